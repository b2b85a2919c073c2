/*
 * Carries a day's forecast entity and realtime weather for the 15-day weather row, with a today
 * flag, publish time and ad source, under view type 1.
 */
package com.dravato.weather.business.weatherdetail.bean;

import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.entity.D45WeatherX;
import com.dravato.weather.entitys.QjRealTimeWeatherBean;

/**
 * 描述：15日天气
 */
public class QjDetail15WeatherItemBean extends CommItemBean {

    public D45WeatherX dayEntity;
    public QjRealTimeWeatherBean realtimeBean;
    public boolean isToday = false;
    public String publishTime = "";

    public String adSource;

    @Override
    public int getViewType() {
        return 1;
    }
}
