/*
 * Air-quality list item carrying a list of per-day AQI beans and a flag, reporting view type 11.
 */
package com.dravato.weather.business.airquality.bean;

import java.util.List;

public class QjAirQuality15DaysAqiBean extends QjCommonAirQualityBean {


    public List<QjDayAqiBean> dayAqiBeanList;

    public boolean mHaveQualityValue;


    @Override
    public int getViewType() {
        return 11;
    }
}
