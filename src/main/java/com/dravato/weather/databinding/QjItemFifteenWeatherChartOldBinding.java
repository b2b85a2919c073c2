/*
 * Wraps an inflated layout whose root is a LinearLayout and holds typed references to nine of its
 * child views plus the root itself. Callers either use inflate, which inflates the layout resource
 * and then delegates to bind, or call bind directly on a view that is already inflated. bind looks
 * up each child by id in a fixed order and stops at the first one that is missing, so every
 * constructed instance has all fields set. The root appears twice: as the private rootView
 * returned by getRoot and as the public llHomeFifteenRoot field.
 */
package com.dravato.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.StringDecoder;

public final class QjItemFifteenWeatherChartOldBinding implements ViewBinding {

    /**
     * Like every public view field here, this is assigned once in the constructor from a lookup
     * that bind has already checked for null.
     */
    @NonNull
    public final FrameLayout flFifteenChart;

    @NonNull
    public final ImageView iconLeft;

    @NonNull
    public final ImageView iconRight;

    /**
     * Not looked up by id: bind casts the root view itself into this field, so it is the same
     * object that getRoot returns.
     */
    @NonNull
    public final LinearLayout llHomeFifteenRoot;

    @NonNull
    public final LinearLayout llyBottom;

    @NonNull
    public final LinearLayout llyRight;

    @NonNull
    public final TextView tvFifteenTitle;

    @NonNull
    public final TextView tvJyInfo;

    @NonNull
    public final TextView tvMaxWd;

    @NonNull
    public final TextView tvMinWd;

    /**
     * Private, so instances come only from bind, which passes the root twice, once as rootView and
     * once as llHomeFifteenRoot.
     */
    private QjItemFifteenWeatherChartOldBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flFifteenChart, @NonNull ImageView iconLeft, @NonNull ImageView iconRight, @NonNull LinearLayout llHomeFifteenRoot, @NonNull LinearLayout llyBottom, @NonNull LinearLayout llyRight, @NonNull TextView tvFifteenTitle, @NonNull TextView tvJyInfo, @NonNull TextView tvMaxWd, @NonNull TextView tvMinWd) {
        this.rootView = rootView;
        this.flFifteenChart = flFifteenChart;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.llHomeFifteenRoot = llHomeFifteenRoot;
        this.llyBottom = llyBottom;
        this.llyRight = llyRight;
        this.tvFifteenTitle = tvFifteenTitle;
        this.tvJyInfo = tvJyInfo;
        this.tvMaxWd = tvMaxWd;
        this.tvMinWd = tvMinWd;
    }

    @NonNull
    private final LinearLayout rootView;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static QjItemFifteenWeatherChartOldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjItemFifteenWeatherChartOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        final int resource = 2131493572;
        final View root = inflater.inflate(resource, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjItemFifteenWeatherChartOldBinding bind(@NonNull View rootView) {
        int resource = 2131296981;
        final FrameLayout flFifteenChart = (FrameLayout) ViewBindings.findChildViewById(rootView, resource);
        if (flFifteenChart != null) {
            resource = 2131297211;
            final ImageView iconLeft = (ImageView) ViewBindings.findChildViewById(rootView, resource);
            if (iconLeft != null) {
                resource = 2131297213;
                final ImageView iconRight = (ImageView) ViewBindings.findChildViewById(rootView, resource);
                if (iconRight != null) {
                    final LinearLayout llHomeFifteenRoot = (LinearLayout) rootView;
                    resource = 2131298304;
                    final LinearLayout llyBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, resource);
                    if (llyBottom != null) {
                        resource = 2131298305;
                        final LinearLayout llyRight = (LinearLayout) ViewBindings.findChildViewById(rootView, resource);
                        if (llyRight != null) {
                            resource = 2131299644;
                            final TextView tvFifteenTitle = (TextView) ViewBindings.findChildViewById(rootView, resource);
                            if (tvFifteenTitle != null) {
                                resource = 2131299673;
                                final TextView tvJyInfo = (TextView) ViewBindings.findChildViewById(rootView, resource);
                                if (tvJyInfo != null) {
                                    resource = 2131299688;
                                    final TextView tvMaxWd = (TextView) ViewBindings.findChildViewById(rootView, resource);
                                    if (tvMaxWd != null) {
                                        resource = 2131299692;
                                        final TextView tvMinWd = (TextView) ViewBindings.findChildViewById(rootView, resource);
                                        if (tvMinWd != null) {
                                            return new QjItemFifteenWeatherChartOldBinding(llHomeFifteenRoot, flFifteenChart, iconLeft, iconRight, llHomeFifteenRoot, llyBottom, llyRight, tvFifteenTitle, tvJyInfo, tvMaxWd, tvMinWd);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Report the id of the first required view that was not found
        final String resourceName2 = rootView.getResources().getResourceName(resource);
        // getResourceName turns the failing id into its full resource name, and concat appends
        // that name to the StringDecoder result to form the exception message.
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(resourceName2));
    }
}
