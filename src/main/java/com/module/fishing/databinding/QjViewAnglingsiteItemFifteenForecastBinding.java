/*
 * Binds qj_view_anglingsite_item_fifteen_forecast, whose root is a HomeDashHorizontalScrollView
 * holding a single-line chart view and three layouts. The root is exposed twice, through getRoot
 * and as dhsvFifteenForecastItem. bind casts the root first, then resolves the four children in
 * order, throwing with the first missing id's resource name. Both inflate overloads funnel into
 * bind.
 */
package com.module.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.widget.scroll.HomeDashHorizontalScrollView;
import com.module.fishing.R;
import com.module.fishing.widget.QjSingleLineChartView;

import unnamed.StringDecoder;

public final class QjViewAnglingsiteItemFifteenForecastBinding implements ViewBinding {
  @NonNull
  private final HomeDashHorizontalScrollView rootView;

  /**
   * Same object as rootView, taken from the root cast in bind because findChildViewById searches
   * only below the root.
   */
  @NonNull
  public final HomeDashHorizontalScrollView dhsvFifteenForecastItem;

  @NonNull
  public final QjSingleLineChartView dlcvFifteenDayTempChart;

  @NonNull
  public final LinearLayout llClickView;

  @NonNull
  public final LinearLayout llFifteenDayWeather;

  @NonNull
  public final RelativeLayout llFifteenForecastItem;

  private QjViewAnglingsiteItemFifteenForecastBinding(
      @NonNull HomeDashHorizontalScrollView rootView,
      @NonNull HomeDashHorizontalScrollView dhsvFifteenForecastItem,
      @NonNull QjSingleLineChartView dlcvFifteenDayTempChart, @NonNull LinearLayout llClickView,
      @NonNull LinearLayout llFifteenDayWeather,
      @NonNull RelativeLayout llFifteenForecastItem) {
    this.rootView = rootView;
    this.dhsvFifteenForecastItem = dhsvFifteenForecastItem;
    this.dlcvFifteenDayTempChart = dlcvFifteenDayTempChart;
    this.llClickView = llClickView;
    this.llFifteenDayWeather = llFifteenDayWeather;
    this.llFifteenForecastItem = llFifteenForecastItem;
  }

  @Override
  @NonNull
  public HomeDashHorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static QjViewAnglingsiteItemFifteenForecastBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjViewAnglingsiteItemFifteenForecastBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qj_view_anglingsite_item_fifteen_forecast, parent, false);
    // Attaching happens here, after inflating detached, so parent must be non-null when
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjViewAnglingsiteItemFifteenForecastBinding bind(@NonNull View rootView) {
    int id;
    // id is read only after a break, and every break follows an assignment to id, so it always
    // names the lookup that failed.
    missingId: {
      // This cast runs before any lookup, so a wrong root type throws ClassCastException even when
      // every child id is present.
      HomeDashHorizontalScrollView dhsvFifteenForecastItem = (HomeDashHorizontalScrollView) rootView;

      id = R.id.dlcv_fifteen_day_temp_chart;
      QjSingleLineChartView dlcvFifteenDayTempChart = ViewBindings.findChildViewById(rootView, id);
      if (dlcvFifteenDayTempChart == null) {
        break missingId;
      }

      id = R.id.ll_click_view;
      LinearLayout llClickView = ViewBindings.findChildViewById(rootView, id);
      if (llClickView == null) {
        break missingId;
      }

      id = R.id.ll_fifteen_day_weather;
      LinearLayout llFifteenDayWeather = ViewBindings.findChildViewById(rootView, id);
      if (llFifteenDayWeather == null) {
        break missingId;
      }

      id = R.id.ll_fifteen_forecast_item;
      RelativeLayout llFifteenForecastItem = ViewBindings.findChildViewById(rootView, id);
      if (llFifteenForecastItem == null) {
        break missingId;
      }

      // Reached only when all four children were found. rootView and dhsvFifteenForecastItem
      // receive the same object.
      return new QjViewAnglingsiteItemFifteenForecastBinding((HomeDashHorizontalScrollView) rootView,
          dhsvFifteenForecastItem, dlcvFifteenDayTempChart, llClickView, llFifteenDayWeather,
          llFifteenForecastItem);
    }
    // For example, a layout without ll_click_view ends here with id == R.id.ll_click_view, and the
    // two later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
            new byte[]{})
        .concat(missingId));
  }
}
