/*
 * Adapts the library OnRefreshListener to the local RefreshLayout: the default override wraps the
 * library layout and forwards it to the local overload.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * 刷新监听器
 */
public interface OnRefreshListener2 extends OnRefreshListener {
    /**
     * 刷新时回调
     *
     * @param refreshLayout 刷新布局对象
     */
    void onRefresh(@NonNull RefreshLayout refreshLayout);

    @Override
    default void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        onRefresh(new RefreshLayout(refreshLayout));
    }
}
