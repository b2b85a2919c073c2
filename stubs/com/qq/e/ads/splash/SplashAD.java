// Stand-in for the Tencent GDT ad SDK (com.qq.e): initialises, never fills.
package com.qq.e.ads.splash;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.qq.e.comm.util.AdError;

import java.util.Map;

/** Fetching reports no fill on the main thread; nothing is ever shown. */
public class SplashAD {
    private final SplashADListener listener;

    public SplashAD(Context context, String posId, SplashADListener listener) {
        this.listener = listener;
    }

    public void fetchAdOnly() {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onNoAD(new AdError(204, "no fill")));
        }
    }

    public void showAd(ViewGroup container) {
    }

    public int getECPM() {
        return 0;
    }

    public void setBidECPM(int price) {
    }

    public void sendLossNotification(Map<String, Object> info) {
    }
}
