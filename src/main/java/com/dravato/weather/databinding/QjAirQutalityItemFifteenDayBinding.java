/*
 * Binds a layout whose root is a HorizontalScrollView containing a QjSingleLineChartView and two
 * LinearLayouts, and exposes the root under a second name, airQualityFifteenForecastItem. inflate
 * builds the tree and hands it to bind. bind looks up the chart, takes the root by cast, then
 * looks up the two LinearLayouts. A binding is returned only if all three lookups succeed; the
 * first miss stops the search and becomes a NullPointerException naming that id.
 */
package com.dravato.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravato.weather.R;
import com.dravato.weather.widget.chart.QjSingleLineChartView;

import unnamed.StringDecoder;

/**
 * {@link ViewBinding} class for the {@code qj_air_qutality_item_fifteen_day.xml} layout
 * file.
 */
public final class QjAirQutalityItemFifteenDayBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final QjSingleLineChartView airFifteenDayChart;

  /**
   * The root view itself under another name, the same object that getRoot returns.
   */
  @NonNull
  public final HorizontalScrollView airQualityFifteenForecastItem;

  @NonNull
  public final LinearLayout llFifteenClickView;

  @NonNull
  public final LinearLayout llFifteenDayWeather;

  private QjAirQutalityItemFifteenDayBinding(@NonNull HorizontalScrollView rootView,
      @NonNull QjSingleLineChartView airFifteenDayChart,
      @NonNull HorizontalScrollView airQualityFifteenForecastItem,
      @NonNull LinearLayout llFifteenClickView, @NonNull LinearLayout llFifteenDayWeather) {
    this.rootView = rootView;
    this.airFifteenDayChart = airFifteenDayChart;
    this.airQualityFifteenForecastItem = airQualityFifteenForecastItem;
    this.llFifteenClickView = llFifteenClickView;
    this.llFifteenDayWeather = llFifteenDayWeather;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static QjAirQutalityItemFifteenDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjAirQutalityItemFifteenDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the HorizontalScrollView root that bind casts, not
    // parent.
    View root = inflater.inflate(R.layout.qj_air_qutality_item_fifteen_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjAirQutalityItemFifteenDayBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set for the error below.
    int id;
    // id is set before each lookup and left as is on a break, so the error path reports the first
    // child not found.
    missingId: {
      id = R.id.air_fifteen_day_chart;
      QjSingleLineChartView airFifteenDayChart = ViewBindings.findChildViewById(rootView, id);
      if (airFifteenDayChart == null) {
        break missingId;
      }

      // No lookup and no id change here. A root of another type throws ClassCastException after
      // the chart was found, before the LinearLayout lookups run.
      HorizontalScrollView airQualityFifteenForecastItem = (HorizontalScrollView) rootView;

      id = R.id.ll_fifteen_click_view;
      LinearLayout llFifteenClickView = ViewBindings.findChildViewById(rootView, id);
      if (llFifteenClickView == null) {
        break missingId;
      }

      id = R.id.ll_fifteen_day_weather;
      LinearLayout llFifteenDayWeather = ViewBindings.findChildViewById(rootView, id);
      if (llFifteenDayWeather == null) {
        break missingId;
      }

      // Every lookup succeeded. rootView and airQualityFifteenForecastItem are the same object.
      return new QjAirQutalityItemFifteenDayBinding((HorizontalScrollView) rootView,
          airFifteenDayChart, airQualityFifteenForecastItem, llFifteenClickView,
          llFifteenDayWeather);
    }
    // getResourceName gives the missing id's package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
