/*
 * An air-quality list item that adds nothing to its base class except reporting view type 7.
 */
package com.dravato.weather.business.airquality.bean;

public class QjAirNewsItemBean extends QjCommonAirQualityBean {

    @Override
    public int getViewType() {
        return 7;
    }
}
