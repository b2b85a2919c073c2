/*
 * Binds the qj_view_item_forty_five_chart layout. Its ConstraintLayout root holds a double-line
 * chart, a horizontal scroll view, date and temperature rows, a clickable LinearLayout, a
 * RelativeLayout item, four TextViews and a QjVp45AdView. inflate builds the tree and passes it to
 * bind. bind resolves the eleven children one by one in a fixed order and aborts at the first
 * missing one. The binding is built only when every lookup succeeds, so each public field refers
 * to a view that was present at bind time.
 */
package com.dravato.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.widget.scroll.HomeDashHorizontalScrollView;
import com.dravato.weather.R;
import com.dravato.weather.widget.QjVp45AdView;
import com.dravato.weather.widget.chart.QjDoubleLineChartView;

import unnamed.StringDecoder;

public final class QjViewItemFortyFiveChartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QjDoubleLineChartView chartView;

  @NonNull
  public final HomeDashHorizontalScrollView horizontalView;

  @NonNull
  public final LinearLayout layoutBottomDate;

  @NonNull
  public final LinearLayout layoutTemperatureTop;

  @NonNull
  public final LinearLayout llClickView;

  @NonNull
  public final RelativeLayout llFifteenForecastItem;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textFourth;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textThird;

  @NonNull
  public final QjVp45AdView vpAdDays;

  /**
   * The parameter order follows the lookup order in bind, which sorts by id name, so textFourth
   * comes before textSecond.
   */
  private QjViewItemFortyFiveChartBinding(@NonNull ConstraintLayout rootView,
      @NonNull QjDoubleLineChartView chartView,
      @NonNull HomeDashHorizontalScrollView horizontalView,
      @NonNull LinearLayout layoutBottomDate, @NonNull LinearLayout layoutTemperatureTop,
      @NonNull LinearLayout llClickView, @NonNull RelativeLayout llFifteenForecastItem,
      @NonNull TextView textFirst, @NonNull TextView textFourth, @NonNull TextView textSecond,
      @NonNull TextView textThird, @NonNull QjVp45AdView vpAdDays) {
    this.rootView = rootView;
    this.chartView = chartView;
    this.horizontalView = horizontalView;
    this.layoutBottomDate = layoutBottomDate;
    this.layoutTemperatureTop = layoutTemperatureTop;
    this.llClickView = llClickView;
    this.llFifteenForecastItem = llFifteenForecastItem;
    this.textFirst = textFirst;
    this.textFourth = textFourth;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.vpAdDays = vpAdDays;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjViewItemFortyFiveChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjViewItemFortyFiveChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. attachToParent true needs a non-null parent for
    // the addView call that follows.
    View root = inflater.inflate(R.layout.qj_view_item_forty_five_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjViewItemFortyFiveChartBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block and report its id below.
    int id;
    // Each step stores the id before looking it up, so a break leaves id naming the view that was
    // not found.
    missingId: {
      id = R.id.chart_view;
      QjDoubleLineChartView chartView = ViewBindings.findChildViewById(rootView, id);
      if (chartView == null) {
        break missingId;
      }

      id = R.id.horizontal_view;
      HomeDashHorizontalScrollView horizontalView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalView == null) {
        break missingId;
      }

      id = R.id.layout_bottom_date;
      LinearLayout layoutBottomDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomDate == null) {
        break missingId;
      }

      id = R.id.layout_temperature_top;
      LinearLayout layoutTemperatureTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTemperatureTop == null) {
        break missingId;
      }

      id = R.id.ll_click_view;
      LinearLayout llClickView = ViewBindings.findChildViewById(rootView, id);
      if (llClickView == null) {
        break missingId;
      }

      id = R.id.ll_fifteen_forecast_item;
      RelativeLayout llFifteenForecastItem = ViewBindings.findChildViewById(rootView, id);
      if (llFifteenForecastItem == null) {
        break missingId;
      }

      // Here the order is by id name: text_first, text_fourth, text_second, text_third. If
      // text_fourth and text_second were both missing, text_fourth would be the one reported.
      id = R.id.text_first;
      TextView textFirst = ViewBindings.findChildViewById(rootView, id);
      if (textFirst == null) {
        break missingId;
      }

      id = R.id.text_fourth;
      TextView textFourth = ViewBindings.findChildViewById(rootView, id);
      if (textFourth == null) {
        break missingId;
      }

      id = R.id.text_second;
      TextView textSecond = ViewBindings.findChildViewById(rootView, id);
      if (textSecond == null) {
        break missingId;
      }

      id = R.id.text_third;
      TextView textThird = ViewBindings.findChildViewById(rootView, id);
      if (textThird == null) {
        break missingId;
      }

      // The ad view is checked last, so a layout lacking only vp_ad_days fails after ten
      // successful lookups.
      id = R.id.vp_ad_days;
      QjVp45AdView vpAdDays = ViewBindings.findChildViewById(rootView, id);
      if (vpAdDays == null) {
        break missingId;
      }

      // The root is cast only after all the lookups, so a root that is not a ConstraintLayout
      // throws ClassCastException instead of the missing-id error.
      return new QjViewItemFortyFiveChartBinding((ConstraintLayout) rootView, chartView,
          horizontalView, layoutBottomDate, layoutTemperatureTop, llClickView,
          llFifteenForecastItem, textFirst, textFourth, textSecond, textThird, vpAdDays);
    }
    // The resource name of the failing id is appended to the StringDecoder result to form the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
