// Stand-in for the Baidu mobile ads SDK (com.baidu.mobads): initialises, never fills.
package com.baidu.mobads.sdk.api;

import android.view.View;

import java.util.List;

/** One content-feed item; the stand-in never produces one. */
public interface IBasicCPUData {
    String getType();

    String getTitle();

    String getBrandName();

    String getImage();

    String getThumbUrl();

    List<String> getImageUrls();

    String getUpdateTime();

    String getContentClickUrl();

    int getPlayCounts();

    void registerViewForInteraction(View view, List<View> clickViews, List<View> creativeViews, CpuNativeStatusCB callback);

    interface CpuNativeStatusCB {
        void onAdStatusChanged(String status, int progress);

        void onNotifyPerformance(String code);

        void onPermissionShow();

        void onPermissionClose();

        void onPrivacyClick();

        void onPrivacyLpClose();

        void onAdDownloadWindowShow();
    }
}
