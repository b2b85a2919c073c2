// Stand-in for the AMap search SDK (com.amap.api.services), which no registry here serves.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.PoiItem;

import java.util.List;

/** The address found for a point. */
public class RegeocodeAddress {
    private final String formatAddress;
    private final String township;
    private final StreetNumber streetNumber;
    private final List<AoiItem> aois;
    private final List<PoiItem> pois;

    public RegeocodeAddress(String formatAddress, String township, StreetNumber streetNumber,
            List<AoiItem> aois, List<PoiItem> pois) {
        this.formatAddress = formatAddress;
        this.township = township;
        this.streetNumber = streetNumber;
        this.aois = aois;
        this.pois = pois;
    }

    public String getFormatAddress() {
        return formatAddress;
    }

    public String getTownship() {
        return township;
    }

    public StreetNumber getStreetNumber() {
        return streetNumber;
    }

    public List<AoiItem> getAois() {
        return aois;
    }

    public List<PoiItem> getPois() {
        return pois;
    }
}
