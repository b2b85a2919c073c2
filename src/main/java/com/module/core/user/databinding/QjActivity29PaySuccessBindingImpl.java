/*
 * Holds four id-bearing views of a layout, a FrameLayout ad container, a title bar and two
 * TextViews, and fills them from the view tree once, at construction. A static table maps each
 * view id to a slot in the array that mapBindings fills. The private constructor passes slots 1 to
 * 4 to the base class in that order. Nothing is bound to data, so the dirty flag only records
 * whether a requested pass has run yet.
 */
package com.module.core.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.core.user.R;

public class QjActivity29PaySuccessBindingImpl extends QjActivity29PaySuccessBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must match the casts in the private constructor; for example, ad_container
        // lands in bindings[1] and is cast to FrameLayout.
        sViewsWithIds.put(R.id.ad_container, 1);
        sViewsWithIds.put(R.id.v_title, 2);
        sViewsWithIds.put(R.id.v_to_main, 3);
        sViewsWithIds.put(R.id.v_to_order, 4);
    }

    public QjActivity29PaySuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 gives slot 0 to the root and slots 1 to 4 to the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private QjActivity29PaySuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (com.comm.widget.title.CommonTitleLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Field initializers run after super returns, so the all-ones value is in place by now;
        // this call replaces it with 1 and schedules a pass.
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
