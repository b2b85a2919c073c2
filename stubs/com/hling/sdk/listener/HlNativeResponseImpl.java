// Stand-in for the hling ad-mediation SDK (com.hling.sdk, com.hling.core): initialises, never fills.
package com.hling.sdk.listener;

import android.view.View;

import java.util.List;

/** The material of one native ad, as a network adapter fills it in. */
public class HlNativeResponseImpl {
    private String appName;
    private String adDescription;
    private String appIconUrl;
    private boolean downLoadType;
    private List<String> imgList;
    private String videoUrl;
    private View videoView;
    private int materialType;
    private Object unifiedNativeAd;

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setAdDescription(String adDescription) {
        this.adDescription = adDescription;
    }

    public void setAppIconUrl(String appIconUrl) {
        this.appIconUrl = appIconUrl;
    }

    public void setDownLoadType(boolean downLoadType) {
        this.downLoadType = downLoadType;
    }

    public void setImgList(List<String> imgList) {
        this.imgList = imgList;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setVideoView(View videoView) {
        this.videoView = videoView;
    }

    public void setMaterialType(int materialType) {
        this.materialType = materialType;
    }

    public void setIUnifiedNativeAd(Object unifiedNativeAd) {
        this.unifiedNativeAd = unifiedNativeAd;
    }
}
