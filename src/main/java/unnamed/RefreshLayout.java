package unnamed;

/** The pull-to-refresh layout a refresh or load-more callback reports (the SmartRefreshLayout behind it). */
public final class RefreshLayout {
    private final com.scwang.smart.refresh.layout.api.RefreshLayout layout;

    public RefreshLayout(com.scwang.smart.refresh.layout.api.RefreshLayout layout) {
        this.layout = layout;
    }

    public com.scwang.smart.refresh.layout.api.RefreshLayout getLayout() {
        return layout;
    }

    public RefreshLayout setEnableNestedScroll(boolean enabled) {
        layout.setEnableNestedScroll(enabled);
        return this;
    }
}
