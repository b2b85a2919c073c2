/*
 * Concrete binding for the pay-failure layout: it finds the layout's ten views by id in one pass
 * and hands them to the superclass fields. The layout declares no variables, so setVariable
 * accepts any id without storing it and executeBindings only clears the dirty flag. invalidateAll
 * sets the flag and asks for a rebind; hasPendingBindings reports it until executeBindings clears
 * it.
 */
package com.module.core.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.core.user.R;

public class QjActivity29PayFailBindingImpl extends QjActivity29PayFailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is left for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_alipay, 1);
        sViewsWithIds.put(R.id.iv_weixin, 2);
        sViewsWithIds.put(R.id.line1, 3);
        sViewsWithIds.put(R.id.rl_alipay, 4);
        sViewsWithIds.put(R.id.rl_weixin, 5);
        sViewsWithIds.put(R.id.v_ad_clyt, 6);
        sViewsWithIds.put(R.id.v_repay, 7);
        sViewsWithIds.put(R.id.v_title, 8);
        sViewsWithIds.put(R.id.v_to_feedback, 9);
        sViewsWithIds.put(R.id.v_to_order, 10);
    }

    public QjActivity29PayFailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root plus the ten views with ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private QjActivity29PayFailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 because nothing in the layout is observed; slot 1 goes to the first
        // parameter, slot 10 to the last, in the order the superclass expects.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.comm.widget.title.CommonTitleLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]);
        ((View) bindings[0]).setTag(null);
        // Tags the root so a later bind call on it finds this binding.
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, and brings it to 1 so
        // one rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag; there is no variable to track.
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
        // Returns true for any variable id and ignores the value, since the layout has nothing to
        // set.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so changes are never reported.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Binding only clears the flag: before it hasPendingBindings is true, after it false.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set so the binding counts as dirty until the first executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
