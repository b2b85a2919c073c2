// Stand-in for the Kuaishou ad SDK (com.kwad.sdk): initialises, never fills.
package com.kwad.sdk.api;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import com.kwad.sdk.api.model.AdExposureFailedReason;

import java.util.List;

/** A loaded native ad; the stand-in never produces one. */
public interface KsNativeAd {
    int getECPM();

    void setBidEcpm(int ecpm, int lossEcpm);

    void reportAdExposureFailed(int reason, AdExposureFailedReason detail);

    String getAppName();

    String getAdDescription();

    String getAppIconUrl();

    int getInteractionType();

    int getMaterialType();

    List<KsImage> getImageList();

    String getVideoUrl();

    View getVideoView(Context context, KsAdVideoPlayConfig config);

    void registerViewForInteraction(Activity activity, ViewGroup container, List<View> clickViews, AdInteractionListener listener);

    void setVideoPlayListener(VideoPlayListener listener);

    interface AdInteractionListener {
        void onAdClicked(View view, KsNativeAd ad);

        void onAdShow(KsNativeAd ad);

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();

        boolean handleDownloadDialog(DialogInterface.OnClickListener listener);
    }

    interface VideoPlayListener {
        void onVideoPlayReady();

        void onVideoPlayStart();

        void onVideoPlayPause();

        void onVideoPlayResume();

        void onVideoPlayComplete();

        void onVideoPlayError(int code, int extra);
    }
}
