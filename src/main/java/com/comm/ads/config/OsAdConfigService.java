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
}
