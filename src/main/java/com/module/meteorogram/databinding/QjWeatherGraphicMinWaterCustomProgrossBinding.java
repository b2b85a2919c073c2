/*
 * Binds a RelativeLayout that holds a QjMinWaterTimeLayout and a SeekBar. inflate builds the tree
 * and hands the root to bind, which finds both children by id, builds the binding, and throws
 * naming the first id it cannot find.
 */
package com.module.meteorogram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.module.meteorogram.R;
import com.module.meteorogram.widget.QjMinWaterTimeLayout;

import unnamed.StringDecoder;

public final class QjWeatherGraphicMinWaterCustomProgrossBinding implements ViewBinding {
    @NonNull
    public final QjMinWaterTimeLayout minWaterTimeView;
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final SeekBar seekBar;

    private QjWeatherGraphicMinWaterCustomProgrossBinding(@NonNull RelativeLayout rootView, @NonNull QjMinWaterTimeLayout minWaterTimeView, @NonNull SeekBar seekBar) {
        this.rootView = rootView;
        this.minWaterTimeView = minWaterTimeView;
        this.seekBar = seekBar;
    }

    @NonNull
    public static QjWeatherGraphicMinWaterCustomProgrossBinding bind(@NonNull View rootView) {
        String missingId;
        // The lookup order decides which id is reported. If min_water_time_view is present but
        // seekBar is not, id is R.id.seekBar when the exception is thrown.
        int id = R.id.min_water_time_view;
        QjMinWaterTimeLayout minWaterTimeView = (QjMinWaterTimeLayout) ViewBindings.findChildViewById(rootView, id);
        if (minWaterTimeView != null) {
            id = R.id.seekBar;
            SeekBar seekBar = (SeekBar) ViewBindings.findChildViewById(rootView, id);
            if (seekBar != null) {
                // The root is not looked up by id; it must be a RelativeLayout, or the cast throws
                // ClassCastException.
                return new QjWeatherGraphicMinWaterCustomProgrossBinding((RelativeLayout) rootView, minWaterTimeView, seekBar);
            }
        }
        // The exception message ends with the resource name of whichever id failed.
        missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }

    @NonNull
    public static QjWeatherGraphicMinWaterCustomProgrossBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjWeatherGraphicMinWaterCustomProgrossBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never left to the inflater; a true attachToParent needs a non-null parent
        // for addView.
        View root = inflater.inflate(R.layout.qj_weather_graphic_min_water_custom_progross, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
