/*
 * Starts the bytedance openadsdk (TT) SDK with an app id and a fixed configuration, logs whether
 * the start succeeded or failed, and exposes the SDK's ad manager. buildConfig supplies the
 * configuration and fills the app name through getAppName. initIfNeeded only delegates to initSdk.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * 穿山甲TT SDK初始化
 */
public class AdSdkInitializer2 {

    public static void initSdk(Context context, String csjPid) {
        // Init runs only while the SDK does not report success, so further calls do nothing after
        // a successful start, and a call after a failure tries again.
        if (!TTAdSdk.isInitSuccess()) {
            TTAdSdk.init(context, buildConfig(context, csjPid), new TTAdSdk.InitCallback() {
                @Override
                public void success() {
                    LogUtil.logError("===csjInitSuccess===");
                }

                @Override
                public void fail(int code, String msg) {
                    LogUtil.logError("===csjInitFail===" + msg+"===code==="+code);
                }
            });
        }
    }

    public static TTAdConfig buildConfig(Context context, String csjPid) {
        TTAdConfig.Builder builder = new TTAdConfig.Builder()
                .appId(csjPid)
                .useTextureView(true)
                .appName(getAppName(context))
                .titleBarTheme(1)
                .allowShowNotify(true)
                .debug(false)
                .directDownloadNetworkType(4)
                .supportMultiProcess(false);//是否支持多进程，true支持

        builder.needClearTaskReset();

        return builder.build();
    }

    /**
     * Resolves the app's label resource id from its own PackageInfo. Any exception is printed and
     * null is returned, and that null is then passed to appName. One case is a labelRes of 0,
     * which makes getString throw a resource-not-found exception.
     */
    public static String getAppName(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            int labelRes = packageInfo.applicationInfo.labelRes;
            return context.getResources().getString(labelRes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static void initIfNeeded(Context context, String csjPid) {
        initSdk(context, csjPid);
    }

    /**
     * Returns whatever TTAdSdk hands out, so its state depends on whether initSdk has completed.
     */
    public static TTAdManager getAdManager() {
        return TTAdSdk.getAdManager();
    }
}
