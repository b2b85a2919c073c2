// Stand-in for the AMap location SDK (com.amap.api.location), which no registry here serves.
package com.amap.api.location;

/** Location settings; the stand-in client reports once per start whatever they say. */
public class AMapLocationClientOption {
    public enum AMapLocationMode {
        Hight_Accuracy
    }

    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        return this;
    }

    public AMapLocationClientOption setOnceLocationLatest(boolean once) {
        return this;
    }
}
