/*
 * Fills the four view fields of the account binding from an inflated tree. A static table maps
 * each id to a slot of the array that mapBindings returns, and the private constructor casts slots
 * 1 to 4 to the declared view types. No variables or observable fields are bound, so
 * executeBindings only clears the dirty flag that invalidateAll sets.
 */
package com.module.core.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.core.user.R;

public class QjActivityAccountLayoutBindingImpl extends QjActivityAccountLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot order matches the cast order in the private constructor: title is 1, avatar 2,
        // nickname 3 and exit 4.
        sViewsWithIds.put(R.id.account_common_title, 1);
        sViewsWithIds.put(R.id.account_common_avatar, 2);
        sViewsWithIds.put(R.id.account_common_nickname, 3);
        sViewsWithIds.put(R.id.account_common_exit, 4);
    }

    public QjActivityAccountLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: index 0 holds the root, and indexes 1 to 4 come from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private QjActivityAccountLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.comm.widget.title.CommonTitleLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Field initializers run after super returns, so the all-ones value is already in place
        // here; it is replaced by 1 before a pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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

    private long mDirtyFlags = 0xffffffffffffffffL;
}
