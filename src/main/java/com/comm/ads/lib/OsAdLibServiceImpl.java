/*
 * Answers every ad request with a no-fill error: requestAd builds a model naming the asked
 * position and posts onAdError to the main looper. setAdSwitch only changes the error text; init
 * and the other setters keep values but start no loading.
 */
package com.comm.ads.lib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.comm.ads.lib.bean.OsInitParamModel;

import unnamed.AdListener2;
import unnamed.AdSettingsCallback;
import unnamed.Logger2;

/** The ad library: no ad network here fills, so every request reports no ad. */
@Route(path = "/ads/lib")
public class OsAdLibServiceImpl implements OsAdLibService {
    public static final int NO_FILL = 204;
    private static final String TAG = "OsAdLibService";
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean adSwitch = true;
    private boolean debug;
    private AdSettingsCallback settingsCallback;

    @Override
    public void init(Context context) {
    }

    @Override
    public void init(OsInitParamModel paramModel) {
        Logger2.i(TAG, "ad library ready");
    }

    @Override
    public void requestAd(OsAdRequestParams params, AdListener2 listener) {
        // Without a listener there is no one to tell, so preloadAd's requests end here.
        if (listener == null) {
            return;
        }
        OsAdCommModel<Object> model = new OsAdCommModel<>();
        model.setAdPosition(params == null ? null : params.getAdPosition());
        String msg = adSwitch ? "no ad" : "ads off";
        // Posting delivers the error on the main thread after requestAd has returned, even when
        // called from the main thread; the code is NO_FILL whether the switch is on or off.
        main.post(() -> listener.onAdError(model, NO_FILL, msg));
    }

    @Override
    public void setAdSwitch(boolean open) {
        adSwitch = open;
    }

    @Override
    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    @Override
    public void setSettingsCallback(AdSettingsCallback callback) {
        settingsCallback = callback;
    }
}
