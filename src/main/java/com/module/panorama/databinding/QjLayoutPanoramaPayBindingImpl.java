/*
 * Concrete binding for the panorama pay layout: it maps eight view ids to slots, lets mapBindings
 * collect them into a nine-slot array, and hands them to the base class. It keeps no dirty state,
 * so no rebind is ever scheduled after construction and no work is ever pending.
 */
package com.module.panorama.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.panorama.R;

public class QjLayoutPanoramaPayBindingImpl extends QjLayoutPanoramaPayBinding {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each value is the slot the view lands in and the index its cast reads below; v_root is 1
        // and tv_retain_exit is 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_root, 1);
        sViewsWithIds.put(R.id.bg_panorama_late_show, 2);
        sViewsWithIds.put(R.id.parent_pay, 3);
        sViewsWithIds.put(R.id.parent_retain, 4);
        sViewsWithIds.put(R.id.tv_retain1, 5);
        sViewsWithIds.put(R.id.btn_to_ad, 6);
        sViewsWithIds.put(R.id.btn_to_pay, 7);
        sViewsWithIds.put(R.id.tv_retain_exit, 8);
    }

    public QjLayoutPanoramaPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0 plus eight ids; the null argument means there are no included
        // layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private QjLayoutPanoramaPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (View) bindings[2]
            , (FrameLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]);
        ((View) bindings[0]).setTag(null);
        // Construction ends here with no invalidateAll call, which fits the empty overrides below.
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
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
    }
}
