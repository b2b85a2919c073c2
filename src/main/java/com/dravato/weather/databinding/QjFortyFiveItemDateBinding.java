/*
 * Gives typed access to the views of the qj_forty_five_item_date layout: a LinearLayout root
 * holding two TsFontTextView children and a TextView. Both inflate overloads end in bind, which
 * finds each child by id in a fixed order and either builds the binding or throws naming the first
 * id not found.
 */
package com.dravato.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilor.libary.font.TsFontTextView;
import com.dravato.weather.R;

import unnamed.StringDecoder;

public final class QjFortyFiveItemDateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TsFontTextView chartTemperatureMax;

    @NonNull
    public final TsFontTextView chartTemperatureMin;

    @NonNull
    public final TextView textDate;

    private QjFortyFiveItemDateBinding(@NonNull LinearLayout rootView,
            @NonNull TsFontTextView chartTemperatureMax,
            @NonNull TsFontTextView chartTemperatureMin, @NonNull TextView textDate) {
        this.rootView = rootView;
        this.chartTemperatureMax = chartTemperatureMax;
        this.chartTemperatureMin = chartTemperatureMin;
        this.textDate = textDate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjFortyFiveItemDateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjFortyFiveItemDateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, because attaching makes it return the parent
        // instead of the new root that bind needs; attachment is done by hand below, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.qj_forty_five_item_date, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjFortyFiveItemDateBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing child so its id can be reported.
        int id;
        missingId: {
            id = R.id.chart_temperature_max;
            // findChildViewById searches the root's descendants and yields null when no view
            // carries the id, which leads to the break.
            TsFontTextView chartTemperatureMax = ViewBindings.findChildViewById(rootView, id);
            if (chartTemperatureMax == null) {
                break missingId;
            }

            id = R.id.chart_temperature_min;
            TsFontTextView chartTemperatureMin = ViewBindings.findChildViewById(rootView, id);
            if (chartTemperatureMin == null) {
                break missingId;
            }

            id = R.id.text_date;
            TextView textDate = ViewBindings.findChildViewById(rootView, id);
            if (textDate == null) {
                break missingId;
            }

            // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
            return new QjFortyFiveItemDateBinding((LinearLayout) rootView, chartTemperatureMax,
                    chartTemperatureMin, textDate);
        }
        // Reached only through a break: if text_date alone is missing, id holds its id and the
        // message ends with its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}) .concat(missingId));
    }
}
