/*
 * Builds the login binding from an inflated tree. The static table gives each of nine view ids a
 * slot, mapBindings fills those slots plus slot 0 for the root, and the private constructor casts
 * slots 1 to 9 in base-constructor order. The constructor then clears the root's tag, records this
 * binding on the root and calls invalidateAll, which schedules a pass. With no variables or
 * observable fields, that pass only resets the dirty flag.
 */
package com.module.core.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.core.user.R;

public class QjActivityLoginLayoutBindingImpl extends QjActivityLoginLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow the base constructor's parameter order, from login_app_back at 1 to
        // login_loading_icon at 9.
        sViewsWithIds.put(R.id.login_app_back, 1);
        sViewsWithIds.put(R.id.login_app_icon, 2);
        sViewsWithIds.put(R.id.login_slogan_tips, 3);
        sViewsWithIds.put(R.id.login_wx_login_rlyt, 4);
        sViewsWithIds.put(R.id.login_wx_login_desc, 5);
        sViewsWithIds.put(R.id.login_protocal_checkbox, 6);
        sViewsWithIds.put(R.id.login_protocal_desc, 7);
        sViewsWithIds.put(R.id.login_loading_clyt, 8);
        sViewsWithIds.put(R.id.login_loading_icon, 9);
    }

    public QjActivityLoginLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: slot 0 for the root plus nine table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private QjActivityLoginLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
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
        // Accepts any variable id by returning true, and stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // After this reset, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
