/*
 * Shows a 24-hour air quality item. On each bind it fills the item view, picks a bottom margin and
 * sets a click listener that opens the air quality screen only for today's item. Every bind,
 * partial binds included, reports a statistics display event with the item's AQI label.
 */
package com.dravato.weather.business.airquality.mvp.ui.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bytedance.applog.tracker.Tracker;
import com.comm.common_res.holder.CommItemHolder;
import com.component.statistic.helper.QjStatisticHelper;
import com.dravato.weather.R;
import com.dravato.weather.business.weatherdetail.bean.QjDetail15AirQualityItemBean;
import com.dravato.weather.business.weatherdetail.mvp.fragment.mvp.ui.view.QjAirQualityItemView;

import java.util.List;

import unnamed.PreferenceStore2;
import unnamed.NavigationHelper2;
import unnamed.StringDecoder;
import unnamed.AppConfig;
import unnamed.WeatherUtils;

/**
 * 描述：空气质量24小时预报
 */
public class QjAirQuality24HoursHolder extends CommItemHolder<QjDetail15AirQualityItemBean> {
    @BindView(R.id.air_quality_item_view)
    public QjAirQualityItemView airQualityItemView;

    @BindView(R.id.first_guide_layout)
    public RelativeLayout firstGuideLayout;

    @BindView(R.id.air_quality_item_mLayoutRoot)
    public FrameLayout mLayoutRoot;

    public QjAirQuality24HoursHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindData(QjDetail15AirQualityItemBean item,
                         List payloads) {
        // The superclass bind runs before the null check, so it receives a null item as well.
        super.bindData(item, payloads);
        if (item == null || itemView == null) {
            return;
        }
        // A non-empty payload list skips refilling the item view. The margin, listener and show
        // event below still run.
        if (payloads == null || payloads.isEmpty()) {
            airQualityItemView.bindAirQualityItem(item.isToday, item);
        }
        boolean openE = AppConfig.isOpenEEnabled();
        // Reads the preference with a default of true, so the normal margin applies until the
        // stored flag is false and openE is off.
        boolean wetQualityFirstGuide = PreferenceStore2.getInstance().getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        if (wetQualityFirstGuide || openE) {
            setNormalBottomMargin(mLayoutRoot);
        }else{
            setTabBottomMargin(mLayoutRoot);
        }
        // The listener is replaced on each bind, so it always captures the current item. Clicks on
        // items other than today are passed to Tracker but do nothing else.
        airQualityItemView.setOnClickListener(view -> {
            Tracker.onClick(view);
            if (mContext != null && item != null) {
                if (!item.isToday) {
                    return;
                }
                NavigationHelper2.openAirQuality(mContext, "", "");
                // The click statistic uses the AQI description, while the show event below uses
                // the AQI label for the same value.
                QjStatisticHelper.airQualityClick(WeatherUtils.getAqiDesc((double) item.dayEntity.getAqiValue()));
            }
        });
        QjStatisticHelper.airqualityShowShow(WeatherUtils.getAqiLabel((double) item.dayEntity.getAqiValue()));
    }
}
