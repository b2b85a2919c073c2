/*
 * Copies the layout views of QjAirQuality24HoursHolderOld into that holder's public fields and
 * clears them again on unbind. ButterKnife.bind finds this class by the target's class name plus
 * the _ViewBinding suffix. The constructor looks up each view by id through ViewFinder, typed to
 * the field's class and labelled with a decoded string.
 */
package com.dravato.weather.business.airquality.mvp.ui.holder;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.comm.common_sdk.widget.AdRelativeLayoutContainer;
import com.dravato.weather.R;

import unnamed.ViewFinder;
import unnamed.StringDecoder;

public class QjAirQuality24HoursHolderOld_ViewBinding implements Unbinder {
    public QjAirQuality24HoursHolderOld holder;

    /**
     * Fills the six fields that the holder's constructor and bindData read, so it must run before
     * any of them is touched.
     */
    @UiThread
    public QjAirQuality24HoursHolderOld_ViewBinding(QjAirQuality24HoursHolderOld holder, View source) {
        this.holder = holder;

        holder.llTwentyFour = ViewFinder.findView(source, R.id.ll_hours_24, StringDecoder.decode(new byte[]{},
                new byte[]{}), LinearLayout.class);
        holder.homeHour24RootView = ViewFinder.findView(source, R.id.ll_home_24_root_view, StringDecoder.decode(new byte[]{},
                new byte[]{}), HorizontalScrollView.class);
        holder.llHomeHour24Layout = ViewFinder.findView(source, R.id.ll_home_24_layout, StringDecoder.decode(new byte[]{},
                new byte[]{}), LinearLayout.class);
        holder.llHourClickView = ViewFinder.findView(source, R.id.ll_hour_click_view, StringDecoder.decode(new byte[]{},
                new byte[]{}), LinearLayout.class);
        holder.flTextlineAd = ViewFinder.findView(source, R.id.flTextlineAd, StringDecoder.decode(new byte[]{},
                new byte[]{}), AdRelativeLayoutContainer.class);
        holder.tvModelTitle = ViewFinder.findView(source, R.id.tvModelTitle, StringDecoder.decode(new byte[]{},
                new byte[]{}), TextView.class);
    }

    /**
     * Can run only once: a second call finds holder null and throws IllegalStateException. The
     * holder reference is dropped first, then every bound field is set to null so the holder no
     * longer keeps its views.
     */
    @Override
    @CallSuper
    public void unbind() {
        QjAirQuality24HoursHolderOld target = this.holder;
        if (target == null) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        this.holder = null;
        target.llTwentyFour = null;
        target.homeHour24RootView = null;
        target.llHomeHour24Layout = null;
        target.llHourClickView = null;
        target.flTextlineAd = null;
        target.tvModelTitle = null;
    }
}
