/*
 * Carries per-request identifiers and builds the ad server endpoints. Each instance gets a random
 * UUID request id, MD5 digests of that id and of the app key, its creation time and a new
 * DownloadConfig. Static fields hold a primary and a fallback completion callback; getCallback
 * chooses between them and clearCallbacks finishes them.
 */
package unnamed;

import android.text.TextUtils;

import com.halomobi.ssp.base.utils.KeyUtil;

import java.util.UUID;

public final class RequestContext {

    public String appKey;
    public String requestId;
    public String appKeyMd5;
    public String requestIdMd5;
    public DownloadConfig session;

    public long createTime;

    public RequestContext(String appKey, long createTime) {
        // A fresh UUID is made per instance, so two contexts for the same app key get different
        // request ids and digests.
        requestId = UUID.randomUUID().toString();
        this.appKey = appKey;
        String impressionId = null;
        if (!TextUtils.isEmpty(impressionId)) {
            requestIdMd5 = impressionId;
        } else {
            requestIdMd5 = KeyUtil.getMD5(requestId);
        }
        appKeyMd5 = KeyUtil.getMD5(appKey);
        this.createTime = createTime;
        this.session = new DownloadConfig();
    }

    public static String getSdkRequestUrl() {
        // Paths are appended to the base URL, which ends with a slash.
        String basePath = getBaseUrl() + "ssp/sdkRequest?from=androidsdk&sdk=1.4.7";
        return basePath;
    }

    public static String getClientInfoUrl() {
        String basePath = getBaseUrl() + "ssp/getClientInfo";
        return basePath;
    }

    public static String getBaseUrl() {
        // every environment uses the same host
        switch (EnvironmentManager.getEnvironment()) {
            default:
                return "https://adx.halomobi.com/";
        }
    }

    public final String getAppKey() {
        return appKey;
    }

    public final String getRequestIdMd5() {
        return requestIdMd5;
    }

    public static com.halomobi.ssp.base.b.a.a.g callback;
    public static com.halomobi.ssp.base.b.a.a.g defaultCallback;

    public static com.halomobi.ssp.base.b.a.a.g getCallback() {
        // The primary callback wins. The fallback is used only when the primary is null, and null
        // is returned when both are.
        return callback != null ? callback : defaultCallback;
    }

    /**
     * Each set callback gets onCompletion once and is then cleared, primary before fallback, so a
     * second call does nothing.
     */
    public static void clearCallbacks() {
        com.halomobi.ssp.base.b.a.a.g current = callback;
        if (current != null) {
            current.onCompletion();
            callback = null;
        }
        com.halomobi.ssp.base.b.a.a.g fallback = defaultCallback;
        if (fallback != null) {
            fallback.onCompletion();
            defaultCallback = null;
        }
    }

}
