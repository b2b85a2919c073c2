/*
 * Resolves the pay-center views from a root view. The static table assigns view ids to slots 1
 * through 19, mapBindings fills a twenty-entry array by walking the tree, and the private
 * constructor casts each slot into the superclass field of the same position. The layout has no
 * variables and no observed fields, so binding state is a single dirty bit. The constructor sets
 * that bit, requestRebind schedules a pass, and executeBindings clears it.
 */
package com.module.core.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.core.user.R;

public class QjActivityPayCenterLayoutBindingImpl extends QjActivityPayCenterLayoutBinding {

    /**
     * Null since the layout has no included layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each number is both a slot in the array and a position in the constructor's cast list.
        // Slot 9 becomes the first RecyclerView and slot 11 the second, so renumbering one entry
        // means changing the matching cast as well.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_coupon_receive, 1);
        sViewsWithIds.put(R.id.btn_enable_pay, 2);
        sViewsWithIds.put(R.id.paycenter_banner, 3);
        sViewsWithIds.put(R.id.paycenter_commontitle, 4);
        sViewsWithIds.put(R.id.paycenter_feedback, 5);
        sViewsWithIds.put(R.id.paycenter_phone_clyt, 6);
        sViewsWithIds.put(R.id.paycenter_phone_et, 7);
        sViewsWithIds.put(R.id.paycenter_phone_tips, 8);
        sViewsWithIds.put(R.id.paycenter_price_recyclerview, 9);
        sViewsWithIds.put(R.id.paycenter_rule_tips, 10);
        sViewsWithIds.put(R.id.paycenter_ticket_recyclerview, 11);
        sViewsWithIds.put(R.id.rl_coupon_exist, 12);
        sViewsWithIds.put(R.id.rl_coupon_nothing, 13);
        sViewsWithIds.put(R.id.rl_coupon_receive, 14);
        sViewsWithIds.put(R.id.tv_coupon_exist, 15);
        sViewsWithIds.put(R.id.tv_coupon_num, 16);
        sViewsWithIds.put(R.id.tv_coupon_receive, 17);
        sViewsWithIds.put(R.id.tv_price, 18);
        sViewsWithIds.put(R.id.tv_price_origin, 19);
    }

    public QjActivityPayCenterLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots are the root at index 0 plus nineteen mapped views at indices 1 to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private QjActivityPayCenterLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (com.comm.widget.title.CommonTitleLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]);
        ((View) bindings[0]).setTag(null);
        // After the root's tag is cleared, this binding is stored on the root so it can be found
        // from that view later.
        setRootTag(root);
        // Must come after super, because the all-ones field initializer only runs once super has
        // returned; this call then narrows the flags to 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the single flag in use.
            mDirtyFlags = 0x1L;
        }
        // The pass runs later through the scheduled rebind and does not run inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, then false until
            // invalidateAll runs again.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is accepted and its value is dropped.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False for any field, so there is never a field-driven rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The pass has nothing to apply and only resets the flag.
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
