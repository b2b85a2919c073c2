/*
 * Describes one landfall: the place, free text, coordinates, raw intensity level and time.
 * QjTyphoonSingleNew holds these in its land list.
 */
package com.dravato.weather.business.typhoon.mvp.entitynew;

import java.io.Serializable;

public class QjLandInfoBean implements Serializable {
    private String info;
    private String landaddress;//地点
    /**
     * The coordinates are boxed and can be null when absent, so unboxing them without a check
     * throws NullPointerException.
     */
    private Double latitude;//纬度
    private Double longitude;//经度
    private int strong;//	强度等级
    private long time;

    public String getInfo() {
        return info;
    }

    public String getLandaddress() {
        return landaddress;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;

    }

    /**
     * Unlike QjHistoryBean, this returns the raw intensity number without mapping it to a label.
     */
    public int getStrong() {
        return strong;
    }

    /**
     * The value is stored in seconds and returned in milliseconds, as in the other track beans, so
     * 3600 comes back as 3600000.
     */
    public long getTime() {
        return time * 1000;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setLandaddress(String landaddress) {
        this.landaddress = landaddress;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setStrong(int strong) {
        this.strong = strong;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
