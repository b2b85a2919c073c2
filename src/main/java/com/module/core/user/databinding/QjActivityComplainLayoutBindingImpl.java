/*
 * Maps the complain layout's seven id-bearing views into a bindings array and hands them, cast, to
 * the base class. The static table fixes each id's slot, and mapBindings fills slot 0 with the
 * root and the other slots by id. The constructor passes slots 1 to 7 in order. There is nothing
 * to bind, so invalidateAll sets the dirty flag to 1 and executeBindings clears it.
 */
package com.module.core.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.core.user.R;

public class QjActivityComplainLayoutBindingImpl extends QjActivityComplainLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.complain_phone_et, 1);
        sViewsWithIds.put(R.id.complain_phone_ok, 2);
        sViewsWithIds.put(R.id.complain_questtype_et, 3);
        sViewsWithIds.put(R.id.complain_questtype_login, 4);
        sViewsWithIds.put(R.id.complain_questtype_order, 5);
        sViewsWithIds.put(R.id.complain_questtype_pay, 6);
        // paycenter_commontitle takes slot 7, the last constructor argument, matching its place in
        // the base constructor.
        sViewsWithIds.put(R.id.paycenter_commontitle, 7);
    }

    public QjActivityComplainLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private QjActivityComplainLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.comm.widget.title.CommonTitleLayout) bindings[7]);
        ((View) bindings[0]).setTag(null);
        // Records this binding on the root after the root's plain tag has been cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it now, so hasPendingBindings stays true
        // until that pass runs.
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
