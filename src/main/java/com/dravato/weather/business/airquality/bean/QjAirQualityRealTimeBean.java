/*
 * Air-quality list item wrapping one QjRealAqiBean, reporting view type 9.
 */
package com.dravato.weather.business.airquality.bean;

public class QjAirQualityRealTimeBean extends QjCommonAirQualityBean {


    public QjRealAqiBean realtimeBean;

    @Override
    public int getViewType() {
        return 9;
    }
}
