package unnamed;

import android.content.Context;

/**
 * Asks for the ad configuration of a page. No ad network serves this build, so every request
 * answers "no configuration" and the pages go on with their content.
 */
public class AdConfigManager {
    public static final int CODE_NO_CONFIG = -1;

    private static volatile AdConfigManager instance;

    public static AdConfigManager getInstance() {
        if (instance == null) {
            synchronized (AdConfigManager.class) {
                if (instance == null) {
                    instance = new AdConfigManager();
                }
            }
        }
        return instance;
    }

    public static AdConfigManager getManager() {
        return getInstance();
    }

    public void requestConfig(Context context, String position, AdConfigCallback callback) {
        requestAd(context, position, callback);
    }

    /** Whether an ad position is switched on; no ad configuration is received here, so none is. */
    public boolean isAdOpen(String position) {
        return false;
    }

    public boolean isOpen(String position) {
        return isAdOpen(position);
    }

    public void requestAd(Context context, String position, AdConfigCallback callback) {
        if (callback != null) callback.onFailed(CODE_NO_CONFIG, null);
    }

    public void requestAdConfig(Context context, String position, AdConfigCallback callback) {
        requestAd(context, position, callback);
    }

    public void requestAdConfig(Context context, String position, OnAdConfigListener listener) {
        if (listener != null) listener.onFailed(CODE_NO_CONFIG, null);
    }

    public void loadAdConfig(Context context, String position, AdConfigCallback callback) {
        requestAd(context, position, callback);
    }

    public void loadConfig(Context context, String position, AdConfigCallback callback) {
        requestAd(context, position, callback);
    }

    public void load(Context context, String position, AdConfigCallback callback) {
        requestConfig(context, position, callback);
    }
}
