/*
 * Binds a RelativeLayout-rooted layout containing a ConstraintLayout trend area, four Guideline
 * views, two text labels, a RecyclerViewAtViewPager2, LinearLayout and ConstraintLayout sections,
 * a plain View and a FrameLayout container. bind checks thirteen ids in order and throws with the
 * resource name of the first one it cannot find, so it never builds a partly populated binding.
 * The inflate overloads only inflate and optionally attach, then leave every lookup to bind.
 */
package com.dravato.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.constraintlayout.widget.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.widget.recyclerview.RecyclerViewAtViewPager2;

import unnamed.StringDecoder;

public final class QjLayoutItemHome15DayBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * This field is typed only as View, so callers need a cast to use any subtype methods.
     */
    @NonNull
    public final View bottom;

    @NonNull
    public final ConstraintLayout clTrend;

    /**
     * gl1 to gl4 come from four consecutive ids, and each is checked on its own, so any one of
     * them can be the id reported.
     */
    @NonNull
    public final Guideline gl1;

    @NonNull
    public final Guideline gl2;

    @NonNull
    public final Guideline gl3;

    @NonNull
    public final Guideline gl4;

    /**
     * This uses the same id as ll15day in QjLayoutItemH24WeatherIndexBinding but is a
     * ConstraintLayout here, so the two fields of that name have different types.
     */
    @NonNull
    public final ConstraintLayout ll15day;

    @NonNull
    public final LinearLayout llyt15day;

    @NonNull
    public final LinearLayout rl15Day;

    @NonNull
    public final RecyclerViewAtViewPager2 rv15Day;

    @NonNull
    public final TextView tvRainTrend;

    @NonNull
    public final TextView tvTempTrend;

    @NonNull
    public final FrameLayout zanContainer;

    private QjLayoutItemHome15DayBinding(@NonNull RelativeLayout rootView, @NonNull View bottom,
            @NonNull ConstraintLayout clTrend, @NonNull Guideline gl1, @NonNull Guideline gl2,
            @NonNull Guideline gl3, @NonNull Guideline gl4, @NonNull ConstraintLayout ll15day,
            @NonNull LinearLayout llyt15day, @NonNull LinearLayout rl15Day,
            @NonNull RecyclerViewAtViewPager2 rv15Day, @NonNull TextView tvRainTrend,
            @NonNull TextView tvTempTrend, @NonNull FrameLayout zanContainer) {
        this.rootView = rootView;
        this.bottom = bottom;
        this.clTrend = clTrend;
        this.gl1 = gl1;
        this.gl2 = gl2;
        this.gl3 = gl3;
        this.gl4 = gl4;
        this.ll15day = ll15day;
        this.llyt15day = llyt15day;
        this.rl15Day = rl15Day;
        this.rv15Day = rv15Day;
        this.tvRainTrend = tvRainTrend;
        this.tvTempTrend = tvTempTrend;
        this.zanContainer = zanContainer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjLayoutItemHome15DayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjLayoutItemHome15DayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Same inflate-then-addView pattern as the other bindings. parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(2131493657, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjLayoutItemHome15DayBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported
        int id;
        missingId: {
            // This id is R.id.bottom from the ConstraintLayout library's resources, not a numeric
            // app id. The layout must tag that view with the shared library id.
            id = R.id.bottom;
            View bottom = ViewBindings.findChildViewById(rootView, id);
            if (bottom == null) {
                break missingId;
            }

            id = 2131296673;
            // findChildViewById is generic, so the assignment casts to ConstraintLayout. A view of
            // another class under this id throws ClassCastException instead of taking the break
            // path.
            ConstraintLayout clTrend = ViewBindings.findChildViewById(rootView, id);
            if (clTrend == null) {
                break missingId;
            }

            id = 2131297021;
            Guideline gl1 = ViewBindings.findChildViewById(rootView, id);
            if (gl1 == null) {
                break missingId;
            }

            id = 2131297022;
            Guideline gl2 = ViewBindings.findChildViewById(rootView, id);
            if (gl2 == null) {
                break missingId;
            }

            id = 2131297023;
            Guideline gl3 = ViewBindings.findChildViewById(rootView, id);
            if (gl3 == null) {
                break missingId;
            }

            id = 2131297024;
            Guideline gl4 = ViewBindings.findChildViewById(rootView, id);
            if (gl4 == null) {
                break missingId;
            }

            id = 2131298243;
            ConstraintLayout ll15day = ViewBindings.findChildViewById(rootView, id);
            if (ll15day == null) {
                break missingId;
            }

            id = 2131298307;
            LinearLayout llyt15day = ViewBindings.findChildViewById(rootView, id);
            if (llyt15day == null) {
                break missingId;
            }

            id = 2131298930;
            LinearLayout rl15Day = ViewBindings.findChildViewById(rootView, id);
            if (rl15Day == null) {
                break missingId;
            }

            id = 2131299025;
            // This lookup is the same call as every other one; which list it finds depends only on
            // the id set just above.
            RecyclerViewAtViewPager2 rv15Day = ViewBindings.findChildViewById(rootView, id);
            if (rv15Day == null) {
                break missingId;
            }

            id = 2131299505;
            TextView tvRainTrend = ViewBindings.findChildViewById(rootView, id);
            if (tvRainTrend == null) {
                break missingId;
            }

            id = 2131299519;
            TextView tvTempTrend = ViewBindings.findChildViewById(rootView, id);
            if (tvTempTrend == null) {
                break missingId;
            }

            id = 2131300393;
            FrameLayout zanContainer = ViewBindings.findChildViewById(rootView, id);
            if (zanContainer == null) {
                break missingId;
            }

            // Argument order must match the constructor exactly. The four Guidelines and the two
            // TextViews share types, so a swap would still compile and attach views to the wrong
            // fields.
            return new QjLayoutItemHome15DayBinding((RelativeLayout) rootView, bottom, clTrend, gl1,
                                                    gl2, gl3, gl4, ll15day, llyt15day, rl15Day,
                                                    rv15Day, tvRainTrend, tvTempTrend, zanContainer);
        }
        // For example, if the first twelve lookups succeed and zanContainer's does not, id is
        // still the last value assigned, so the message names that container's resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{},
                new byte[]{}).concat(missingId));
    }
}
