// Stand-in for the Halomobi SSP ad SDK (com.halomobi.ssp): initialises, never fills.
package com.halomobi.ssp.sdk.normal;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.halomobi.ssp.sdk.listener.AdListener;

/** A banner whose request reports no fill on the main thread; its view stays empty. */
public class HmBannerAd {
    private final BannerView adView;
    private AdListener listener;

    public HmBannerAd(Activity activity, String adUnitId) {
        adView = new BannerView(activity);
    }

    /** The (empty) banner view. */
    public static class BannerView extends FrameLayout {
        public BannerView(Context context) {
            super(context);
        }

        public void showAdView() {
            setVisibility(VISIBLE);
        }
    }

    public void setHjAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AdListener l = listener;
        if (l != null) {
            new Handler(Looper.getMainLooper()).post(() -> l.onAdError("no fill", 204));
        }
    }

    public BannerView getAdView() {
        return adView;
    }

    public int getEcpm() {
        return 0;
    }

    public void release() {
        adView.removeAllViews();
        listener = null;
    }
}
