/*
 * Concrete binding for the scenic recommend layout. Its id table maps each of fourteen view ids to
 * a slot. mapBindings walks the inflated tree and fills a fifteen-slot array, with slot 0 holding
 * the root, and the private constructor casts slots 1 to 14 into the base class fields. A single
 * dirty bit is set at construction and cleared by executeBindings, which has nothing else to do
 * because the layout binds no variables.
 */
package com.module.panorama.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.panorama.R;

public class QjActivityScenicRecommendBindingImpl extends QjActivityScenicRecommendBinding {

    /**
     * Null because the layout has no include tags whose bindings need collecting.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The key is a view id and the value is its index in the array that mapBindings returns;
        // each index must match the argument position it is cast into below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_finish, 1);
        sViewsWithIds.put(R.id.scroll_down_layout, 2);
        sViewsWithIds.put(R.id.ad_container, 3);
        sViewsWithIds.put(R.id.content_scroll_layout, 4);
        sViewsWithIds.put(R.id.rl_scroll_content, 5);
        sViewsWithIds.put(R.id.hint_extend, 6);
        sViewsWithIds.put(R.id.iv_look_more, 7);
        sViewsWithIds.put(R.id.tv_look_more, 8);
        sViewsWithIds.put(R.id.rl_search_parent, 9);
        sViewsWithIds.put(R.id.et_search_content, 10);
        sViewsWithIds.put(R.id.rl_search_clear, 11);
        sViewsWithIds.put(R.id.rl_recycler_view_parent, 12);
        sViewsWithIds.put(R.id.rv_scenic_recommend, 13);
        sViewsWithIds.put(R.id.rv_search_result, 14);
    }

    public QjActivityScenicRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root at 0 plus the fourteen ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private QjActivityScenicRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (com.module.panorama.widget.scrolllayout.ScrollLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]);
        ((View) bindings[0]).setTag(null);
        // With the root's tag cleared just above, this stores the binding on the root so it can be
        // fetched from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag used; any nonzero value makes hasPendingBindings true until
            // executeBindings clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all 64 bits set. The constructor's invalidateAll runs after this initializer and
     * narrows the value to 0x1, and the first executeBindings drops it to 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
