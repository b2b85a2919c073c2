// Stand-in for the Halomobi SSP ad SDK (com.halomobi.ssp): initialises, never fills.
package com.halomobi.ssp.sdk.normal;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.halomobi.ssp.sdk.listener.NativeAdListener;

/** Native requests report no fill on the main thread. */
public class HmNativeAd {
    public HmNativeAd(Activity activity, String adUnitId, int count) {
    }

    public void requestAd(NativeAdListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onAdError("no fill", 204));
        }
    }

    public int getEcpm() {
        return 0;
    }
}
