/*
 * Wraps one inflated hourly item layout and holds typed references to its six child views, so
 * callers look each one up only once. The inflate overloads build the view tree from the layout
 * resource and hand its root to bind. bind finds every child by id and either builds the binding
 * or throws on the first id it cannot find. Fields never change after construction, and getRoot
 * returns the same object that rootView exposes.
 */
package com.dravato.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.widget.marquee.MarqueeTextView;
import com.zalrilor.libary.font.TsFontTextView;
import com.dravato.weather.R;

import unnamed.StringDecoder;

public final class QjViewItemHomeHour24Binding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as rootView, because bind casts one passed-in view
   * for both parameters.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final View lineView;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TsFontTextView textTemperature;

  @NonNull
  public final MarqueeTextView textWeatherStatus;

  @NonNull
  public final TextView textWind;

  @NonNull
  public final TextView textWindLevel;

  /**
   * Private, so instances come only from bind, after every child view has been checked to be
   * non-null.
   */
  private QjViewItemHomeHour24Binding(@NonNull RelativeLayout root, @NonNull View lineView,
      @NonNull RelativeLayout rootView, @NonNull TextView textDate,
      @NonNull TsFontTextView textTemperature, @NonNull MarqueeTextView textWeatherStatus,
      @NonNull TextView textWind, @NonNull TextView textWindLevel) {
    this.root = root;
    this.lineView = lineView;
    this.rootView = rootView;
    this.textDate = textDate;
    this.textTemperature = textTemperature;
    this.textWeatherStatus = textWeatherStatus;
    this.textWind = textWind;
    this.textWindLevel = textWindLevel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static QjViewItemHomeHour24Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjViewItemHomeHour24Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params; attaching
    // happens explicitly below. When attachToParent is true, parent must not be null, or addView
    // throws.
    View root = inflater.inflate(R.layout.qj_view_item_home_hour_24, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjViewItemHomeHour24Binding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break out of this block leaves id naming the
    // first missing child, in the order listed.
    missingId: {
      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      // The cast runs only after line_view was found, so a root that is not a RelativeLayout
      // throws ClassCastException here rather than at construction.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.text_date;
      TextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.text_temperature;
      TsFontTextView textTemperature = ViewBindings.findChildViewById(rootView, id);
      if (textTemperature == null) {
        break missingId;
      }

      id = R.id.text_weather_status;
      MarqueeTextView textWeatherStatus = ViewBindings.findChildViewById(rootView, id);
      if (textWeatherStatus == null) {
        break missingId;
      }

      id = R.id.text_wind;
      TextView textWind = ViewBindings.findChildViewById(rootView, id);
      if (textWind == null) {
        break missingId;
      }

      id = R.id.text_wind_level;
      TextView textWindLevel = ViewBindings.findChildViewById(rootView, id);
      if (textWindLevel == null) {
        break missingId;
      }

      return new QjViewItemHomeHour24Binding((RelativeLayout) rootView, lineView, rootView_,
          textDate, textTemperature, textWeatherStatus, textWind, textWindLevel);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name,
    // and the exception message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
            new byte[]{}).concat(missingId));
  }
}
