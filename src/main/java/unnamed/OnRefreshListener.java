package unnamed;

/** Hears the pull-to-refresh layout start a refresh: the SmartRefresh kernel's listener. */
public interface OnRefreshListener extends com.scwang.smart.refresh.layout.listener.OnRefreshListener {
}
