/*
 * Holds one nearby area's forecast as a Serializable value that can be put into an Intent or
 * Bundle. It exposes getters only.
 */
package com.service.surrounding.bean;

import java.io.Serializable;

/** A nearby place and its day: name, day and night sky, high and low temperature. */
public class QjSurroundingEntity implements Serializable {
    private String areaCode;
    private String areaName;
    private String daySkyCon;
    private String nightSkyCon;
    private String allSkyCon;
    /**
     * This is a boxed Double, so a missing temperature reads as null, and unboxing it into a
     * double then throws NullPointerException.
     */
    private Double maxTemperature;
    private Double minTemperature;

    public String getAreaCode() {
        return areaCode;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getDaySkyCon() {
        return daySkyCon;
    }

    public String getNightSkyCon() {
        return nightSkyCon;
    }

    public String getAllSkyCon() {
        return allSkyCon;
    }

    public Double getMaxTemperature() {
        return maxTemperature;
    }

    public Double getMinTemperature() {
        return minTemperature;
    }
}
