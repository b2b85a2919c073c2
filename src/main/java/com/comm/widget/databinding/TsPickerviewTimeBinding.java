/*
 * Binds the time picker layout: a LinearLayout root holding six WheelView columns for year, month,
 * day, hour, minute and second, plus a nested LinearLayout. inflate builds the view tree and
 * passes it to bind. bind looks the children up in a fixed order and stops at the first absent
 * one. Only a layout with all seven children yields a binding, whose public fields then give
 * direct access to each wheel.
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

public final class TsPickerviewTimeBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final WheelView day;

    @NonNull
    public final WheelView hour;

    @NonNull
    public final WheelView min;

    @NonNull
    public final WheelView month;

    @NonNull
    public final WheelView second;

    @NonNull
    public final LinearLayout timepicker;

    @NonNull
    public final WheelView year;

    private TsPickerviewTimeBinding(@NonNull LinearLayout rootView, @NonNull WheelView day,
                                    @NonNull WheelView hour, @NonNull WheelView min, @NonNull WheelView month,
                                    @NonNull WheelView second, @NonNull LinearLayout timepicker, @NonNull WheelView year) {
        this.rootView = rootView;
        this.day = day;
        this.hour = hour;
        this.min = min;
        this.month = month;
        this.second = second;
        this.timepicker = timepicker;
        this.year = year;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TsPickerviewTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TsPickerviewTimeBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; adding to it is done separately and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.ts_pickerview_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TsPickerviewTimeBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block and ends in the exception below.
        int id;
        // Lookups run in the order day, hour, min, month, second, timepicker, year, which is not
        // the visual order of the columns. With both month and year absent, the loop breaks at
        // month, and the message names month.
        missingId: {
            id = R.id.day;
            // A view that has the id but is not a WheelView fails with ClassCastException at this
            // assignment, before the null check.
            WheelView day = ViewBindings.findChildViewById(rootView, id);
            if (day == null) {
                break missingId;
            }

            id = R.id.hour;
            WheelView hour = ViewBindings.findChildViewById(rootView, id);
            if (hour == null) {
                break missingId;
            }

            id = R.id.min;
            WheelView min = ViewBindings.findChildViewById(rootView, id);
            if (min == null) {
                break missingId;
            }

            id = R.id.month;
            WheelView month = ViewBindings.findChildViewById(rootView, id);
            if (month == null) {
                break missingId;
            }

            id = R.id.second;
            WheelView second = ViewBindings.findChildViewById(rootView, id);
            if (second == null) {
                break missingId;
            }

            id = R.id.timepicker;
            // The root is not searched, so this id has to sit on a descendant.
            LinearLayout timepicker = ViewBindings.findChildViewById(rootView, id);
            if (timepicker == null) {
                break missingId;
            }

            id = R.id.year;
            WheelView year = ViewBindings.findChildViewById(rootView, id);
            if (year == null) {
                break missingId;
            }

            // Reached only when every lookup found its view. A root that is not a LinearLayout
            // throws ClassCastException at the cast.
            return new TsPickerviewTimeBinding((LinearLayout) rootView, day, hour, min, month, second,
                    timepicker, year);
        }
        // id holds the last id tried, which is the one that returned null, so its name completes
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
