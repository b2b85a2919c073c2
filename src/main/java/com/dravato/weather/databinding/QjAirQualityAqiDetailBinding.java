/*
 * Binds the air-quality detail layout, whose root is a ConstraintLayout, to thirty-two public
 * final view fields so callers can fill them without repeated findViewById calls. bind walks the
 * ids in a fixed order, finding each descendant and jumping to an exception as soon as one is
 * absent; the root itself is not searched for but reused as layoutAirQualityTop. The inflate
 * overloads only inflate the layout, optionally attach it and delegate to bind. Nothing is read
 * from or written to the views here beyond these lookups.
 */
package com.dravato.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravato.weather.R;
import com.dravato.weather.widget.QjDashLineView;
import com.dravato.weather.widget.QjFontTextView;
import com.dravato.weather.widget.chart.QjNewAirQualityProgressView;
import com.dravato.weather.widget.radius.QjRadiusTextView;

import unnamed.StringDecoder;

public final class QjAirQualityAqiDetailBinding implements ViewBinding {
    /**
     * The root of the inflated layout, returned by getRoot; bind sets layoutAirQualityTop to this
     * same object.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView airPropose;

    /**
     * The six airTarget fields are filled from ids airTarget0 through airTarget5; the matching
     * suffixes on tvValue and viewBottomValue are only a naming pattern, as this class links no
     * field to another.
     */
    @NonNull
    public final LinearLayout airTarget0;

    @NonNull
    public final LinearLayout airTarget1;

    @NonNull
    public final LinearLayout airTarget2;

    @NonNull
    public final LinearLayout airTarget3;

    @NonNull
    public final LinearLayout airTarget4;

    @NonNull
    public final LinearLayout airTarget5;

    /**
     * Three QjDashLineView fields are bound here: aqiDetailHLine and the two aqiVLine views, each
     * from the id of the same name.
     */
    @NonNull
    public final QjDashLineView aqiDetailHLine;

    @NonNull
    public final QjRadiusTextView aqiQuestion;

    @NonNull
    public final QjDashLineView aqiVLine0;

    @NonNull
    public final QjDashLineView aqiVLine1;

    /**
     * clTopLayout and llAqiDetail are both ConstraintLayout descendants found by id, despite the
     * ll prefix of the second.
     */
    @NonNull
    public final ConstraintLayout clTopLayout;

    /**
     * Not a separate view: bind assigns the root itself, so this field, rootView and getRoot() all
     * refer to one object, and changing its visibility or padding changes the whole layout.
     */
    @NonNull
    public final ConstraintLayout layoutAirQualityTop;

    @NonNull
    public final ConstraintLayout llAqiDetail;

    /**
     * The two no-data text views come from ids text_no_data_bottom and text_no_data_top; nothing
     * here decides when they show.
     */
    @NonNull
    public final TextView textNoDataBottom;

    @NonNull
    public final TextView textNoDataTop;

    @NonNull
    public final QjFontTextView tvAqiNumber;

    @NonNull
    public final TextView tvFabuTime;

    @NonNull
    public final TextView tvKongqiGrade;

    @NonNull
    public final QjFontTextView tvValue0;

    @NonNull
    public final QjFontTextView tvValue1;

    @NonNull
    public final QjFontTextView tvValue2;

    @NonNull
    public final QjFontTextView tvValue3;

    @NonNull
    public final QjFontTextView tvValue4;

    @NonNull
    public final QjFontTextView tvValue5;

    /**
     * Typed as QjNewAirQualityProgressView, so the view under id view_air_AirQualityProgress must
     * be that class or a subclass, or bind throws ClassCastException.
     */
    @NonNull
    public final QjNewAirQualityProgressView viewAirAirQualityProgress;

    @NonNull
    public final QjRadiusTextView viewBottomValue0;

    @NonNull
    public final QjRadiusTextView viewBottomValue1;

    @NonNull
    public final QjRadiusTextView viewBottomValue2;

    @NonNull
    public final QjRadiusTextView viewBottomValue3;

    @NonNull
    public final QjRadiusTextView viewBottomValue4;

    @NonNull
    public final QjRadiusTextView viewBottomValue5;

    /**
     * Takes the root and every child view already found; it only stores them and checks nothing,
     * relying on bind to pass non-null views in the declared order.
     */
    private QjAirQualityAqiDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView airPropose, @NonNull LinearLayout airTarget0,
            @NonNull LinearLayout airTarget1, @NonNull LinearLayout airTarget2,
            @NonNull LinearLayout airTarget3, @NonNull LinearLayout airTarget4,
            @NonNull LinearLayout airTarget5, @NonNull QjDashLineView aqiDetailHLine,
            @NonNull QjRadiusTextView aqiQuestion, @NonNull QjDashLineView aqiVLine0,
            @NonNull QjDashLineView aqiVLine1, @NonNull ConstraintLayout clTopLayout,
            @NonNull ConstraintLayout layoutAirQualityTop, @NonNull ConstraintLayout llAqiDetail,
            @NonNull TextView textNoDataBottom, @NonNull TextView textNoDataTop,
            @NonNull QjFontTextView tvAqiNumber, @NonNull TextView tvFabuTime,
            @NonNull TextView tvKongqiGrade, @NonNull QjFontTextView tvValue0,
            @NonNull QjFontTextView tvValue1, @NonNull QjFontTextView tvValue2,
            @NonNull QjFontTextView tvValue3, @NonNull QjFontTextView tvValue4,
            @NonNull QjFontTextView tvValue5,
            @NonNull QjNewAirQualityProgressView viewAirAirQualityProgress,
            @NonNull QjRadiusTextView viewBottomValue0, @NonNull QjRadiusTextView viewBottomValue1,
            @NonNull QjRadiusTextView viewBottomValue2, @NonNull QjRadiusTextView viewBottomValue3,
            @NonNull QjRadiusTextView viewBottomValue4, @NonNull QjRadiusTextView viewBottomValue5) {
        this.rootView = rootView;
        this.airPropose = airPropose;
        this.airTarget0 = airTarget0;
        this.airTarget1 = airTarget1;
        this.airTarget2 = airTarget2;
        this.airTarget3 = airTarget3;
        this.airTarget4 = airTarget4;
        this.airTarget5 = airTarget5;
        this.aqiDetailHLine = aqiDetailHLine;
        this.aqiQuestion = aqiQuestion;
        this.aqiVLine0 = aqiVLine0;
        this.aqiVLine1 = aqiVLine1;
        this.clTopLayout = clTopLayout;
        this.layoutAirQualityTop = layoutAirQualityTop;
        this.llAqiDetail = llAqiDetail;
        this.textNoDataBottom = textNoDataBottom;
        this.textNoDataTop = textNoDataTop;
        this.tvAqiNumber = tvAqiNumber;
        this.tvFabuTime = tvFabuTime;
        this.tvKongqiGrade = tvKongqiGrade;
        this.tvValue0 = tvValue0;
        this.tvValue1 = tvValue1;
        this.tvValue2 = tvValue2;
        this.tvValue3 = tvValue3;
        this.tvValue4 = tvValue4;
        this.tvValue5 = tvValue5;
        this.viewAirAirQualityProgress = viewAirAirQualityProgress;
        this.viewBottomValue0 = viewBottomValue0;
        this.viewBottomValue1 = viewBottomValue1;
        this.viewBottomValue2 = viewBottomValue2;
        this.viewBottomValue3 = viewBottomValue3;
        this.viewBottomValue4 = viewBottomValue4;
        this.viewBottomValue5 = viewBottomValue5;
    }

    /**
     * Returns the root typed as ConstraintLayout, a narrower return type than the View that
     * ViewBinding declares.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add getRoot() to a
     * container itself.
     */
    @NonNull
    public static QjAirQualityAqiDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjAirQualityAqiDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false so the returned view is the layout's own top
        // view, not the parent; the parent, when given, only supplies LayoutParams, and
        // attachToParent then adds the root with addView.
        View root = inflater.inflate(R.layout.qj_air_quality_aqi_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjAirQualityAqiDetailBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each search, so a break out of this block leaves it holding the id that
        // failed; views after the first missing one are never looked up, and a layout missing
        // several reports only the first in this order.
        missingId: {
            id = R.id.airPropose;
            // findChildViewById checks each direct child and its descendants, never the root, and
            // returns null when nothing matches; the declared type is the cast target, so a wrong
            // class throws ClassCastException instead of breaking.
            TextView airPropose = ViewBindings.findChildViewById(rootView, id);
            if (airPropose == null) {
                break missingId;
            }

            id = R.id.airTarget0;
            LinearLayout airTarget0 = ViewBindings.findChildViewById(rootView, id);
            if (airTarget0 == null) {
                break missingId;
            }

            id = R.id.airTarget1;
            LinearLayout airTarget1 = ViewBindings.findChildViewById(rootView, id);
            if (airTarget1 == null) {
                break missingId;
            }

            id = R.id.airTarget2;
            LinearLayout airTarget2 = ViewBindings.findChildViewById(rootView, id);
            if (airTarget2 == null) {
                break missingId;
            }

            id = R.id.airTarget3;
            LinearLayout airTarget3 = ViewBindings.findChildViewById(rootView, id);
            if (airTarget3 == null) {
                break missingId;
            }

            id = R.id.airTarget4;
            LinearLayout airTarget4 = ViewBindings.findChildViewById(rootView, id);
            if (airTarget4 == null) {
                break missingId;
            }

            id = R.id.airTarget5;
            LinearLayout airTarget5 = ViewBindings.findChildViewById(rootView, id);
            if (airTarget5 == null) {
                break missingId;
            }

            id = R.id.aqiDetailHLine;
            QjDashLineView aqiDetailHLine = ViewBindings.findChildViewById(rootView, id);
            if (aqiDetailHLine == null) {
                break missingId;
            }

            id = R.id.aqiQuestion;
            // aqiQuestion is a QjRadiusTextView, the same class as the six viewBottomValue views.
            QjRadiusTextView aqiQuestion = ViewBindings.findChildViewById(rootView, id);
            if (aqiQuestion == null) {
                break missingId;
            }

            id = R.id.aqiVLine0;
            QjDashLineView aqiVLine0 = ViewBindings.findChildViewById(rootView, id);
            if (aqiVLine0 == null) {
                break missingId;
            }

            id = R.id.aqiVLine1;
            QjDashLineView aqiVLine1 = ViewBindings.findChildViewById(rootView, id);
            if (aqiVLine1 == null) {
                break missingId;
            }

            id = R.id.cl_top_layout;
            ConstraintLayout clTopLayout = ViewBindings.findChildViewById(rootView, id);
            if (clTopLayout == null) {
                break missingId;
            }

            // This field is the root itself rather than a descendant; findChildViewById never
            // matches the root, so it is taken by cast with no search and no null check, and id is
            // left unchanged.
            ConstraintLayout layoutAirQualityTop = (ConstraintLayout) rootView;

            id = R.id.llAqiDetail;
            ConstraintLayout llAqiDetail = ViewBindings.findChildViewById(rootView, id);
            if (llAqiDetail == null) {
                break missingId;
            }

            id = R.id.text_no_data_bottom;
            TextView textNoDataBottom = ViewBindings.findChildViewById(rootView, id);
            if (textNoDataBottom == null) {
                break missingId;
            }

            id = R.id.text_no_data_top;
            TextView textNoDataTop = ViewBindings.findChildViewById(rootView, id);
            if (textNoDataTop == null) {
                break missingId;
            }

            id = R.id.tvAqiNumber;
            // tvAqiNumber and the six tvValue views are QjFontTextView, so a plain TextView with
            // one of these ids fails the cast.
            QjFontTextView tvAqiNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvAqiNumber == null) {
                break missingId;
            }

            // tvFabuTime and tvKongqiGrade are plain TextView fields, so any TextView subclass
            // under these ids is accepted.
            id = R.id.tv_fabu_time;
            TextView tvFabuTime = ViewBindings.findChildViewById(rootView, id);
            if (tvFabuTime == null) {
                break missingId;
            }

            id = R.id.tv_kongqi_grade;
            TextView tvKongqiGrade = ViewBindings.findChildViewById(rootView, id);
            if (tvKongqiGrade == null) {
                break missingId;
            }

            id = R.id.tvValue0;
            QjFontTextView tvValue0 = ViewBindings.findChildViewById(rootView, id);
            if (tvValue0 == null) {
                break missingId;
            }

            id = R.id.tvValue1;
            QjFontTextView tvValue1 = ViewBindings.findChildViewById(rootView, id);
            if (tvValue1 == null) {
                break missingId;
            }

            id = R.id.tvValue2;
            QjFontTextView tvValue2 = ViewBindings.findChildViewById(rootView, id);
            if (tvValue2 == null) {
                break missingId;
            }

            id = R.id.tvValue3;
            QjFontTextView tvValue3 = ViewBindings.findChildViewById(rootView, id);
            if (tvValue3 == null) {
                break missingId;
            }

            id = R.id.tvValue4;
            QjFontTextView tvValue4 = ViewBindings.findChildViewById(rootView, id);
            if (tvValue4 == null) {
                break missingId;
            }

            id = R.id.tvValue5;
            QjFontTextView tvValue5 = ViewBindings.findChildViewById(rootView, id);
            if (tvValue5 == null) {
                break missingId;
            }

            id = R.id.view_air_AirQualityProgress;
            QjNewAirQualityProgressView viewAirAirQualityProgress = ViewBindings.findChildViewById(rootView, id);
            if (viewAirAirQualityProgress == null) {
                break missingId;
            }

            // The six viewBottomValue lookups run one after another, so if viewBottomValue3 is
            // missing the error names it and viewBottomValue4 and viewBottomValue5 are never
            // searched.
            id = R.id.view_bottom_value0;
            QjRadiusTextView viewBottomValue0 = ViewBindings.findChildViewById(rootView, id);
            if (viewBottomValue0 == null) {
                break missingId;
            }

            id = R.id.view_bottom_value1;
            QjRadiusTextView viewBottomValue1 = ViewBindings.findChildViewById(rootView, id);
            if (viewBottomValue1 == null) {
                break missingId;
            }

            id = R.id.view_bottom_value2;
            QjRadiusTextView viewBottomValue2 = ViewBindings.findChildViewById(rootView, id);
            if (viewBottomValue2 == null) {
                break missingId;
            }

            id = R.id.view_bottom_value3;
            QjRadiusTextView viewBottomValue3 = ViewBindings.findChildViewById(rootView, id);
            if (viewBottomValue3 == null) {
                break missingId;
            }

            id = R.id.view_bottom_value4;
            QjRadiusTextView viewBottomValue4 = ViewBindings.findChildViewById(rootView, id);
            if (viewBottomValue4 == null) {
                break missingId;
            }

            id = R.id.view_bottom_value5;
            QjRadiusTextView viewBottomValue5 = ViewBindings.findChildViewById(rootView, id);
            if (viewBottomValue5 == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter order; since many share a type, a
            // swapped pair such as tvValue1 and tvValue2 would compile and bind the wrong views
            // without any error.
            return new QjAirQualityAqiDetailBinding((ConstraintLayout) rootView, airPropose,
                    airTarget0, airTarget1, airTarget2, airTarget3, airTarget4, airTarget5,
                    aqiDetailHLine, aqiQuestion, aqiVLine0, aqiVLine1, clTopLayout,
                    layoutAirQualityTop, llAqiDetail, textNoDataBottom, textNoDataTop,
                    tvAqiNumber, tvFabuTime, tvKongqiGrade, tvValue0, tvValue1, tvValue2, tvValue3,
                    tvValue4, tvValue5, viewAirAirQualityProgress, viewBottomValue0,
                    viewBottomValue1, viewBottomValue2, viewBottomValue3, viewBottomValue4,
                    viewBottomValue5);
        }
        // Reached only after a break; getResourceName turns the failed id into a
        // package:type/entry name, and that name ends the message of the NullPointerException
        // thrown next.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[] {}, new byte[] {}).concat(missingId));
    }
}
