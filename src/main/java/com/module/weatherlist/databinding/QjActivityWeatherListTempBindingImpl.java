/*
 * Concrete binding for the temperature ranking layout. A static table maps twelve view ids to
 * slots 1 through 12 of the array that mapBindings fills, and slot 0 holds the root. The
 * constructor casts each slot into the matching base-class field. The layout has no variables or
 * observed fields, so the dirty flag only records whether a binding pass is pending: invalidateAll
 * sets it and asks for a rebind, and executeBindings clears it.
 */
package com.module.weatherlist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.weatherlist.R;

public class QjActivityWeatherListTempBindingImpl extends QjActivityWeatherListTempBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings receives null for them.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.common_title_layout, 1);
        sViewsWithIds.put(R.id.rank_layout, 2);
        sViewsWithIds.put(R.id.rank_desc, 3);
        sViewsWithIds.put(R.id.rank_exchange, 4);
        sViewsWithIds.put(R.id.recyclerview, 5);
        sViewsWithIds.put(R.id.top_clt, 6);
        sViewsWithIds.put(R.id.high_title, 7);
        sViewsWithIds.put(R.id.high_cityname, 8);
        sViewsWithIds.put(R.id.high_temp, 9);
        sViewsWithIds.put(R.id.low_title, 10);
        sViewsWithIds.put(R.id.low_cityname, 11);
        sViewsWithIds.put(R.id.low_temp, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public QjActivityWeatherListTempBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size: the root in slot 0 plus the twelve views that have ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private QjActivityWeatherListTempBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because nothing is observed. The casts follow the base
        // constructor's parameter order, not slot numbers; for example, highCityname comes from
        // slot 8.
        super(bindingComponent, root, 0
            , (com.comm.widget.title.CommonTitleLayout) bindings[1]
            , (com.comm.widget.marquee.MarqueeTextView) bindings[8]
            , (com.zalrilor.libary.font.TsFontTextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (com.comm.widget.marquee.MarqueeTextView) bindings[11]
            , (com.zalrilor.libary.font.TsFontTextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the layout put on the root; setRootTag then stores this binding on the
        // root so it can be found again from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit this binding uses.
                mDirtyFlags = 0x1l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so any id and value are accepted and ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to write into views; clearing the flags is what makes
            // hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set, so a pass counts as pending even before the constructor's
     * invalidateAll narrows the value to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffl;
}
