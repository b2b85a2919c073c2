/*
 * Resolves the title layout and RecyclerView from a root view. Their ids map to slots 1 and 2,
 * mapBindings fills a three-entry array, and the private constructor casts the slots into the
 * superclass fields. With no variables or observed fields, the only binding state is a single
 * dirty bit that is set at construction and cleared by executeBindings.
 */
package com.module.core.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.core.user.R;

public class QjActivityPayNineteenLayoutOldBindingImpl extends QjActivityPayNineteenLayoutOldBinding {

    /**
     * Null because there are no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These ids are also in the countdown-payment binding's table, but each table is used only
        // for its own layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pay_nineteen_commontitle, 1);
        sViewsWithIds.put(R.id.pay_nineteen_recyclerview, 2);
    }

    public QjActivityPayNineteenLayoutOldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private QjActivityPayNineteenLayoutOldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.comm.widget.title.CommonTitleLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root once the root's tag has been cleared.
        setRootTag(root);
        // Narrows the all-ones initial flags to 0x1 and schedules a pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag in use.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until the first pass runs, then false until the next invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is accepted and nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so this is always false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resets the flag; no view is touched.
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
