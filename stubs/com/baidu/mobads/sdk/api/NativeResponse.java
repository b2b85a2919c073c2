// Stand-in for the Baidu mobile ads SDK (com.baidu.mobads): initialises, never fills.
package com.baidu.mobads.sdk.api;

import android.view.View;

import java.util.List;

/** A loaded feed ad; the stand-in never produces one. */
public interface NativeResponse {
    enum MaterialType {
        NORMAL, VIDEO
    }

    MaterialType getMaterialType();

    String getTitle();

    String getBrandName();

    String getImageUrl();

    int getDuration();

    String getAppVersion();

    String getPublisher();

    String getAppPrivacyLink();

    String getAppPermissionLink();

    void privacyClick();

    void permissionClick();

    void registerViewForInteraction(View container, List<View> clickViews, List<View> creativeViews, AdInteractionListener listener);

    void setAdPrivacyListener(AdDownloadWindowListener listener);

    interface AdInteractionListener {
        void onADExposed();

        void onADExposureFailed(int reason);

        void onADStatusChanged();

        void onAdClick();

        void onAdUnionClick();
    }

    interface AdDownloadWindowListener {
        void adDownloadWindowShow();

        void adDownloadWindowClose();

        void onADPermissionShow();

        void onADPermissionClose();

        void onADPrivacyClick();
    }
}
