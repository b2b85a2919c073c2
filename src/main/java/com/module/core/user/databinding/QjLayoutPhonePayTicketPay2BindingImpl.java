/*
 * Builds the ticket-pay-2 binding from an inflated tree. Eleven ids get slots 1 to 11, mapBindings
 * collects the views into a twelve-slot array with the root at slot 0, and the private constructor
 * passes each cast slot to the superclass. After construction the single dirty flag is 1 and a
 * rebind is queued. executeBindings only clears the flag, leaving view contents to the layout and
 * to callers.
 */
package com.module.core.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.core.user.R;

public class QjLayoutPhonePayTicketPay2BindingImpl extends QjLayoutPhonePayTicketPay2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_commodity_cover_url, 1);
        sViewsWithIds.put(R.id.pay_alipay_rlyt, 2);
        sViewsWithIds.put(R.id.pay_close, 3);
        sViewsWithIds.put(R.id.pay_rootview, 4);
        sViewsWithIds.put(R.id.pay_wxpay_rlyt, 5);
        sViewsWithIds.put(R.id.paycoupon_endtime_millisecond, 6);
        sViewsWithIds.put(R.id.paycoupon_endtime_minute, 7);
        sViewsWithIds.put(R.id.paycoupon_endtime_second, 8);
        sViewsWithIds.put(R.id.tv_commodity_price, 9);
        sViewsWithIds.put(R.id.tv_description, 10);
        sViewsWithIds.put(R.id.tv_price, 11);
    }

    public QjLayoutPhonePayTicketPay2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: slot 0 for the root plus the eleven numbered ids, so the count and the
        // table must grow together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private QjLayoutPhonePayTicketPay2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is an ImageView, slots 2 and 5 are FrameLayout, and the rest are TextView; each
        // cast must fit the view that the layout has at that id.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]);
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

    /**
     * True from construction until executeBindings has run, and true again after any
     * invalidateAll.
     */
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
     * Every bit is set at first, and invalidateAll in the constructor lowers it to 1 before any
     * caller can read it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
