/*
 * Binds the fifteen-day forecast top layout to a typed holder. The inflate methods build the view
 * tree and then call bind. bind finds the one text view by id and wraps it together with the root
 * LinearLayout, which getRoot later returns.
 */
package com.module.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilor.libary.font.TsFontTextView;
import com.module.fishing.R;

import unnamed.StringDecoder;

public final class QjViewAnglingsiteItemFifteenForecastTopBinding implements ViewBinding {
    @NonNull
    public final TsFontTextView agricultureIndexChartMax;
    @NonNull
    private final LinearLayout rootView;

    private QjViewAnglingsiteItemFifteenForecastTopBinding(@NonNull LinearLayout linearLayout, @NonNull TsFontTextView tsFontTextView) {
        this.rootView = linearLayout;
        this.agricultureIndexChartMax = tsFontTextView;
    }

    @NonNull
    public static QjViewAnglingsiteItemFifteenForecastTopBinding bind(@NonNull View view) {
        // findChildViewById searches the views below the given view, not the view itself, so the
        // id must belong to a child of the root.
        TsFontTextView tsFontTextView = (TsFontTextView) ViewBindings.findChildViewById(view, R.id.agricultureIndexChartMax);
        if (tsFontTextView != null) {
            // The cast assumes the passed view is the layout's LinearLayout root; any other root
            // type fails with ClassCastException.
            return new QjViewAnglingsiteItemFifteenForecastTopBinding((LinearLayout) view, tsFontTextView);
        }
        // A missing child fails at once with a NullPointerException whose message ends with the
        // resource name of the absent id.
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(view.getResources().getResourceName(R.id.agricultureIndexChartMax)));
    }

    @NonNull
    public static QjViewAnglingsiteItemFifteenForecastTopBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static QjViewAnglingsiteItemFifteenForecastTopBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The view is inflated with attachToRoot false, so the parent still supplies layout params
        // while attaching is decided below. When z is true, viewGroup must not be null despite its
        // annotation, or addView throws.
        View inflate = layoutInflater.inflate(R.layout.qj_view_anglingsite_item_fifteen_forecast_top, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
