/*
 * Binds one inflated layout whose root is a FrameLayout to eleven children, among them a
 * QjFortyFiveChartView, a BannerViewPager with an IndicatorView, a QjSwitchTextView and several
 * nested layouts. Both inflate overloads load the layout and pass its root to bind. bind looks up
 * each child id in field order and builds the binding only when all eleven are present. Callers
 * then reach every child through the final fields, and getRoot returns the FrameLayout itself.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravato.weather.main.view.QjFortyFiveChartView;
import com.dravato.weather.widget.QjSwitchTextView;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.IndicatorView;

import unnamed.StringDecoder;

public final class QjItemFifteenWeatherChart2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final IndicatorView indicatorView;

  @NonNull
  public final FrameLayout layoutBottomContainer;

  @NonNull
  public final QjFortyFiveChartView layoutChart;

  @NonNull
  public final FrameLayout layoutContent;

  @NonNull
  public final LinearLayout layoutWeatherList;

  @NonNull
  public final RelativeLayout llHomeFifteenRoot;

  @NonNull
  public final BannerViewPager pagerRecyclerView;

  @NonNull
  public final FrameLayout relFifteenTop;

  @NonNull
  public final QjSwitchTextView switchView;

  @NonNull
  public final TextView tvModelTitle;

  /**
   * Bound as a plain View, so no widget-specific methods are available without a cast.
   */
  @NonNull
  public final View viewDivider;

  private QjItemFifteenWeatherChart2Binding(@NonNull FrameLayout rootView,
      @NonNull IndicatorView indicatorView, @NonNull FrameLayout layoutBottomContainer,
      @NonNull QjFortyFiveChartView layoutChart, @NonNull FrameLayout layoutContent,
      @NonNull LinearLayout layoutWeatherList, @NonNull RelativeLayout llHomeFifteenRoot,
      @NonNull BannerViewPager pagerRecyclerView, @NonNull FrameLayout relFifteenTop,
      @NonNull QjSwitchTextView switchView, @NonNull TextView tvModelTitle,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.indicatorView = indicatorView;
    this.layoutBottomContainer = layoutBottomContainer;
    this.layoutChart = layoutChart;
    this.layoutContent = layoutContent;
    this.layoutWeatherList = layoutWeatherList;
    this.llHomeFifteenRoot = llHomeFifteenRoot;
    this.pagerRecyclerView = pagerRecyclerView;
    this.relFifteenTop = relFifteenTop;
    this.switchView = switchView;
    this.tvModelTitle = tvModelTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjItemFifteenWeatherChart2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemFifteenWeatherChart2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout params without adding the
    // view. The addView below then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(2131493571, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjItemFifteenWeatherChart2Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks out of this block with id left at the failed id, so the
    // error names only the first child missing in field order.
    missingId: {
      id = 2131297293;
      IndicatorView indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      // The order here is not numeric: 2131298138 is checked before 2131298111, so if both are
      // missing the reported id is 2131298138.
      id = 2131298138;
      FrameLayout layoutBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomContainer == null) {
        break missingId;
      }

      id = 2131298111;
      QjFortyFiveChartView layoutChart = ViewBindings.findChildViewById(rootView, id);
      if (layoutChart == null) {
        break missingId;
      }

      id = 2131298113;
      FrameLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = 2131298127;
      LinearLayout layoutWeatherList = ViewBindings.findChildViewById(rootView, id);
      if (layoutWeatherList == null) {
        break missingId;
      }

      id = 2131298285;
      RelativeLayout llHomeFifteenRoot = ViewBindings.findChildViewById(rootView, id);
      if (llHomeFifteenRoot == null) {
        break missingId;
      }

      // A child of another class at this id fails with ClassCastException at the assignment
      // instead of reaching the missing-id path, since findChildViewById returns its generic type.
      id = 2131298662;
      BannerViewPager pagerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (pagerRecyclerView == null) {
        break missingId;
      }

      id = 2131298869;
      FrameLayout relFifteenTop = ViewBindings.findChildViewById(rootView, id);
      if (relFifteenTop == null) {
        break missingId;
      }

      id = 2131299205;
      QjSwitchTextView switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      id = 2131299693;
      TextView tvModelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvModelTitle == null) {
        break missingId;
      }

      // viewDivider is checked last, so its absence is reported only after all ten other children
      // have resolved.
      id = 2131300158;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new QjItemFifteenWeatherChart2Binding((FrameLayout) rootView, indicatorView,
          layoutBottomContainer, layoutChart, layoutContent, layoutWeatherList, llHomeFifteenRoot,
          pagerRecyclerView, relFifteenTop, switchView, tvModelTitle, viewDivider);
    }
    // The message joins the decoded prefix with the resource name of the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[] {}).concat(missingId));
  }
}
