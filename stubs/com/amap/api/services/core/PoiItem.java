// Stand-in for the AMap search SDK (com.amap.api.services), which no registry here serves.
package com.amap.api.services.core;

/** A place found by a search. */
public class PoiItem {
    private final String title;
    private final String typeCode;
    private final String provinceName;
    private final String cityName;
    private final String adName;
    private final LatLonPoint latLonPoint;

    /**
     * Fills every field at once, unlike the SDK constructor, which takes only id, point, title and
     * snippet.
     */
    public PoiItem(String title, String typeCode, String provinceName, String cityName, String adName,
            LatLonPoint latLonPoint) {
        this.title = title;
        this.typeCode = typeCode;
        this.provinceName = provinceName;
        this.cityName = cityName;
        this.adName = adName;
        this.latLonPoint = latLonPoint;
    }

    public String getTitle() {
        return title;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public String getAdName() {
        return adName;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }
}
