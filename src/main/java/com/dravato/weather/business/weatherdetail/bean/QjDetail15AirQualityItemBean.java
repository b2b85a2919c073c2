/*
 * Bundles one day's air-quality inputs for a list row, namely the day entity, realtime weather, a
 * today flag, publish time, a description for days other than today and an ad source, under view
 * type 13.
 */
package com.dravato.weather.business.weatherdetail.bean;

import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.entity.D45WeatherX;
import com.dravato.weather.entitys.QjRealTimeWeatherBean;

/**
 * Describe:空气质量
 */
public class QjDetail15AirQualityItemBean extends CommItemBean {

    public D45WeatherX dayEntity;
    public QjRealTimeWeatherBean realtimeBean;
    public boolean isToday = false;
    public String publishTime = "";
    public String noTodayAqiDes;
    public String adSource;

    @Override
    public int getViewType() {
        return 13;
    }
}
