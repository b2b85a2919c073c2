// Stand-in for the AMap search SDK (com.amap.api.services), which no registry here serves.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Address lookup. There is no search service here: every lookup reports NO_SERVICE and no result. */
public class GeocodeSearch {
    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    /** Result code for a lookup that could not be made (1000 would be success). */
    private static final int NO_SERVICE = 1900;

    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        final OnGeocodeSearchListener target = listener;
        if (target != null) {
            new Handler(Looper.getMainLooper()).post(() -> target.onRegeocodeSearched(null, NO_SERVICE));
        }
    }
}
