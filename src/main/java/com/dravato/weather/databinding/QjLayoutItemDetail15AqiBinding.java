/*
 * Wraps an inflated layout whose root is a FrameLayout and exposes that root plus two child views
 * as final fields. Both inflate overloads end in bind, and callers can also call bind directly on
 * a view inflated elsewhere. bind looks up each child by id and builds an instance only when every
 * lookup succeeds. Otherwise it throws, naming the resource of the first id that could not be
 * found.
 */
package com.dravato.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravato.weather.business.weatherdetail.mvp.fragment.mvp.ui.view.QjAirQualityItemView;

import unnamed.StringDecoder;

public final class QjLayoutItemDetail15AqiBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * This is the same object as rootView, because bind casts the root itself rather than looking
     * up a child.
     */
    @NonNull
    public final FrameLayout layoutRootView;

    @NonNull
    public final RelativeLayout rlFirstGuideLayout;

    @NonNull
    public final QjAirQualityItemView viewAirQuality;

    private QjLayoutItemDetail15AqiBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout layoutRootView, @NonNull RelativeLayout rlFirstGuideLayout,
            @NonNull QjAirQualityItemView viewAirQuality) {
        this.rootView = rootView;
        this.layoutRootView = layoutRootView;
        this.rlFirstGuideLayout = rlFirstGuideLayout;
        this.viewAirQuality = viewAirQuality;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with a null parent and no attachment, so the root gets no LayoutParams from a
     * container.
     */
    @NonNull
    public static QjLayoutItemDetail15AqiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjLayoutItemDetail15AqiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false even when attaching, so the parent only supplies LayoutParams and addView
        // below does the attaching. If attachToParent is true, parent must be non-null.
        View root = inflater.inflate(2131493652, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjLayoutItemDetail15AqiBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported
        int id;
        missingId: {
            // The cast throws ClassCastException if the root is not a FrameLayout, before any
            // child lookup runs.
            FrameLayout layoutRootView = (FrameLayout) rootView;

            id = 2131298970;
            RelativeLayout rlFirstGuideLayout = ViewBindings.findChildViewById(rootView, id);
            if (rlFirstGuideLayout == null) {
                break missingId;
            }

            id = 2131300146;
            QjAirQualityItemView viewAirQuality = ViewBindings.findChildViewById(rootView, id);
            if (viewAirQuality == null) {
                break missingId;
            }

            return new QjLayoutItemDetail15AqiBinding((FrameLayout) rootView, layoutRootView, rlFirstGuideLayout, viewAirQuality);
        }
        // Reached only through a break. For example, if rlFirstGuideLayout is found but
        // viewAirQuality is not, id holds the second value and the message names that view's
        // resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{},
                new byte[]{}).concat(missingId));
    }
}
