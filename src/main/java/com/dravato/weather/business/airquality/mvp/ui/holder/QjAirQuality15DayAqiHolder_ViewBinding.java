/*
 * Binds the 15-day AQI holder's views: the constructor stores each view, found by resource id and
 * class, in the matching holder field, and unbind clears those fields. unbind only succeeds once,
 * because it nulls its target and a second call throws.
 */
package com.dravato.weather.business.airquality.mvp.ui.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.dravato.weather.R;
import com.dravato.weather.widget.chart.QjSingleLineChartView;

import unnamed.ViewFinder;
import unnamed.StringDecoder;

public class QjAirQuality15DayAqiHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. It is null after unbind.
   */
  public QjAirQuality15DayAqiHolder target;

  /**
   * Every lookup needs the listed id inside source, which is the item view passed to the holder.
   */
  @UiThread
  public QjAirQuality15DayAqiHolder_ViewBinding(QjAirQuality15DayAqiHolder target, View source) {
    this.target = target;

    target.llFifteen = ViewFinder.findRequiredViewAsType(source, R.id.ll_fifteen, StringDecoder.decode(new byte[] {}, new byte[] {}), LinearLayout.class);
    target.llFifteenClickView = ViewFinder.findRequiredViewAsType(source, R.id.ll_fifteen_click_view, StringDecoder.decode(new byte[] {}, new byte[] {}), LinearLayout.class);
    target.fifteenForecastItem = ViewFinder.findRequiredViewAsType(source, R.id.fifteen_forecast_item, StringDecoder.decode(new byte[] {}, new byte[] {}), HorizontalScrollView.class);
    target.llFifteenDayWeather = ViewFinder.findRequiredViewAsType(source, R.id.ll_fifteen_day_weather, StringDecoder.decode(new byte[] {}, new byte[] {}), LinearLayout.class);
    target.airFifteenDayChart = ViewFinder.findRequiredViewAsType(source, R.id.airFifteenDayChart, StringDecoder.decode(new byte[] {}, new byte[] {}), QjSingleLineChartView.class);
    target.flTextlineAd = ViewFinder.findRequiredViewAsType(source, R.id.flTextlineAd, StringDecoder.decode(new byte[] {}, new byte[] {}), FrameLayout.class);
    target.tvModelTitle = ViewFinder.findRequiredViewAsType(source, R.id.tvModelTitle, StringDecoder.decode(new byte[] {}, new byte[] {}), TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QjAirQuality15DayAqiHolder target = this.target;
    // Read into a local, then nulled, so a repeated unbind finds null and throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[] {}, new byte[] {}));
    this.target = null;

    // Clearing every field drops the holder's references to views from the unbound layout.
    target.llFifteen = null;
    target.llFifteenClickView = null;
    target.fifteenForecastItem = null;
    target.llFifteenDayWeather = null;
    target.airFifteenDayChart = null;
    target.flTextlineAd = null;
    target.tvModelTitle = null;
  }
}
