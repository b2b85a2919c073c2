/*
 * Builds a self-contained entry panel that inflates its layout into itself in the constructor and
 * wires three tappable areas. The high-temperature and low-temperature areas both open the
 * temperature list screen, passing a boolean extra that is true for high and false for low. The
 * air-quality area opens the AQI list screen. Each tap is reported to Tracker, ignored if
 * ClickDebounce reports a rapid click, and otherwise followed by a statistics event.
 */
package com.module.weatherlist.widget;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bytedance.applog.tracker.Tracker;
import com.component.statistic.helper.QjWeatherListStatisticHelper;
import com.module.weatherlist.activity.QjWeatherListAqiActivity;
import com.module.weatherlist.activity.QjWeatherListTempActivity;
import com.module.weatherlist.databinding.QjWeatherlistViewBinding;

import unnamed.ClickDebounce;
import unnamed.StringDecoder;

public class QjWeatherListItemView extends ConstraintLayout {
    /**
     * The constructor's context, used for inflation, for building intents and for starting
     * activities.
     */
    public Context mContext;

    /**
     * Set only in initData; the listeners are attached after inflation because the child views
     * exist only from then on.
     */
    private QjWeatherlistViewBinding bindingView;

    public QjWeatherListItemView(@NonNull Context context) {
        super(context);
        mContext = context;
        initData();
    }

    private void initData() {

        // attachToRoot is true, so the inflated views become children of this ConstraintLayout and
        // no separate addView is needed.
        bindingView = QjWeatherlistViewBinding.inflate(LayoutInflater.from(mContext), this, true);
        bindingView.highTemp.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tracker is called before the debounce check, so it sees every tap, including
                // ones the debounce then drops.
                Tracker.onClick(view);
                if (ClickDebounce.isRapidClick()) {
                    return;
                }
                Bundle bundle = new Bundle();
                // True marks the high-temperature entry; the low-temperature listener puts false
                // under the same decoded key.
                bundle.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                Intent intent = new Intent(mContext, QjWeatherListTempActivity.class);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
                QjWeatherListStatisticHelper.weatherlistClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });

        bindingView.lowTemp.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Tracker.onClick(view);
                if (ClickDebounce.isRapidClick()) {
                    return;
                }
                Bundle bundle = new Bundle();
                // Apart from this false value, this listener starts the same activity and follows
                // the same steps as the high-temperature one.
                bundle.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                Intent intent = new Intent(mContext, QjWeatherListTempActivity.class);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
                QjWeatherListStatisticHelper.weatherlistClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });

        bindingView.airQuality.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Tracker.onClick(view);
                if (ClickDebounce.isRapidClick()) {
                    return;
                }
                // No extras are added here, unlike the two temperature entries.
                Intent intent = new Intent(mContext, QjWeatherListAqiActivity.class);
                mContext.startActivity(intent);
                // The statistics event is sent only after startActivity returns, so a tap dropped
                // by the debounce is not counted.
                QjWeatherListStatisticHelper.weatherlistClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
    }
}
