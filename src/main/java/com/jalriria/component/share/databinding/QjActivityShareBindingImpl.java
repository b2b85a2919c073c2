/*
 * Binds qj_activity_share: the static table gives each view id a slot, mapBindings fills an array
 * from the inflated tree, and the private constructor casts slots 1 to 17 into the parent's fields
 * and keeps slot 0 as the root. executeBindings has nothing to evaluate, so rebinding only tracks
 * a dirty flag. The flag starts as all ones, the constructor's invalidateAll sets it to 1 and
 * schedules a rebind, and executeBindings clears it, all under the binding's lock.
 */
package com.jalriria.component.share.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalriria.component.share.R;

public class QjActivityShareBindingImpl extends QjActivityShareBinding {

    /**
     * Null: no included layouts are bound, so mapBindings looks only at this layout's own views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the fields' order and start at 1, because slot 0 holds the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.share_app_content, 1);
        sViewsWithIds.put(R.id.share_app_desc, 2);
        sViewsWithIds.put(R.id.share_cardview, 3);
        sViewsWithIds.put(R.id.share_common_title, 4);
        sViewsWithIds.put(R.id.share_imageview, 5);
        sViewsWithIds.put(R.id.share_qq_llyt, 6);
        sViewsWithIds.put(R.id.share_weather_airquality, 7);
        sViewsWithIds.put(R.id.share_weather_cityname, 8);
        sViewsWithIds.put(R.id.share_weather_clyt, 9);
        sViewsWithIds.put(R.id.share_weather_date, 10);
        sViewsWithIds.put(R.id.share_weather_location_tips, 11);
        sViewsWithIds.put(R.id.share_weather_rootview, 12);
        sViewsWithIds.put(R.id.share_weather_skycon, 13);
        sViewsWithIds.put(R.id.share_weather_temp, 14);
        sViewsWithIds.put(R.id.share_weather_wind, 15);
        sViewsWithIds.put(R.id.share_wx_llyt, 16);
        sViewsWithIds.put(R.id.share_wxq_llyt, 17);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public QjActivityShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the root plus the 17 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private QjActivityShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields: the binding watches nothing for changes.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (com.comm.widget.title.CommonTitleLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once mapBindings has read it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that DataBindingUtil.getBinding(root) can find it
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Accepts every variable id as set and stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
