/*
 * Holds in one mutable object the data sets used to build the air-quality views: real-time
 * weather, health advice, hourly and daily items, nearby stations with the city's coordinates,
 * per-day AQI values and the real-time AQI. Each field has a plain getter and setter, and none is
 * set at construction, so every getter returns null until its setter has been called. toString
 * joins the field values into one string.
 */
package com.dravato.weather.business.airquality.bean;

import com.dravato.weather.entitys.QjHealthAdviceBean;
import com.dravato.weather.entitys.QjRealTimeWeatherBean;
import com.dravato.weather.main.bean.item.QjDays45ItemBean;
import com.dravato.weather.main.bean.item.QjHours72ItemBean;

import java.util.List;

import unnamed.StringDecoder;

public class QjAirQualityCollection {

    private QjRealTimeWeatherBean realTimeWeatherBean;

    private List<QjHealthAdviceBean> healthAdviceBeanList;

    private QjHours72ItemBean hours72ItemBean;

    /**
     * Typed QjDays45ItemBean but named and accessed as days16ItemBean.
     */
    private QjDays45ItemBean days16ItemBean;

    private List<QjAqiPositionBean> aqiPositionBeanList;

    /**
     * The coordinates are stored as strings, and nothing in this class parses or checks them.
     */
    private String aqiCityLatitude;
    private String aqiCityLongitude;

    private List<QjDayAqiBean> dayAqiBeanList;

    /**
     * Its accessors drop the m prefix and are named setRealAqiBean and getRealAqiBean.
     */
    private QjRealAqiBean mRealAqiBean;

    public void setRealAqiBean(QjRealAqiBean realAqiBean) {
        mRealAqiBean = realAqiBean;
    }

    public QjRealAqiBean getRealAqiBean() {

        return mRealAqiBean;
    }

    public String getAqiCityLatitude() {
        return aqiCityLatitude;
    }

    public void setAqiCityLatitude(String aqiCityLatitude) {
        this.aqiCityLatitude = aqiCityLatitude;
    }

    public String getAqiCityLongitude() {
        return aqiCityLongitude;
    }

    public void setAqiCityLongitude(String aqiCityLongitude) {
        this.aqiCityLongitude = aqiCityLongitude;
    }

    public List<QjDayAqiBean> getDayAqiBeanList() {
        return dayAqiBeanList;
    }

    public void setDayAqiBeanList(List<QjDayAqiBean> dayAqiBeanList) {
        this.dayAqiBeanList = dayAqiBeanList;
    }

    public List<QjAqiPositionBean> getAqiPositionBeanList() {
        return aqiPositionBeanList;
    }

    public void setAqiPositionBeanList(List<QjAqiPositionBean> aqiPositionBeanList) {
        this.aqiPositionBeanList = aqiPositionBeanList;
    }

    public QjDays45ItemBean getDays16ItemBean() {
        return days16ItemBean;
    }

    public void setDays16ItemBean(QjDays45ItemBean days16ItemBean) {
        this.days16ItemBean = days16ItemBean;
    }

    public QjHours72ItemBean getHours72ItemBean() {
        return hours72ItemBean;
    }

    public void setHours72ItemBean(QjHours72ItemBean hours72ItemBean) {
        this.hours72ItemBean = hours72ItemBean;
    }

    public List<QjHealthAdviceBean> getHealthAdviceBeanList() {
        return healthAdviceBeanList;
    }

    public void setHealthAdviceBeanList(List<QjHealthAdviceBean> healthAdviceBeanList) {
        this.healthAdviceBeanList = healthAdviceBeanList;
    }

    public QjRealTimeWeatherBean getRealTimeWeatherBean() {
        return realTimeWeatherBean;
    }

    public void setRealTimeWeatherBean(QjRealTimeWeatherBean realTimeWeatherBean) {
        this.realTimeWeatherBean = realTimeWeatherBean;
    }

    @Override
    public String toString() {
        // mRealAqiBean is not included, and a quote character follows the latitude, the longitude
        // and the day list. Because the left operand is already a String, the trailing char
        // literals are appended as text rather than added as numbers.
        return StringDecoder.decode(new byte[]{}, new byte[]{})+ realTimeWeatherBean + StringDecoder.decode(new byte[]{}, new byte[]{}) + healthAdviceBeanList +
            StringDecoder.decode(new byte[]{}, new byte[]{}) + hours72ItemBean + StringDecoder.decode(new byte[]{}, new byte[]{}) + days16ItemBean +
            StringDecoder.decode(new byte[]{}, new byte[]{}) + aqiPositionBeanList + StringDecoder.decode(new byte[]{}, new byte[]{}) +
            aqiCityLatitude + '\'' + StringDecoder.decode(new byte[]{}, new byte[]{}) + aqiCityLongitude + '\'' + StringDecoder.decode(new byte[]{}, new byte[]{}) + dayAqiBeanList +
            '\''+'}';
    }
}
