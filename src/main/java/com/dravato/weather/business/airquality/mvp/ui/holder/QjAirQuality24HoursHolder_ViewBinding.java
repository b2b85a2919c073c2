/*
 * Binds the three views of QjAirQuality24HoursHolder from source by id through ViewFinder, each
 * typed to its field's class and labelled with a decoded string, and sets them back to null on
 * unbind.
 */
package com.dravato.weather.business.airquality.mvp.ui.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.dravato.weather.R;
import com.dravato.weather.business.weatherdetail.mvp.fragment.mvp.ui.view.QjAirQualityItemView;

import unnamed.ViewFinder;
import unnamed.StringDecoder;

public class QjAirQuality24HoursHolder_ViewBinding implements Unbinder {
    public QjAirQuality24HoursHolder holder;

    @UiThread
    public QjAirQuality24HoursHolder_ViewBinding(QjAirQuality24HoursHolder holder, View source) {
        this.holder = holder;

        holder.airQualityItemView = ViewFinder.findView(source, R.id.airQualityItemView,
                StringDecoder.decode(new byte[]{}, new byte[]{}), QjAirQualityItemView.class);
        holder.mLayoutRoot = ViewFinder.findView(source, R.id.ll_hours_24_new, StringDecoder.decode(new byte[]{},
                new byte[]{}), FrameLayout.class);
        holder.firstGuideLayout = ViewFinder.findView(source, R.id.rl_live_first_guide_layout, StringDecoder.decode(
                new byte[]{}, new byte[]{}), RelativeLayout.class);
    }

    /**
     * Throws IllegalStateException when called after the binding has already been cleared.
     * Otherwise it drops the holder reference before setting the three fields to null.
     */
    @Override
    @CallSuper
    public void unbind() {
        QjAirQuality24HoursHolder target = this.holder;
        if (target == null) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        this.holder = null;
        target.airQualityItemView = null;
        target.mLayoutRoot = null;
        target.firstGuideLayout = null;
    }
}
