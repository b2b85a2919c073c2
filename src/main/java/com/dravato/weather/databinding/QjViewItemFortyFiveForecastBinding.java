/*
 * Binds the qj_view_item_forty_five_forecast layout, whose root is itself a
 * HomeDashHorizontalScrollView. The root contains a temperature chart, two LinearLayouts and a
 * RelativeLayout item. inflate creates the tree and calls bind, which casts the root and then
 * resolves four children in order, throwing with the first missing id's resource name. The scroll
 * view is reachable both through getRoot and through dhsvFifteenForecastItem, which hold the same
 * object.
 */
package com.dravato.weather.databinding;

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
import com.dravato.weather.R;
import com.dravato.weather.widget.chart.QjDoubleLineChartView;

import unnamed.StringDecoder;

public final class QjViewItemFortyFiveForecastBinding implements ViewBinding {
  @NonNull
  private final HomeDashHorizontalScrollView rootView;

  /**
   * This field is the root view itself, assigned from the same cast as rootView rather than found
   * by id.
   */
  @NonNull
  public final HomeDashHorizontalScrollView dhsvFifteenForecastItem;

  @NonNull
  public final QjDoubleLineChartView dlcvFifteenDayTempChart;

  @NonNull
  public final LinearLayout llClickView;

  @NonNull
  public final LinearLayout llFifteenDayWeather;

  @NonNull
  public final RelativeLayout llFifteenForecastItem;

  private QjViewItemFortyFiveForecastBinding(@NonNull HomeDashHorizontalScrollView rootView,
      @NonNull HomeDashHorizontalScrollView dhsvFifteenForecastItem,
      @NonNull QjDoubleLineChartView dlcvFifteenDayTempChart, @NonNull LinearLayout llClickView,
      @NonNull LinearLayout llFifteenDayWeather, @NonNull RelativeLayout llFifteenForecastItem) {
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
  public static QjViewItemFortyFiveForecastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjViewItemFortyFiveForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater only uses the parent for layout params here. The manual addView below needs
    // parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.qj_view_item_forty_five_forecast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjViewItemFortyFiveForecastBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block and report its id below.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type throws ClassCastException
      // before any child is checked.
      HomeDashHorizontalScrollView dhsvFifteenForecastItem = (HomeDashHorizontalScrollView) rootView;

      // The four lookups run in this order; if ll_click_view and ll_fifteen_forecast_item were
      // both absent, ll_click_view would be named.
      id = R.id.dlcv_fifteen_day_temp_chart;
      QjDoubleLineChartView dlcvFifteenDayTempChart = ViewBindings.findChildViewById(rootView, id);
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

      // The root is cast a second time for the rootView parameter; the result is the same object
      // as dhsvFifteenForecastItem.
      return new QjViewItemFortyFiveForecastBinding((HomeDashHorizontalScrollView) rootView,
          dhsvFifteenForecastItem, dlcvFifteenDayTempChart, llClickView, llFifteenDayWeather,
          llFifteenForecastItem);
    }
    // id holds the last id tried, which is the missing one, and its resource name ends the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
