// Stand-in for the Tencent GDT ad SDK (com.qq.e): initialises, never fills.
package com.qq.e.ads.interstitial2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.comm.util.AdError;

import java.util.Map;

/** Loading reports no fill on the main thread; nothing is ever shown. */
public class UnifiedInterstitialAD {
    private final UnifiedInterstitialADListener listener;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.listener = listener;
    }

    public void setMediaListener(UnifiedInterstitialMediaListener mediaListener) {
    }

    public void loadAD() {
        reportNoFill();
    }

    public void loadFullScreenAD() {
        reportNoFill();
    }

    public void show() {
    }

    public void showFullScreenAD(Activity activity) {
    }

    public int getECPM() {
        return 0;
    }

    public void setBidECPM(int price) {
    }

    public void sendLossNotification(Map<String, Object> info) {
    }

    private void reportNoFill() {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onNoAD(new AdError(204, "no fill")));
        }
    }
}
