package unnamed;

/** The pull-to-refresh layout a header or footer is made for: the SmartRefresh kernel's layout. */
public interface RefreshContainer extends com.scwang.smart.refresh.layout.api.RefreshLayout {
}
