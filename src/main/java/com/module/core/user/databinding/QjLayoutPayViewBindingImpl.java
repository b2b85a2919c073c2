/*
 * Fills the pay-view binding from an inflated tree. Sixteen view ids are given slots 1 to 16,
 * mapBindings collects the views into a seventeen-slot array, and the private constructor casts
 * each slot into the matching superclass field. One dirty-flag word, guarded by the instance lock,
 * links invalidateAll, hasPendingBindings and executeBindings. No variables or observed fields
 * exist, so a rebind does nothing but clear the flag.
 */
package com.module.core.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.core.user.R;

public class QjLayoutPayViewBindingImpl extends QjLayoutPayViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are tracked, so mapBindings gets null for them.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is kept for the root, so numbering starts at 1; slot 1 is cast to AmountView in
        // the constructor, and every later number must keep the same pairing.
        sViewsWithIds.put(R.id.amount_view, 1);
        sViewsWithIds.put(R.id.fl_limited_time_tips, 2);
        sViewsWithIds.put(R.id.iv_commodity_cover_url, 3);
        sViewsWithIds.put(R.id.iv_commodity_help_url, 4);
        sViewsWithIds.put(R.id.iv_limited_time_tips, 5);
        sViewsWithIds.put(R.id.pay_alipay_rlyt, 6);
        sViewsWithIds.put(R.id.pay_close, 7);
        sViewsWithIds.put(R.id.pay_rootview, 8);
        sViewsWithIds.put(R.id.pay_wxpay_rlyt, 9);
        sViewsWithIds.put(R.id.tv_commodity_name, 10);
        sViewsWithIds.put(R.id.tv_commodity_price, 11);
        sViewsWithIds.put(R.id.tv_commodity_title, 12);
        sViewsWithIds.put(R.id.tv_description, 13);
        sViewsWithIds.put(R.id.tv_final_price, 14);
        sViewsWithIds.put(R.id.tv_price, 15);
        sViewsWithIds.put(R.id.tv_tag, 16);
    }

    public QjLayoutPayViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private QjLayoutPayViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.comm.common_sdk.widget.AmountView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]);
        ((View) bindings[0]).setTag(null);
        // Clearing the root's plain tag and then calling setRootTag stores this binding on the
        // root view, so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag used; any nonzero value makes hasPendingBindings report true
            // until executeBindings resets it.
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
     * The initial all-ones value is replaced by 1 when the constructor calls invalidateAll, which
     * runs after this initializer.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
