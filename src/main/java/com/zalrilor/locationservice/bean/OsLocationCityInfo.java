/*
 * Holds one located position as plain strings: longitude and latitude as text, plus the province,
 * city, district, street, point- and area-of-interest names and the full address. A reset flag
 * travels with them. Each field has its own getter and setter with no checks, so any string stays
 * null until it is set. It is the place carried inside OsLocationResultBean.
 */
package com.zalrilor.locationservice.bean;

/** One located position: coordinates and the address the location service resolved for them. */
public class OsLocationCityInfo {
    /**
     * Coordinates are stored as strings, so no numeric range or format is checked here.
     */
    private String longitude;
    private String latitude;
    private String province;
    private String city;
    private String district;
    private String street;
    private String poiName;
    private String aoiName;
    private String address;
    /** The position replaces the one kept before. */
    private boolean reset;

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getPoiName() {
        return poiName;
    }

    public void setPoiName(String poiName) {
        this.poiName = poiName;
    }

    public String getAoiName() {
        return aoiName;
    }

    public void setAoiName(String aoiName) {
        this.aoiName = aoiName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Stays false until setReset(true) is called.
     */
    public boolean isReset() {
        return reset;
    }

    public void setReset(boolean reset) {
        this.reset = reset;
    }
}
