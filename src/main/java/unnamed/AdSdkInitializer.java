package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.hling.core.common.utils.Config;

/** Checks what an ad network's SDK needs before a loader asks it for ads; a missing app id fails the start. */
public final class AdSdkInitializer {
    private AdSdkInitializer() {
    }

    /** Kuaishou: started with the network's app id. */
    public static void init(Context context, String appId) {
        if (context == null || TextUtils.isEmpty(appId)) {
            throw new IllegalArgumentException("ks app id missing");
        }
    }

    /** Baidu and JD: started with the network's app id. */
    public static void init(String appId) {
        if (TextUtils.isEmpty(appId)) {
            throw new IllegalArgumentException("app id missing");
        }
    }

    public static void initBaidu(String appId) {
        init(appId);
    }

    public static void initJd(String appId) {
        init(appId);
    }

    public static void initialize(Context context, String appId) {
        init(context, appId);
    }

    /** Halomobi: started with the mediation's app id. */
    public static void init() {
        if (TextUtils.isEmpty(Config.mAppId)) {
            throw new IllegalStateException("app id missing");
        }
    }

    public static void initDefault() {
        init();
    }
}
