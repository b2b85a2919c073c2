/*
 * Extends the weather detail type adapter with air-quality rows: view types 9, 10, 11, 12 and 14
 * each inflate their own layout and holder, and any other type falls through to the superclass.
 * The adapter keeps the most recently created 15-day and health holders so onLoadRefreshData can
 * ask both to reload their text-chain ads. Whenever a position holder is attached to the window
 * its map is replaced, with any failure caught and printed.
 */
package com.dravato.weather.business.airquality.mvp.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.comm.common_res.holder.CommItemHolder;
import com.dravato.weather.R;
import com.dravato.weather.business.airquality.bean.QjCommonAirQualityBean;
import com.dravato.weather.business.airquality.mvp.ui.holder.QjAirQuality15DayAqiHolder;
import com.dravato.weather.business.airquality.mvp.ui.holder.QjAirQuality24HoursHolderOld;
import com.dravato.weather.business.airquality.mvp.ui.holder.QjAirQualityHealthHolder;
import com.dravato.weather.business.airquality.mvp.ui.holder.QjAirQualityPositionHolder;
import com.dravato.weather.business.airquality.mvp.ui.holder.QjAirQualityTopItemHolder;
import com.dravato.weather.business.weatherdetail.mvp.fragment.mvp.adapter.QjWeatherDetailTypeAdapter;

import java.util.List;

import unnamed.FastClickUtil;

public class QjAirQualityAdapter extends QjWeatherDetailTypeAdapter {

    /**
     * Each field holds only the last holder created for its view type and stays null until that
     * type has been created once, so older holders of the same type are not refreshed.
     */
    private QjAirQuality15DayAqiHolder airQuality15DayHolder;
    private QjAirQualityHealthHolder airQualityHealthHolder;

    public QjAirQualityAdapter(Activity activity, Fragment fragment, List<QjCommonAirQualityBean> list) {
        super(activity, fragment, list);
    }


    public void onLoadRefreshData() {
        // The refresh is skipped whenever FastClickUtil.isFastClick(2000L) returns true.
        if (FastClickUtil.isFastClick(2000L)) {
            return;
        }

        if (airQuality15DayHolder != null) {
            airQuality15DayHolder.loadTextChainAd();
        }

        if (airQualityHealthHolder != null) {
            airQualityHealthHolder.loadTextChainAd();
        }

    }


    @Override
    public CommItemHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {

        // Stays null when the view type matches none of the branches below.
        CommItemHolder viewHolder = null;

        if (viewType == 9) {
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.holder_air_quality_top_item_layout, viewGroup, false);
            viewHolder = new QjAirQualityTopItemHolder(v);
        } else if (viewType == 10) {
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.holder_air_quality_health_layout, viewGroup, false);
            airQualityHealthHolder = new QjAirQualityHealthHolder(v);
            viewHolder = airQualityHealthHolder;
        } else if (viewType == 14) {

            // Type 14 inflates the 168-hour forecast layout but binds it to the 24-hour holder,
            // which also receives the hosting fragment.
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.qj_holder_forecast_168hours_item_layout_old, viewGroup, false);
            viewHolder = new QjAirQuality24HoursHolderOld(v, mFragment);

        } else if (viewType == 11) {
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.holder_air_quality_15_day_item_layout, viewGroup, false);
            airQuality15DayHolder = new QjAirQuality15DayAqiHolder(v);
            viewHolder = airQuality15DayHolder;
        } else if (viewType == 12) {
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.holder_air_quality_positon_item_layout, viewGroup, false);
            viewHolder = new QjAirQualityPositionHolder(v, mFragment);
        }


        if (viewHolder != null) {
            return viewHolder;
        }
        // Any view type not handled above is created by the parent adapter.
        return super.onCreateViewHolder(viewGroup, viewType);
    }


    @Override
    public void onViewAttachedToWindow(@NonNull CommItemHolder itemHolder) {
        super.onViewAttachedToWindow(itemHolder);

        // Only position holders get this call; catching exceptions here lets the attach finish
        // even if replacing the map fails.
        if (itemHolder instanceof QjAirQualityPositionHolder) {
            try {
                ((QjAirQualityPositionHolder) itemHolder).onMapReplace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
