/*
 * Binds the weather share layout: six child views under a LinearLayout root, among them a Toolbar,
 * a ViewPager and an IndicatorView, are found by id and kept in public final fields. The inflate
 * overloads inflate without attaching and hand the result to bind, which either returns a binding
 * with all fields non-null or throws naming the first missing id. The binding only holds
 * references; it sets up no adapter, indicator or listener on these views.
 */
package com.dravato.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dravato.weather.R;
import com.zhpan.indicator.IndicatorView;

import unnamed.StringDecoder;

public final class QjActivityWeatherShareBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivPyy;

    @NonNull
    public final ImageView ivQq;

    @NonNull
    public final ImageView ivWeiXin;

    @NonNull
    public final Toolbar toolBar;

    @NonNull
    public final IndicatorView viewIndicator;

    @NonNull
    public final ViewPager vp;

    private QjActivityWeatherShareBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPyy,
            @NonNull ImageView ivQq, @NonNull ImageView ivWeiXin, @NonNull Toolbar toolBar,
            @NonNull IndicatorView viewIndicator, @NonNull ViewPager vp) {
        this.rootView = rootView;
        this.ivPyy = ivPyy;
        this.ivQq = ivQq;
        this.ivWeiXin = ivWeiXin;
        this.toolBar = toolBar;
        this.viewIndicator = viewIndicator;
        this.vp = vp;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent the root gets no LayoutParams from a parent and is not attached, so the
     * caller must add getRoot() to a container itself.
     */
    @NonNull
    public static QjActivityWeatherShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjActivityWeatherShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never forwarded to the inflater; the view is added to parent below
        // instead, after inflation has finished.
        View root = inflater.inflate(R.layout.qj_activity_weather_share, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjActivityWeatherShareBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order below and stop at the first view not found; id is set before
        // each search, so after a break it names that view.
        missingId: {
            id = R.id.iv_pyy;
            ImageView ivPyy = ViewBindings.findChildViewById(rootView, id);
            if (ivPyy == null) {
                break missingId;
            }

            id = R.id.iv_qq;
            ImageView ivQq = ViewBindings.findChildViewById(rootView, id);
            if (ivQq == null) {
                break missingId;
            }

            id = R.id.iv_weiXin;
            ImageView ivWeiXin = ViewBindings.findChildViewById(rootView, id);
            if (ivWeiXin == null) {
                break missingId;
            }

            // Toolbar here is the AndroidX class; a platform android.widget.Toolbar with this id
            // would fail the cast.
            id = R.id.tool_bar;
            Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
            if (toolBar == null) {
                break missingId;
            }

            id = R.id.view_indicator;
            IndicatorView viewIndicator = ViewBindings.findChildViewById(rootView, id);
            if (viewIndicator == null) {
                break missingId;
            }

            id = R.id.vp;
            ViewPager vp = ViewBindings.findChildViewById(rootView, id);
            if (vp == null) {
                break missingId;
            }

            // The root cast requires the layout's top element to be a LinearLayout; a different
            // root throws ClassCastException here.
            return new QjActivityWeatherShareBinding((LinearLayout) rootView, ivPyy, ivQq,
                    ivWeiXin, toolBar, viewIndicator, vp);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[] {}, new byte[] {}).concat(missingId));
    }
}
