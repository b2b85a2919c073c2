/*
 * Holds typed references to a RelativeLayout-rooted layout and twenty-five public views in it, one
 * of which is the root itself. inflate creates the view tree and hands it to bind, and bind can
 * also be called directly on a tree inflated elsewhere. bind resolves twenty-four children by id
 * in a fixed order and builds the instance only when every one is found, so a constructed binding
 * never holds a null field. All fields are final and point into the same view tree.
 */
package com.module.fortyfivedays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import unnamed.StringDecoder;

public final class QjFortyfiveHolderItemCalendarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout calendarItemWeekLlyt;

  @NonNull
  public final ViewPager2 calendarSelectPager;

  /**
   * This is the same object as rootView under its own name; bind takes it by casting the root
   * rather than by an id lookup.
   */
  @NonNull
  public final RelativeLayout calendarSelectRoot;

  @NonNull
  public final ConstraintLayout clCalendar;

  @NonNull
  public final ConstraintLayout fortyFiveDaysDetail;

  /**
   * This field is typed as TextView, and the assignment in bind throws ClassCastException if the
   * layout puts another widget type at this id.
   */
  @NonNull
  public final TextView ivLeftTips;

  @NonNull
  public final TextView ivRightTips;

  @NonNull
  public final ImageView ivWeatherDay;

  @NonNull
  public final ImageView ivWeatherNight;

  @NonNull
  public final RelativeLayout layoutIndicator;

  @NonNull
  public final LinearLayout layoutMiddle;

  @NonNull
  public final TextView textDirectionWind;

  @NonNull
  public final TextView textGoToDetail;

  @NonNull
  public final TextView textPressureUnit;

  @NonNull
  public final TextView textTopHumidity;

  /**
   * This field is typed as ImageView, so the view found for its id must be an ImageView or bind
   * fails on the assignment.
   */
  @NonNull
  public final ImageView textTopHumidityTips;

  @NonNull
  public final TextView textTopPressure;

  @NonNull
  public final ImageView textTopPressureTips;

  @NonNull
  public final ImageView textTopWindLeve1Tips;

  @NonNull
  public final TextView textTopWindLevel;

  @NonNull
  public final TextView tvTempMax;

  @NonNull
  public final TextView tvTempMin;

  @NonNull
  public final TextView tvWeatherDay;

  @NonNull
  public final TextView tvWeatherNight;

  @NonNull
  public final LinearLayout txtPressureView;

  private QjFortyfiveHolderItemCalendarBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout calendarItemWeekLlyt, @NonNull ViewPager2 calendarSelectPager,
      @NonNull RelativeLayout calendarSelectRoot, @NonNull ConstraintLayout clCalendar,
      @NonNull ConstraintLayout fortyFiveDaysDetail, @NonNull TextView ivLeftTips,
      @NonNull TextView ivRightTips, @NonNull ImageView ivWeatherDay,
      @NonNull ImageView ivWeatherNight, @NonNull RelativeLayout layoutIndicator,
      @NonNull LinearLayout layoutMiddle, @NonNull TextView textDirectionWind,
      @NonNull TextView textGoToDetail, @NonNull TextView textPressureUnit,
      @NonNull TextView textTopHumidity, @NonNull ImageView textTopHumidityTips,
      @NonNull TextView textTopPressure, @NonNull ImageView textTopPressureTips,
      @NonNull ImageView textTopWindLeve1Tips, @NonNull TextView textTopWindLevel,
      @NonNull TextView tvTempMax, @NonNull TextView tvTempMin, @NonNull TextView tvWeatherDay,
      @NonNull TextView tvWeatherNight, @NonNull LinearLayout txtPressureView) {
    this.rootView = rootView;
    this.calendarItemWeekLlyt = calendarItemWeekLlyt;
    this.calendarSelectPager = calendarSelectPager;
    this.calendarSelectRoot = calendarSelectRoot;
    this.clCalendar = clCalendar;
    this.fortyFiveDaysDetail = fortyFiveDaysDetail;
    this.ivLeftTips = ivLeftTips;
    this.ivRightTips = ivRightTips;
    this.ivWeatherDay = ivWeatherDay;
    this.ivWeatherNight = ivWeatherNight;
    this.layoutIndicator = layoutIndicator;
    this.layoutMiddle = layoutMiddle;
    this.textDirectionWind = textDirectionWind;
    this.textGoToDetail = textGoToDetail;
    this.textPressureUnit = textPressureUnit;
    this.textTopHumidity = textTopHumidity;
    this.textTopHumidityTips = textTopHumidityTips;
    this.textTopPressure = textTopPressure;
    this.textTopPressureTips = textTopPressureTips;
    this.textTopWindLeve1Tips = textTopWindLeve1Tips;
    this.textTopWindLevel = textTopWindLevel;
    this.tvTempMax = tvTempMax;
    this.tvTempMin = tvTempMin;
    this.tvWeatherDay = tvWeatherDay;
    this.tvWeatherNight = tvWeatherNight;
    this.txtPressureView = txtPressureView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The returned root is the same instance as calendarSelectRoot.
    return rootView;
  }

  @NonNull
  public static QjFortyfiveHolderItemCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes that depend on a parent are not turned into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjFortyfiveHolderItemCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root, which bind needs; with true it would
    // return the parent. The attachToParent flag is applied by addView below instead.
    View root = inflater.inflate(2131493501, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjFortyfiveHolderItemCalendarBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by resource name.
    int id;
    // The labeled block acts as an early exit. Each failed lookup breaks out with id still set to
    // the one that failed, and falling out of the block is the only path to the throw below.
    missingId: {
      id = 2131296616;
      // findChildViewById searches the root's descendants but not the root itself. It returns null
      // both for an absent id and when the root is not a ViewGroup.
      LinearLayout calendarItemWeekLlyt = ViewBindings.findChildViewById(rootView, id);
      if (calendarItemWeekLlyt == null) {
        break missingId;
      }

      id = 2131296615;
      ViewPager2 calendarSelectPager = ViewBindings.findChildViewById(rootView, id);
      if (calendarSelectPager == null) {
        break missingId;
      }

      // This cast runs after the first two lookups, so if one of those children is missing, that
      // is reported before a wrong root type can raise ClassCastException.
      RelativeLayout calendarSelectRoot = (RelativeLayout) rootView;

      id = 2131296668;
      ConstraintLayout clCalendar = ViewBindings.findChildViewById(rootView, id);
      if (clCalendar == null) {
        break missingId;
      }

      id = 2131297003;
      ConstraintLayout fortyFiveDaysDetail = ViewBindings.findChildViewById(rootView, id);
      if (fortyFiveDaysDetail == null) {
        break missingId;
      }

      id = 2131297424;
      TextView ivLeftTips = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftTips == null) {
        break missingId;
      }

      id = 2131297446;
      TextView ivRightTips = ViewBindings.findChildViewById(rootView, id);
      if (ivRightTips == null) {
        break missingId;
      }

      id = 2131297373;
      ImageView ivWeatherDay = ViewBindings.findChildViewById(rootView, id);
      if (ivWeatherDay == null) {
        break missingId;
      }

      id = 2131297374;
      ImageView ivWeatherNight = ViewBindings.findChildViewById(rootView, id);
      if (ivWeatherNight == null) {
        break missingId;
      }

      id = 2131298114;
      RelativeLayout layoutIndicator = ViewBindings.findChildViewById(rootView, id);
      if (layoutIndicator == null) {
        break missingId;
      }

      id = 2131298150;
      LinearLayout layoutMiddle = ViewBindings.findChildViewById(rootView, id);
      if (layoutMiddle == null) {
        break missingId;
      }

      id = 2131299305;
      TextView textDirectionWind = ViewBindings.findChildViewById(rootView, id);
      if (textDirectionWind == null) {
        break missingId;
      }

      id = 2131299310;
      TextView textGoToDetail = ViewBindings.findChildViewById(rootView, id);
      if (textGoToDetail == null) {
        break missingId;
      }

      id = 2131299333;
      TextView textPressureUnit = ViewBindings.findChildViewById(rootView, id);
      if (textPressureUnit == null) {
        break missingId;
      }

      id = 2131299354;
      TextView textTopHumidity = ViewBindings.findChildViewById(rootView, id);
      if (textTopHumidity == null) {
        break missingId;
      }

      id = 2131299355;
      ImageView textTopHumidityTips = ViewBindings.findChildViewById(rootView, id);
      if (textTopHumidityTips == null) {
        break missingId;
      }

      id = 2131299356;
      TextView textTopPressure = ViewBindings.findChildViewById(rootView, id);
      if (textTopPressure == null) {
        break missingId;
      }

      id = 2131299357;
      ImageView textTopPressureTips = ViewBindings.findChildViewById(rootView, id);
      if (textTopPressureTips == null) {
        break missingId;
      }

      id = 2131299359;
      ImageView textTopWindLeve1Tips = ViewBindings.findChildViewById(rootView, id);
      if (textTopWindLeve1Tips == null) {
        break missingId;
      }

      id = 2131299360;
      TextView textTopWindLevel = ViewBindings.findChildViewById(rootView, id);
      if (textTopWindLevel == null) {
        break missingId;
      }

      id = 2131299514;
      TextView tvTempMax = ViewBindings.findChildViewById(rootView, id);
      if (tvTempMax == null) {
        break missingId;
      }

      id = 2131299516;
      TextView tvTempMin = ViewBindings.findChildViewById(rootView, id);
      if (tvTempMin == null) {
        break missingId;
      }

      id = 2131299545;
      TextView tvWeatherDay = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherDay == null) {
        break missingId;
      }

      id = 2131299546;
      TextView tvWeatherNight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherNight == null) {
        break missingId;
      }

      id = 2131299804;
      LinearLayout txtPressureView = ViewBindings.findChildViewById(rootView, id);
      if (txtPressureView == null) {
        break missingId;
      }

      // This is reached only when all twenty-four lookups succeeded. The root is cast again for
      // the rootView field, giving the same object as calendarSelectRoot.
      return new QjFortyfiveHolderItemCalendarBinding((RelativeLayout) rootView,
          calendarItemWeekLlyt, calendarSelectPager, calendarSelectRoot, clCalendar,
          fortyFiveDaysDetail, ivLeftTips, ivRightTips, ivWeatherDay, ivWeatherNight,
          layoutIndicator, layoutMiddle, textDirectionWind, textGoToDetail, textPressureUnit,
          textTopHumidity, textTopHumidityTips, textTopPressure, textTopPressureTips,
          textTopWindLeve1Tips, textTopWindLevel, tvTempMax, tvTempMin, tvWeatherDay, tvWeatherNight,
          txtPressureView);
    }
    // For example, if ivLeftTips is absent, the five lookups before it have passed and id still
    // holds its value. getResourceName then gives that entry in package:type/name form, and the
    // lookups after it are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a partly filled binding; callers get either every
    // view or an exception naming the first one missing.
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
