/*
 * Finds each of the ten card views by id in the item view, checks its type and stores it in the
 * holder's public field; unbind clears those fields and releases the holder.
 */
package com.dravato.weather.day16;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.dravato.weather.R;
import com.dravato.weather.business.widget.QjDoubleLineChartView;
import com.dravato.weather.business.widget.QjHomeDashHorizontalScrollView;

import unnamed.ViewFinder;
import unnamed.StringDecoder;

/**
 * Keeps the holder only until unbind, so the holder and its views can be released.
 */
public class QjDays16ItemHolder_ViewBinding implements Unbinder {
    public QjDays16ItemHolder target;

    @UiThread
    public QjDays16ItemHolder_ViewBinding(QjDays16ItemHolder target, View source) {
        this.target = target;

        // Each lookup passes the source view, the id, a StringDecoder description and the expected
        // class.
        target.homeFifteenRoot = ViewFinder.findViewAsType(source, R.id.home_fifteen_root, StringDecoder.decode(new byte[]{}, new byte[]{}), LinearLayout.class);
        target.tvFifteenTitle = ViewFinder.findViewAsType(source, R.id.tv_fifteen_title, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
        target.fifteenDayTempChart = ViewFinder.findViewAsType(source, R.id.fifteen_day_temp_chart, StringDecoder.decode(new byte[]{}, new byte[]{}), QjDoubleLineChartView.class);
        target.llFifteenDayWeather = ViewFinder.findViewAsType(source, R.id.ll_fifteen_day_weather, StringDecoder.decode(new byte[]{}, new byte[]{}), LinearLayout.class);
        target.chickContain = ViewFinder.findViewAsType(source, R.id.chick_contain, StringDecoder.decode(new byte[]{}, new byte[]{}), LinearLayout.class);
        target.dhsvFifteenForecastItem = ViewFinder.findViewAsType(source, R.id.dhsv_fifteen_forecast_item, StringDecoder.decode(new byte[]{}, new byte[]{}), QjHomeDashHorizontalScrollView.class);
        target.llyBottom = ViewFinder.findViewAsType(source, R.id.lly_bottom, StringDecoder.decode(new byte[]{}, new byte[]{}), LinearLayout.class);
        target.textJy = ViewFinder.findViewAsType(source, R.id.text_jy, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
        target.tvMaxWd = ViewFinder.findViewAsType(source, R.id.tv_max_wd, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
        target.tvMinWd = ViewFinder.findViewAsType(source, R.id.tv_min_wd, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        QjDays16ItemHolder target = this.target;
        // A second call finds target already null and throws, so unbind must run exactly once.
        if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The reference is cleared before the fields, so a failure during the resets still blocks
        // a repeated unbind.
        this.target = null;
        target.homeFifteenRoot = null;
        target.tvFifteenTitle = null;
        target.fifteenDayTempChart = null;
        target.llFifteenDayWeather = null;
        target.chickContain = null;
        target.dhsvFifteenForecastItem = null;
        target.llyBottom = null;
        target.textJy = null;
        target.tvMaxWd = null;
        target.tvMinWd = null;
    }
}
