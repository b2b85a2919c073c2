// Stand-in for the Halomobi SSP ad SDK (com.halomobi.ssp): initialises, never fills.
package com.halomobi.ssp.sdk.normal;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.halomobi.ssp.sdk.listener.RewardVideoListener;

/** Reward video requests report no fill on the main thread; nothing is ever ready to show. */
public class HmRewardVideoAd {
    private final RewardVideoListener listener;

    public HmRewardVideoAd(Activity activity, String adUnitId, RewardVideoListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onError(204, "no fill"));
        }
    }

    public boolean isReady() {
        return false;
    }

    public void show() {
    }

    public int getEcpm() {
        return 0;
    }
}
