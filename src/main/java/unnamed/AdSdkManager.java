/*
 * Fronts two ad services, one for ad configuration and one for the ad library, which it fetches
 * from ServiceLocator on first use and caches in fields. Callers go through the shared INSTANCE:
 * initSdk hands the library an init model built from the application, upload host and channel, and
 * initAds or initAdsWithCallback asks the config service for configuration. Per-position reads
 * such as buildAdInfo, getTimeout and isAdAvailable then read that configuration. Calls to the
 * library service are skipped when the locator returns null, while calls to the config service are
 * made without that check.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.comm.ads.config.OsAdConfigService;
import com.comm.ads.lib.OsAdLibService;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.comm.ads.lib.bean.OsInitParamModel;
import com.dravato.main.app.QjMainApp;

import java.util.ArrayList;
import java.util.List;

public class AdSdkManager {
    public static final String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final AdSdkManager INSTANCE = new AdSdkManager();
    public OsAdLibService adLibService = null;
    public OsAdConfigService adConfigService = null;
    /** True while the app is leaving (the exit ad is up); the main page clears it when it comes up. */
    public boolean exitState = false;

    public void setExitState(boolean exitState) {
        this.exitState = exitState;
    }

    public List<Class> getServiceClasses() {
        return null;
    }

    public static AdSdkManager getInstance() {
        return INSTANCE;
    }

    /**
     * Looks the service up only while the cached field is null, so a null result is looked up
     * again on the next call.
     */
    public final OsAdConfigService getAdConfigService() {
        if (adConfigService == null) {
            adConfigService = ServiceLocator.getInstance().getService(OsAdConfigService.class);
        }
        return adConfigService;
    }

    /**
     * Same lazy lookup as getAdConfigService; a null result is not cached and is retried on every
     * call.
     */
    public final OsAdLibService getAdLibService() {
        if (adLibService == null) {
            adLibService = ServiceLocator.getInstance().getService(OsAdLibService.class);
        }
        return adLibService;
    }

    /**
     * Copies style, max show count and show interval for the position into a new AdConfig. With no
     * position config, or no limit config, those fields keep AdConfig's defaults, and a non-null
     * object is still returned.
     */
    public AdConfig buildAdInfo(String str) {
        AdPositionConfig positionConfig = getAdConfigService().getPositionConfig(str);
        AdConfig adConfig = new AdConfig();
        if (positionConfig != null) {
            adConfig.setAdStyle(positionConfig.getAdStyle());
            AdLimitConfig limitConfig = positionConfig.getLimitConfig();
            if (limitConfig != null) {
                adConfig.setMaxShowCount(limitConfig.getMaxShowCount());
                adConfig.setShowInterval(limitConfig.getShowInterval());
            }
        }
        return adConfig;
    }

    /**
     * Builds the init model from the application context, upload host and current channel with an
     * empty list, then passes it to the library service. Any exception while building or
     * initialising is logged and swallowed, so the caller is never told that init failed.
     */
    public void initSdk(Application application) {
        try {
            ArrayList arrayList = new ArrayList();
            String channel = QjMainApp.getChannel();
            OsInitParamModel osInitParamModel = new OsInitParamModel(application.getApplicationContext(), ConfigStrings.getUploadHost(), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "", StringDecoder.decode(new byte[]{}, new byte[]{}), "", StringDecoder.decode(new byte[]{}, new byte[]{}), "", "", channel, true, arrayList);
            if (getAdLibService() != null) {
                getAdLibService().init(osInitParamModel);
            }
        } catch (Exception e) {
            StringBuilder sb = new StringBuilder();
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sb.append(e.getMessage());
            Log.d(LOG_TAG, sb.toString());
            e.printStackTrace();
        }
    }

    /**
     * Logs the stat host, then passes it to the config service with a null second argument.
     */
    public void reportInitInfo() {
        String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(ConfigStrings.getStatHost());
        Logger2.i(tag, sb.toString());
        getAdConfigService().setStatHost(ConfigStrings.getStatHost(), null);
    }

    public boolean isAdAvailable(String str) {
        return getAdConfigService().isAdEnabled(str);
    }

    public void requestAd(OsAdRequestParams osAdRequestParams, AdListener2 AdListener2) {
        if (getAdLibService() != null) {
            getAdLibService().requestAd(osAdRequestParams, AdListener2);
        }
    }

    /**
     * Returns milliseconds: 6000 by default, or the configured limit timeout times 1000 when it is
     * non-zero. For example, a timeout of 5 gives 5000, while 0, or a missing position or limit
     * config, keeps 6000.
     */
    public long getTimeout(String str) {
        AdPositionConfig positionConfig = getAdConfigService().getPositionConfig(str);
        long j = 6000;
        if (positionConfig != null) {
            AdLimitConfig limitConfig = positionConfig.getLimitConfig();
            if (!(limitConfig == null || limitConfig.getTimeout() == 0)) {
                j = limitConfig.getTimeout() * 1000;
            }
        }
        return j;
    }

    public void initAds(Context context) {
        try {
            // Requests configuration with an empty string argument. Success does nothing, and
            // failure is handed to AdInitCallbacks together with this callback.
            getAdConfigService().requestConfig(context, "", new AdConfigCallback() {
                @Override
                public void onSuccess() {
                }

                public void onFailed(int code, String msg) {
                    AdInitCallbacks.onFailed(this, code, msg);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike initAds, an exception thrown while requesting is reported to the given callback as
     * failure code 4444, but only when the callback is non-null.
     */
    public void initAdsWithCallback(Context context, String str, AdConfigCallback AdConfigCallback) {
        try {
            getAdConfigService().requestConfig(context, str, AdConfigCallback);
        } catch (Exception e) {
            e.printStackTrace();
            if (AdConfigCallback != null) {
                AdConfigCallback.onFailed(4444, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public void pauseAds() {
        getAdConfigService().pauseAds();
    }

    public void resumeAds() {
        getAdConfigService().resumeAds();
    }

    public void destroyAds() {
        getAdConfigService().destroyAds();
    }

    /**
     * From here down, each library-service call is silently dropped when the service cannot be
     * located.
     */
    public void setAdSwitch(boolean z) {
        if (getAdLibService() != null) {
            getAdLibService().setAdSwitch(z);
        }
    }

    public void setDebugMode(boolean z) {
        if (getAdLibService() != null) {
            getAdLibService().setDebug(z);
        }
    }

    public void setAdListener(AdSettingsCallback AdSettingsCallback) {
        if (getAdLibService() != null) {
            getAdLibService().setSettingsCallback(AdSettingsCallback);
        }
    }
}
