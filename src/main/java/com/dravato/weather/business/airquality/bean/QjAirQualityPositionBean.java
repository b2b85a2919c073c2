/*
 * Air-quality list item carrying station beans, the city's coordinates as strings and an
 * isSameArea flag, reporting view type 12.
 */
package com.dravato.weather.business.airquality.bean;

import java.util.List;

public class QjAirQualityPositionBean extends QjCommonAirQualityBean {

    public List<QjAqiPositionBean> mAqiPositionBeanList;

    public String aqiCityLatitude;
    public String aqiCityLongitude;


    public boolean isSameArea;

    @Override
    public int getViewType() {
        return 12;
    }
}
