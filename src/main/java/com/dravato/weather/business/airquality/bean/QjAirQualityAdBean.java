/*
 * Air-quality list item for an ad slot: its only data is the position string given at construction
 * and returned by getAdPosition, and it reports view type 666.
 */
package com.dravato.weather.business.airquality.bean;

public class QjAirQualityAdBean extends QjCommonAirQualityBean {

    private final String adPosition;


    public QjAirQualityAdBean(String adPosition) {
        this.adPosition = adPosition;
    }

    @Override
    public String getAdPosition() {
        return adPosition;
    }

    @Override
    public int getViewType() {
        return 666;
    }
}
