/*
 * Wraps one map-SDK location client set to high accuracy and one latest fix. start begins
 * locating, and the first callback stops the client. That result is then turned into an
 * OsLocationCityInfo for the listener's onSuccess, or an error text for onFailure. The callback
 * must be set before the fix arrives, since a result with no listener is dropped once locating has
 * stopped.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.zalrilor.locationservice.bean.OsLocationCityInfo;

/** Locates the phone once per start through the map SDK and reports the place or the failure. */
public class LocationClient {
    private static final String TAG = "LocationClient";
    private final AMapLocationClient client;
    private LocationResultListener callback;

    public LocationClient(Context context) {
        // With a null context it falls back to the application LocationInitializer holds, so init
        // must have run first.
        Context appContext = context != null ? context.getApplicationContext() : LocationInitializer.getApplication();
        client = new AMapLocationClient(appContext);
        client.setLocationOption(new AMapLocationClientOption()
                .setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
                .setOnceLocationLatest(true));
        client.setLocationListener(this::onLocation);
    }

    public void setCallback(LocationResultListener callback) {
        this.callback = callback;
    }

    public void start() {
        client.startLocation();
    }

    private void onLocation(AMapLocation location) {
        // Stopped before anything else, so one start gives at most one report, even when no
        // listener is set.
        client.stopLocation();
        // Read once into a local, so a setCallback call made meanwhile cannot change the listener
        // partway through a report.
        LocationResultListener listener = callback;
        if (listener == null) {
            return;
        }
        // A null location reports the text "no location", and any code other than LOCATION_SUCCESS
        // reports the SDK's error info.
        if (location == null || location.getErrorCode() != AMapLocation.LOCATION_SUCCESS) {
            String error = location == null ? "no location" : location.getErrorInfo();
            if (LogConfig.isDebug()) {
                Log.d(TAG, "location failed: " + error);
            }
            listener.onFailure(error);
            return;
        }
        OsLocationCityInfo info = new OsLocationCityInfo();
        // Coordinates pass on as decimal strings from String.valueOf: 39.9 becomes "39.9".
        info.setLatitude(String.valueOf(location.getLatitude()));
        info.setLongitude(String.valueOf(location.getLongitude()));
        info.setCity(location.getCity());
        info.setDistrict(location.getDistrict());
        info.setStreet(location.getStreet());
        info.setAddress(location.getAddress());
        listener.onSuccess(info);
    }
}
