/*
 * Binds the eleven child views of the qj_item_video_info_three layout: three parallel sets for
 * humidity, pressure and wind, each with a TextView, a TsFontTextView level and a RelativeLayout
 * view, plus videoInfoThreeHpa and videoInfoThreeJi. inflate produces the root, and bind resolves
 * every child before the private constructor stores them, so a returned binding has no null field.
 * Any absent id stops bind with an exception naming it.
 */
package com.module.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilor.libary.font.TsFontTextView;
import com.module.voicebroadcast.R;

import unnamed.StringDecoder;

/**
3个状态
 */
public final class QjItemVideoInfoThreeBinding implements ViewBinding {
  /**
   * The same object bind received, cast to LinearLayout, and what getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TsFontTextView videoInfoThreeHpa;

  @NonNull
  public final TextView videoInfoThreeHumidity;

  @NonNull
  public final TsFontTextView videoInfoThreeHumidityLevel;

  @NonNull
  public final RelativeLayout videoInfoThreeHumidityView;

  @NonNull
  public final TextView videoInfoThreeJi;

  @NonNull
  public final TextView videoInfoThreePressure;

  @NonNull
  public final TsFontTextView videoInfoThreePressureLevel;

  @NonNull
  public final RelativeLayout videoInfoThreePressureView;

  @NonNull
  public final TextView videoInfoThreeWind;

  @NonNull
  public final TsFontTextView videoInfoThreeWindLevel;

  @NonNull
  public final RelativeLayout videoInfoThreeWindView;

  /**
   * Takes all eleven views in the order bind finds them; adding a view to the layout means adding
   * a parameter, a field and a lookup in step.
   */
  private QjItemVideoInfoThreeBinding(@NonNull LinearLayout rootView,
      @NonNull TsFontTextView videoInfoThreeHpa, @NonNull TextView videoInfoThreeHumidity,
      @NonNull TsFontTextView videoInfoThreeHumidityLevel,
      @NonNull RelativeLayout videoInfoThreeHumidityView, @NonNull TextView videoInfoThreeJi,
      @NonNull TextView videoInfoThreePressure,
      @NonNull TsFontTextView videoInfoThreePressureLevel,
      @NonNull RelativeLayout videoInfoThreePressureView, @NonNull TextView videoInfoThreeWind,
      @NonNull TsFontTextView videoInfoThreeWindLevel,
      @NonNull RelativeLayout videoInfoThreeWindView) {
    this.rootView = rootView;
    this.videoInfoThreeHpa = videoInfoThreeHpa;
    this.videoInfoThreeHumidity = videoInfoThreeHumidity;
    this.videoInfoThreeHumidityLevel = videoInfoThreeHumidityLevel;
    this.videoInfoThreeHumidityView = videoInfoThreeHumidityView;
    this.videoInfoThreeJi = videoInfoThreeJi;
    this.videoInfoThreePressure = videoInfoThreePressure;
    this.videoInfoThreePressureLevel = videoInfoThreePressureLevel;
    this.videoInfoThreePressureView = videoInfoThreePressureView;
    this.videoInfoThreeWind = videoInfoThreeWind;
    this.videoInfoThreeWindLevel = videoInfoThreeWindLevel;
    this.videoInfoThreeWindView = videoInfoThreeWindView;
  }

  /**
   * Returns the root stored at construction rather than doing a new lookup, so it is the same view
   * on every call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent and no attaching, the result is a standalone tree ready to be added elsewhere.
   */
  @NonNull
  public static QjItemVideoInfoThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemVideoInfoThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested, so the inflater returns the layout
    // root rather than parent and bind gets the right view.
    View root = inflater.inflate(R.layout.qj_item_video_info_three, parent, false);
    // With attachToParent true, parent must not be null, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjItemVideoInfoThreeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child and reports its id.
    int id;
    // Lookups run in alphabetical id order: hpa, the three humidity views, ji, the three pressure
    // views, then the three wind views.
    missingId: {
      id = R.id.video_info_three_hpa;
      TsFontTextView videoInfoThreeHpa = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoThreeHpa == null) {
        break missingId;
      }

      id = R.id.video_info_three_humidity;
      TextView videoInfoThreeHumidity = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoThreeHumidity == null) {
        break missingId;
      }

      id = R.id.video_info_three_humidity_level;
      TsFontTextView videoInfoThreeHumidityLevel = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoThreeHumidityLevel == null) {
        break missingId;
      }

      id = R.id.video_info_three_humidity_view;
      RelativeLayout videoInfoThreeHumidityView = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoThreeHumidityView == null) {
        break missingId;
      }

      // For example, if every humidity view exists but ji is absent, id is
      // R.id.video_info_three_ji when the block is left, and none of the six pressure and wind
      // views is searched.
      id = R.id.video_info_three_ji;
      TextView videoInfoThreeJi = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoThreeJi == null) {
        break missingId;
      }

      id = R.id.video_info_three_pressure;
      TextView videoInfoThreePressure = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoThreePressure == null) {
        break missingId;
      }

      id = R.id.video_info_three_pressure_level;
      TsFontTextView videoInfoThreePressureLevel = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoThreePressureLevel == null) {
        break missingId;
      }

      id = R.id.video_info_three_pressure_view;
      RelativeLayout videoInfoThreePressureView = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoThreePressureView == null) {
        break missingId;
      }

      id = R.id.video_info_three_wind;
      TextView videoInfoThreeWind = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoThreeWind == null) {
        break missingId;
      }

      id = R.id.video_info_three_wind_level;
      TsFontTextView videoInfoThreeWindLevel = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoThreeWindLevel == null) {
        break missingId;
      }

      id = R.id.video_info_three_wind_view;
      RelativeLayout videoInfoThreeWindView = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoThreeWindView == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast of rootView to LinearLayout is
      // the only remaining point of failure.
      return new QjItemVideoInfoThreeBinding((LinearLayout) rootView, videoInfoThreeHpa,
          videoInfoThreeHumidity, videoInfoThreeHumidityLevel, videoInfoThreeHumidityView,
          videoInfoThreeJi, videoInfoThreePressure, videoInfoThreePressureLevel,
          videoInfoThreePressureView, videoInfoThreeWind, videoInfoThreeWindLevel,
          videoInfoThreeWindView);
    }
    // Every break lands here with id set to the first absent view, and that view's full resource
    // name becomes the tail of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
            new byte[]{}).concat(missingId));
  }
}
