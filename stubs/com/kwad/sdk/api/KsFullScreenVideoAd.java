// Stand-in for the Kuaishou ad SDK (com.kwad.sdk): initialises, never fills.
package com.kwad.sdk.api;

import android.app.Activity;

import com.kwad.sdk.api.model.AdExposureFailedReason;

/** A loaded full-screen video ad; the stand-in never produces one. */
public interface KsFullScreenVideoAd {
    boolean isAdEnable();

    int getECPM();

    void setBidEcpm(int ecpm, int lossEcpm);

    void reportAdExposureFailed(int reason, AdExposureFailedReason detail);

    void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener);

    void showFullScreenVideoAd(Activity activity, KsVideoPlayConfig config);

    interface FullScreenVideoAdInteractionListener {
        void onAdClicked();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayEnd();

        void onVideoPlayStart();

        void onSkippedVideo();
    }
}
