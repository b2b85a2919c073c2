// Stand-in for the company ad library's configuration service (com.comm.ads, an outside module not in
// the repository): the configuration it fetches turns no ad position on.
package com.comm.ads.config;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.android.arouter.facade.annotation.Route;

import unnamed.AdConfigCallback;
import unnamed.AdPositionConfig;

@Route(path = "/adConfig/service")
public final class OsAdConfigServiceImpl implements OsAdConfigService {
    private final Handler main = new Handler(Looper.getMainLooper());
    private String statHost;

    @Override
    public void init(Context context) {
    }

    /** The request succeeds with no position configured. */
    @Override
    public void requestConfig(Context context, String positions, AdConfigCallback callback) {
        if (callback != null) {
            main.post(callback::onSuccess);
        }
    }

    @Override
    public AdPositionConfig getPositionConfig(String adPosition) {
        return null;
    }

    @Override
    public boolean isAdEnabled(String adPosition) {
        return false;
    }

    @Override
    public void setStatHost(String statHost, String extra) {
        this.statHost = statHost;
    }

    @Override
    public void pauseAds() {
    }

    @Override
    public void resumeAds() {
    }

    @Override
    public void destroyAds() {
    }
}
