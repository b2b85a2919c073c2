package com.comm.ads.config;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

import unnamed.AdConfigCallback;
import unnamed.AdPositionConfig;

/** The ad configuration: which positions are on, their limits, and the config request. */
public interface OsAdConfigService extends IProvider {
    void requestConfig(Context context, String positions, AdConfigCallback callback);

    AdPositionConfig getPositionConfig(String adPosition);

    boolean isAdEnabled(String adPosition);

    void setStatHost(String statHost, String extra);

    void pauseAds();

    void resumeAds();

    void destroyAds();

    /** 0 when the position is on. */
    default int getAdPositionStatus(String adPosition) {
        return isAdEnabled(adPosition) ? 0 : 1;
    }

    default int getAdStatus(String adPosition) {
        return getAdPositionStatus(adPosition);
    }

    default void requestAdConfig(Context context, String positions, AdConfigCallback callback) {
        requestConfig(context, positions, callback);
    }

    default void requestYywConfig(String positions, AdConfigCallback callback) {
        requestConfig(null, positions, callback);
    }

    /** On a hot start the home page asks for the ad configuration again. */
    default void k1() {
        requestConfig(null, null, null);
    }

    /** Nothing is kept of closed ads, so there is nothing to reset. */
    default void resetAdCloseClick() {
    }

    /** The configuration lives in memory only, so there is none to load. */
    default void loadLocalConfig(Context context, String name) {
    }

    default void resetHeader() {
    }

    /** Ad reports are kept nowhere. */
    default void reportAd(Context context, String content, String adsenseId) {
    }

    /** No ad fills. */
    default void loadAd(int adsenseId, unnamed.AdCallback2 callback) {
        if (callback != null) callback.onAdError(-1, "no fill");
    }

    /** Nothing loads, so there is nothing to show or close. */
    default void showAd(Context context, int adsenseId) {
    }

    default void closeAd(Context context, int adsenseId) {
    }
}
