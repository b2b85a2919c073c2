// Stand-in for the JD ad SDK (com.jd.ad): initialises, never fills.
package com.jd.ad.sdk.splash;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.jd.ad.sdk.dl.model.JADSlot;

/** A splash whose load reports no fill on the main thread. */
public class JADSplash {
    public JADSplash(Context context, JADSlot slot) {
    }

    /** Bid data of a loaded ad. */
    public interface Extra {
        int getPrice();
    }

    public void loadAd(JADSplashListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onLoadFailure(204, "no fill"));
        }
    }

    public Extra getJADExtra() {
        return () -> 0;
    }
}
