package unnamed;

import androidx.annotation.NonNull;

/** Load-more listener of a pull-to-refresh layout, reporting the layout as a RefreshLayout. */
public interface LoadMoreListener extends com.scwang.smart.refresh.layout.listener.OnLoadMoreListener {
    void onLoadMore(@NonNull RefreshLayout refreshLayout);

    @Override
    default void onLoadMore(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout layout) {
        onLoadMore(new RefreshLayout(layout));
    }
}
