// Stand-in for the AMap location SDK (com.amap.api.location), which no registry here serves.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Reports the position that system properties give: stub.location.lat and stub.location.lon
 * (decimal degrees), with stub.location.city, stub.location.adcode, stub.location.district,
 * stub.location.street and stub.location.address optional. Without a valid
 * lat/lon each start reports a failure (ERROR_CODE_FAILURE_LOCATION). One report per
 * startLocation, delivered on the main thread.
 */
public class AMapLocationClient {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private boolean started;

    public AMapLocationClient(Context context) {
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
    }

    public void startLocation() {
        started = true;
        handler.post(() -> {
            if (started && listener != null) {
                started = false;
                listener.onLocationChanged(currentLocation());
            }
        });
    }

    public void stopLocation() {
        started = false;
    }

    private static AMapLocation currentLocation() {
        AMapLocation location = new AMapLocation("stub");
        try {
            double lat = Double.parseDouble(System.getProperty("stub.location.lat", ""));
            double lon = Double.parseDouble(System.getProperty("stub.location.lon", ""));
            if (lat < -90 || lat > 90 || lon < -180 || lon > 180) {
                throw new NumberFormatException("out of range");
            }
            location.setLatitude(lat);
            location.setLongitude(lon);
            location.setTime(System.currentTimeMillis());
            location.setCity(System.getProperty("stub.location.city"));
            location.setAdCode(System.getProperty("stub.location.adcode"));
            location.setDistrict(System.getProperty("stub.location.district"));
            location.setStreet(System.getProperty("stub.location.street"));
            location.setAddress(System.getProperty("stub.location.address"));
        } catch (NumberFormatException e) {
            location.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_LOCATION);
            location.setErrorInfo("no position: set stub.location.lat and stub.location.lon");
        }
        return location;
    }
}
