/*
 * Air-quality list item carrying a QjHours72ItemBean and a long air-quality value, reporting view
 * type 14.
 */
package com.dravato.weather.business.airquality.bean;

import com.dravato.weather.main.bean.item.QjHours72ItemBean;

public class QjAirQuality24HoursBean extends QjCommonAirQualityBean {

    public QjHours72ItemBean mHours72ItemBean;


    public long mCurrentAirQuality;



    @Override
    public int getViewType() {
        return 14;
    }
}
