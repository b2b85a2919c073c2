package com.comm.ads.lib;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.comm.ads.lib.bean.OsInitParamModel;

import unnamed.AdListener2;
import unnamed.AdSettingsCallback;

/** The ad library: loads the ad a position asks for and reports it to the listener. */
public interface OsAdLibService extends IProvider {
    void init(OsInitParamModel paramModel);

    void requestAd(OsAdRequestParams params, AdListener2 listener);

    /** Loads a position's interstitial dialog ad; the library fills no request, so the callback hears no ad. */
    default void requestAd(OsAdRequestParams params, com.comm.ads.lib.callback.OsAdRequestCallback callback) {
        if (callback != null) {
            callback.onError(-1, "no ad");
        }
    }

    default void loadAd(OsAdRequestParams params, AdListener2 listener) {
        requestAd(params, listener);
    }

    /** Loads a position's ad ahead of its use; with no listener, nothing is reported (and nothing is kept: no fill). */
    default void preloadAd(OsAdRequestParams params) {
        requestAd(params, (AdListener2) null);
    }

    void setAdSwitch(boolean open);

    void setDebug(boolean debug);

    void setSettingsCallback(AdSettingsCallback callback);

    /** The Baidu ad switch; no Baidu ads are served here. */
    default void setBdAdConfig(boolean open) {
    }
}
