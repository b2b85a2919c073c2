/*
 * Data binding for the voice detail screen that binds no data and only looks up one id view. The
 * constructor maps the root into a two-slot array, hands the frame layout to the base class and
 * requests one rebind. That rebind executes nothing, since no variable or observable field is
 * tracked.
 */
package com.dravato.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravato.weather.R;

/** The voice detail layout's binding: it binds no variables. */
public class ActivityVoiceDetailBindingImpl extends ActivityVoiceDetailBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 1 of the bindings array that mapBindings fills; slot 0 is the root itself, which is
        // why the array size passed below is 2.
        sViewsWithIds.put(R.id.fl_main_content, 1);
    }

    public ActivityVoiceDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ActivityVoiceDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] is the view with id fl_main_content, cast to FrameLayout; the 0 is the
        // number of observed local fields, so onFieldChange is never reached with a real field.
        super(bindingComponent, root, 0, (android.widget.FrameLayout) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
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
