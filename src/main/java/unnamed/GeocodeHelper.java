/*
 * Turns positions into place names through the map SDK's GeocodeSearch, for one owning activity at
 * a time. register makes the activity the owner and builds a new search; that search's listener
 * passes the formatted address to the current city listener. setCityListener takes effect only for
 * the owner, and searchAddress does nothing until register has run. A lifecycle callback, added to
 * the application once, clears the owner, the search and the listener when the owner is destroyed,
 * so later results are dropped.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.core.LatLonPoint;

/** Turns a position into its place name through the map SDK's address search, for the page that registered. */
public final class GeocodeHelper {
    private static final GeocodeHelper INSTANCE = new GeocodeHelper();
    /**
     * The SDK result code that onRegeocodeSearched treats as success; any other code is ignored.
     */
    private static final int SUCCESS = 1000;

    /** Hears the place name a search found. */
    public interface CityListener {
        void onCity(String city);
    }

    private GeocodeSearch search;
    private Activity owner;
    private CityListener cityListener;
    /**
     * Keeps the lifecycle callbacks from being registered more than once, since this singleton
     * lives as long as the process.
     */
    private boolean watching;

    private final Application.ActivityLifecycleCallbacks lifecycle = new Application.ActivityLifecycleCallbacks() {
        @Override public void onActivityCreated(Activity a, Bundle b) { }
        @Override public void onActivityStarted(Activity a) { }
        @Override public void onActivityResumed(Activity a) { }
        @Override public void onActivityPaused(Activity a) { }
        @Override public void onActivityStopped(Activity a) { }
        @Override public void onActivitySaveInstanceState(Activity a, Bundle b) { }
        // Only the owner's destruction clears the state; when any other activity is destroyed, the
        // current owner is left in place.
        @Override public void onActivityDestroyed(Activity a) {
            if (a == owner) {
                owner = null;
                search = null;
                cityListener = null;
            }
        }
    };

    private GeocodeHelper() {
    }

    public static GeocodeHelper getInstance() {
        return INSTANCE;
    }

    /** Makes the address search for a page. */
    public void register(Activity activity) {
        // A new owner drops the previous page's listener, so answers don't reach the old page.
        // Registering the same page again keeps its listener.
        if (activity != owner) {
            cityListener = null;
        }
        owner = activity;
        if (!watching) {
            watching = true;
            activity.getApplication().registerActivityLifecycleCallbacks(lifecycle);
        }
        // A fresh search is made on every call, even when the same page registers again.
        search = new GeocodeSearch(activity);
        search.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
                // A failed code, a null result or a null address ends here without calling the
                // listener. So does an empty address, a few lines below.
                if (rCode != SUCCESS || result == null || result.getRegeocodeAddress() == null) {
                    return;
                }
                String place = result.getRegeocodeAddress().getFormatAddress();
                if (cityListener != null && !TextUtils.isEmpty(place)) {
                    cityListener.onCity(place);
                }
            }

            @Override
            public void onGeocodeSearched(GeocodeResult result, int rCode) {
            }
        });
    }

    /**
     * Calls from any page other than the current owner are ignored, for example a page that
     * registered earlier and was replaced.
     */
    public void setCityListener(Activity activity, CityListener listener) {
        if (activity == owner) {
            cityListener = listener;
        }
    }

    /** Looks up the place at a position; the answer goes to the page's city listener. */
    public void searchAddress(Context context, double longitude, double latitude) {
        // Before register, or after the owner was destroyed, search is null and the lookup is
        // skipped.
        if (search == null) {
            return;
        }
        // LatLonPoint takes latitude first, the reverse of this method's parameter order. 200f is
        // the query's radius and "autonavi" its coordinate type.
        search.getFromLocationAsyn(new RegeocodeQuery(new LatLonPoint(latitude, longitude), 200f, "autonavi"));
    }
}
