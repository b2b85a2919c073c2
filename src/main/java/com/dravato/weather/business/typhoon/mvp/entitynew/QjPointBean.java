/*
 * Holds one predicted position inside a QjForecastBean. It has the same coordinate, pressure,
 * power, speed and radius fields as QjHistoryBean, but no movement direction or speed. Its
 * intensity level is already a string, and getStrong returns it unchanged with no label mapping.
 */
package com.dravato.weather.business.typhoon.mvp.entitynew;

import java.io.Serializable;

public class QjPointBean implements Serializable {
    private String latitude;//纬度
    private String longitude;//经度
    private String power;//风力
    private String pressure;//气压
    /**
     * Like the other radius fields, this array is handed out by reference, not copied.
     */
    private int[] radius10;
    private int[] radius12;
    private int[] radius7;
    private String speed;//风速
    private String strong;//强度等级
    private long time;

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getPower() {
        return power;
    }

    public String getPressure() {
        return pressure;
    }

    public int[] getRadius10() {
        return radius10;
    }

    public int[] getRadius12() {
        return radius12;
    }

    public int[] getRadius7() {
        return radius7;
    }

    public String getSpeed() {
        return speed;
    }

    public String getStrong() {
        return strong;
    }

    /**
     * Converts seconds to milliseconds, so 3600 becomes 3600000. The product is computed in long
     * arithmetic.
     */
    public long getTime() {
       return time*1000;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setPower(String power) {
        this.power = power;
    }

    public void setPressure(String pressure) {
        this.pressure = pressure;
    }

    public void setRadius10(int[] radius10) {
        this.radius10 = radius10;
    }

    public void setRadius12(int[] radius12) {
        this.radius12 = radius12;
    }

    public void setRadius7(int[] radius7) {
        this.radius7 = radius7;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public void setStrong(String strong) {
        this.strong = strong;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
