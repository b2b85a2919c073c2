/*
 * Binds the options picker layout, a LinearLayout root holding three WheelView columns and a
 * nested LinearLayout. inflate builds the tree and calls bind. bind resolves the four children one
 * after another and gives up at the first one that is absent. Callers reach the wheels through the
 * public final fields and the root through getRoot.
 */
package com.comm.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.widget.R;
import com.comm.widget.timepick.wheel.view.WheelView;

import unnamed.StringDecoder;

public final class TsPickerviewOptionsBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final WheelView options1;

    @NonNull
    public final WheelView options2;

    @NonNull
    public final WheelView options3;

    @NonNull
    public final LinearLayout optionspicker;

    private TsPickerviewOptionsBinding(@NonNull LinearLayout rootView,
                                       @NonNull WheelView options1, @NonNull WheelView options2, @NonNull WheelView options3,
                                       @NonNull LinearLayout optionspicker) {
        this.rootView = rootView;
        this.options1 = options1;
        this.options2 = options2;
        this.options3 = options3;
        this.optionspicker = optionspicker;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TsPickerviewOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TsPickerviewOptionsBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching happens after inflation through addView, so with attachToParent true the
        // parent must not be null.
        View root = inflater.inflate(R.layout.ts_pickerview_options, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TsPickerviewOptionsBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block and ends in the exception below.
        int id;
        // Each step overwrites id before its lookup. If options2 and optionspicker are both
        // absent, the break happens at options2 and the message names options2.
        missingId: {
            id = R.id.options1;
            // The generic lookup casts at this assignment, so a view with this id but another type
            // throws ClassCastException instead of reaching the null check.
            WheelView options1 = ViewBindings.findChildViewById(rootView, id);
            if (options1 == null) {
                break missingId;
            }

            id = R.id.options2;
            WheelView options2 = ViewBindings.findChildViewById(rootView, id);
            if (options2 == null) {
                break missingId;
            }

            id = R.id.options3;
            WheelView options3 = ViewBindings.findChildViewById(rootView, id);
            if (options3 == null) {
                break missingId;
            }

            id = R.id.optionspicker;
            LinearLayout optionspicker = ViewBindings.findChildViewById(rootView, id);
            if (optionspicker == null) {
                break missingId;
            }

            // Reached only after all four lookups succeed. The root is cast to LinearLayout, and a
            // root of another type throws here.
            return new TsPickerviewOptionsBinding((LinearLayout) rootView, options1, options2, options3,
                    optionspicker);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Carries the name of the first missing id appended to the decoded prefix.
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
