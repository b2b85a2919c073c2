/*
 * Renders one air-quality entry of the 15-day detail list and records its show and click
 * statistics. ButterKnife fills the view fields in the constructor, and bindData then fills the
 * custom air-quality view and wires its tap.
 */
package com.dravato.weather.business.weatherdetail.mvp.fragment.mvp.holder;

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

import unnamed.NavigationHelper2;
import unnamed.WeatherUtils;

/**
 * 空气质量
 *
 */
public class QjDetail15AqiItemHolder extends CommItemHolder<QjDetail15AirQualityItemBean> {


    @BindView(R.id.air_quality_item_view)
    public QjAirQualityItemView airQualityItemView;


    @BindView(R.id.layout_root)
    public FrameLayout mLayoutRoot;

    @BindView(R.id.first_guide_layout)
    public RelativeLayout firstGuideLayout;

    public QjDetail15AqiItemHolder(@NonNull View itemView ) {
        super(itemView);
        // Fills the three @BindView fields through the companion binding class; every later use of
        // them depends on this call having run.
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindData(QjDetail15AirQualityItemBean bean, List payloads) {
        super.bindData(bean, payloads);
        if (bean == null || null == itemView) {
            return;
        }
        // Null or empty payloads mean a full bind, so the view receives the today flag and the
        // bean; a partial refresh leaves the shown content as it is.
        if (payloads == null || payloads.isEmpty()) {
            airQualityItemView.bindAirQualityItem(bean.isToday, bean);
        }


        // The listener is replaced on each bind, full or partial; when a context is present, a tap
        // logs the AQI description but opens the air-quality screen only for today's entry.
        airQualityItemView.setOnClickListener(v -> {
                Tracker.onClick(v);
                if (mContext != null && bean != null) {
                    if (bean.isToday) {
                        NavigationHelper2.openAirQuality(mContext, "", "");
                    }
                    QjStatisticHelper.airQualityClick(WeatherUtils.getAqiDesc((double) bean.dayEntity.getAqiValue()));
                }
        });
        // Runs on every bind, so partial refreshes log a show event too.
        QjStatisticHelper.airqualityShowShow(WeatherUtils.getAqiLabel((double) bean.dayEntity.getAqiValue()));


    }

}
