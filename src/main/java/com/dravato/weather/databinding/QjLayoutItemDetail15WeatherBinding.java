/*
 * Binds a FrameLayout-rooted layout that contains two included sub-layouts, each wrapped in its
 * own binding class. bind finds each include's root view by id, passes it to that class's bind,
 * and keeps the binding objects rather than raw views. Both inflate overloads only inflate and
 * optionally attach, then leave all lookups to bind. If either include root cannot be found, it
 * throws a NullPointerException ending in that id's resource name.
 */
package com.dravato.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.StringDecoder;

public final class QjLayoutItemDetail15WeatherBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * This field is a binding object for an included layout, not a view, and its own fields reach
     * the included children.
     */
    @NonNull
    public final QjNewWeatherDetailTop2Binding layoutWeatherTop;

    @NonNull
    public final QjItemDetailDays15WeatherDetailsViewBinding weathDetailDetailsview;

    private QjLayoutItemDetail15WeatherBinding(@NonNull FrameLayout rootView,
            @NonNull QjNewWeatherDetailTop2Binding layoutWeatherTop,
            @NonNull QjItemDetailDays15WeatherDetailsViewBinding weathDetailDetailsview) {
        this.rootView = rootView;
        this.layoutWeatherTop = layoutWeatherTop;
        this.weathDetailDetailsview = weathDetailDetailsview;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjLayoutItemDetail15WeatherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjLayoutItemDetail15WeatherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to addView, so the returned root is always the inflated view. With
        // attachToParent true, parent must be non-null.
        View root = inflater.inflate(2131493654, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjLayoutItemDetail15WeatherBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported
        int id;
        missingId: {
            id = 2131298167;
            View layoutWeatherTop = ViewBindings.findChildViewById(rootView, id);
            if (layoutWeatherTop == null) {
                break missingId;
            }
            // This nested bind runs before the second lookup, so any exception it raises surfaces
            // before weathDetailDetailsview is checked.
            QjNewWeatherDetailTop2Binding binding_layoutWeatherTop = QjNewWeatherDetailTop2Binding.bind(layoutWeatherTop);

            id = 2131300215;
            View weathDetailDetailsview = ViewBindings.findChildViewById(rootView, id);
            if (weathDetailDetailsview == null) {
                break missingId;
            }
            QjItemDetailDays15WeatherDetailsViewBinding binding_weathDetailDetailsview = QjItemDetailDays15WeatherDetailsViewBinding.bind(weathDetailDetailsview);

            // The root is cast to FrameLayout only here. A root of another type therefore fails
            // with ClassCastException after both nested bindings have been built.
            return new QjLayoutItemDetail15WeatherBinding((FrameLayout) rootView, binding_layoutWeatherTop, binding_weathDetailDetailsview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{},
                new byte[]{}).concat(missingId));
    }
}
