/*
 * Binds the master layout for the hot path with the same view set, indices and base type as the
 * non-hot binding; it also extends QjActivityMasterBinding. mapBindings fills a 24-slot array.
 * Slots 1 to 23 go to the parent's typed fields and slot 0 is kept as the root FrameLayout. With
 * no variables, a rebind only clears the dirty flag that the constructor set. That flag is guarded
 * by the instance lock.
 */
package com.dravato.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravato.main.R;

public class QjActivityMasterHotBindingImpl extends QjActivityMasterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The indices match the cast order in the private constructor. Index 0 stays free for the
        // root, so 23 ids fill slots 1 to 23 of a 24-slot array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.master_container, 1);
        sViewsWithIds.put(R.id.master_count, 2);
        sViewsWithIds.put(R.id.master_date, 3);
        sViewsWithIds.put(R.id.master_day, 4);
        sViewsWithIds.put(R.id.master_festival, 5);
        sViewsWithIds.put(R.id.master_focus, 6);
        sViewsWithIds.put(R.id.master_holiday, 7);
        sViewsWithIds.put(R.id.master_image, 8);
        sViewsWithIds.put(R.id.master_ji_textview, 9);
        sViewsWithIds.put(R.id.master_lunar, 10);
        sViewsWithIds.put(R.id.master_next_clyt, 11);
        sViewsWithIds.put(R.id.master_next_img1, 12);
        sViewsWithIds.put(R.id.master_next_timer, 13);
        sViewsWithIds.put(R.id.master_time, 14);
        sViewsWithIds.put(R.id.master_weather_address, 15);
        sViewsWithIds.put(R.id.master_weather_clyt, 16);
        sViewsWithIds.put(R.id.master_weather_desc, 17);
        sViewsWithIds.put(R.id.master_weather_location, 18);
        sViewsWithIds.put(R.id.master_weather_skycon, 19);
        sViewsWithIds.put(R.id.master_week, 20);
        sViewsWithIds.put(R.id.master_welcome, 21);
        sViewsWithIds.put(R.id.master_yi_textview, 22);
        sViewsWithIds.put(R.id.master_yiji_clyt, 23);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public QjActivityMasterHotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 24 passed here must equal the highest index above plus one. Otherwise the casts
        // below would read past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private QjActivityMasterHotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the parent's fields, for example index 8 becomes the
        // ImageView after seven TextView-or-FrameLayout slots. The 0 says there are no observable
        // local fields.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Removes the tag from the root, then setRootTag records this binding on the root view so
        // the view can lead back to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x1, because a full rebind is the one kind of pending work.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work until executeBindings resets the flag to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Ignores variableId and always reports success, since the layout has no variables to
            // set.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so nothing here ever requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a rebind does, because no expressions are bound to the
            // views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
