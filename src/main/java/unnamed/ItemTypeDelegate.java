// Item-type table of the BaseRecyclerViewAdapterHelper 2.x stand-in (com.chad.library.adapter.base.BaseQuickAdapter).
package unnamed;

import android.util.SparseIntArray;

import androidx.annotation.LayoutRes;

/** Tells a BaseQuickAdapter each row's view type and the layout of each type. */
public abstract class ItemTypeDelegate<T> {
    private final SparseIntArray mLayouts = new SparseIntArray();

    public abstract int getItemType(T item);

    public ItemTypeDelegate<T> registerItemType(int type, @LayoutRes int layoutResId) {
        mLayouts.put(type, layoutResId);
        return this;
    }

    public int getLayoutId(int type) {
        int layoutId = mLayouts.get(type, 0);
        if (layoutId == 0) {
            throw new IllegalArgumentException("no layout registered for item type " + type);
        }
        return layoutId;
    }
}
