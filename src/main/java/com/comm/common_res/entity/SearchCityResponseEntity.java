/*
 * Plain serializable bean for one city search hit; getters return fields as stored, with no
 * defaults or checks, so absent values read as null, or 0 for cityType.
 */
package com.comm.common_res.entity;

import java.io.Serializable;

/** One match of a city search: an area (by area code) or a scenic spot (cityType 5) with its place and position. */
public class SearchCityResponseEntity implements Serializable {
    private String areaCode;
    private String areaName;
    /**
     * showName and areaName are separate fields; neither is built from the other here.
     */
    private String showName;
    /**
     * Held separately from areaCode and never derived from it here.
     */
    private String parentAreaCode;
    /**
     * An int, so a missing value reads as 0 rather than null; test for the exact type wanted.
     */
    private int cityType;
    /**
     * Latitude and longitude are kept as text; callers must parse them and handle null or
     * non-numeric strings.
     */
    private String latitude;
    private String longitude;
    private String extra1;
    private String extra2;

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getShowName() {
        return showName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public String getParentAreaCode() {
        return parentAreaCode;
    }

    public void setParentAreaCode(String parentAreaCode) {
        this.parentAreaCode = parentAreaCode;
    }

    public int getCityType() {
        return cityType;
    }

    public void setCityType(int cityType) {
        this.cityType = cityType;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getExtra1() {
        return extra1;
    }

    public void setExtra1(String extra1) {
        this.extra1 = extra1;
    }

    public String getExtra2() {
        return extra2;
    }

    public void setExtra2(String extra2) {
        this.extra2 = extra2;
    }
}
