/*
 * Binds an inflated pay-coupon layout to typed view references. The static table gives each of
 * twelve view ids a slot, mapBindings fills a slot array from the view tree, and the private
 * constructor hands slots 1 to 12 to the superclass fields. One dirty-flag word is shared by
 * invalidateAll, hasPendingBindings and executeBindings. Construction leaves the flag set and
 * queues a rebind, and the rebind only clears the flag, since nothing is bound from variables.
 */
package com.module.core.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.core.user.R;

public class QjItemPayCouponTopLayoutOldBindingImpl extends QjItemPayCouponTopLayoutOldBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers start at 1 because mapBindings keeps slot 0 for the root view, and each
        // number here must match the bindings index that the private constructor casts.
        sViewsWithIds.put(R.id.paycoupon_alipay_rlyt, 1);
        sViewsWithIds.put(R.id.paycoupon_customer, 2);
        sViewsWithIds.put(R.id.paycoupon_endtime_millisecond, 3);
        sViewsWithIds.put(R.id.paycoupon_endtime_minute, 4);
        sViewsWithIds.put(R.id.paycoupon_endtime_second, 5);
        sViewsWithIds.put(R.id.paycoupon_feedback, 6);
        sViewsWithIds.put(R.id.paycoupon_now_pay, 7);
        sViewsWithIds.put(R.id.paycoupon_phone_et, 8);
        sViewsWithIds.put(R.id.paycoupon_recyclerview, 9);
        sViewsWithIds.put(R.id.paycoupon_regulation, 10);
        sViewsWithIds.put(R.id.paycoupon_top_banner, 11);
        sViewsWithIds.put(R.id.paycoupon_wechat_rlyt, 12);
    }

    public QjItemPayCouponTopLayoutOldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 13 covers slot 0 for the root plus the twelve numbered ids 1 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private QjItemPayCouponTopLayoutOldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type that the layout has at that id, or construction
        // throws ClassCastException; the 0 is the count of observed fields, and there are none
        // here.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[12]);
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
     * Starts with every bit set, and the constructor's invalidateAll then narrows it to 1, which
     * still counts as pending until executeBindings clears it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
