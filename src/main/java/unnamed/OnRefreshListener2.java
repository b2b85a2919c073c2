package unnamed;

import androidx.annotation.NonNull;

/**
 * 刷新监听器
 */
public interface OnRefreshListener2 {
    /**
     * 刷新时回调
     *
     * @param refreshLayout 刷新布局对象
     */
    void onRefresh(@NonNull bs1 refreshLayout);
}
