// Stand-in for the company ad library's service (com.comm.ads, an outside module not in the repository):
// it sits over the ad SDKs, whose stand-ins never fill, so every request reports no fill.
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

@Route(path = "/adLib/service")
public final class OsAdLibServiceImpl implements OsAdLibService {
    private static final int NO_FILL = 204;
    private static final String NO_FILL_MSG = "no fill";

    private final Handler main = new Handler(Looper.getMainLooper());
    private OsInitParamModel params;
    private boolean adSwitch = true;
    private boolean debug;
    private AdSettingsCallback settingsCallback;

    @Override
    public void init(Context context) {
    }

    @Override
    public void init(OsInitParamModel paramModel) {
        params = paramModel;
    }

    /** Reports no fill on the main thread, as the SDKs do. */
    @Override
    public void requestAd(OsAdRequestParams request, AdListener2 listener) {
        if (listener == null) {
            return;
        }
        OsAdCommModel<Object> model = new OsAdCommModel<>();
        if (request != null) {
            model.setAdPosition(request.getAdPosition());
        }
        main.post(() -> listener.onAdError(model, NO_FILL, NO_FILL_MSG));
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
