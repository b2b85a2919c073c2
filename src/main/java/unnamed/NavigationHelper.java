/*
 * Starts screens in two ways: in-app pages through explicit Intents and a ServiceLocator router,
 * and system pages through action Intents. The route methods funnel into routeWithBundle, which
 * packs the path, an optional title and boolean flags into a Bundle and navigates to one fixed
 * router path. The URL helpers read their addresses from ApiEndpoints. The for-result methods cast
 * the context to Activity and use request code 1356, so the calling Activity's result handler must
 * check that code.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.dravato.main.modules.flash.QjFlashHotActivity;
import com.dravato.main.modules.flash.QjMasterHotActivity;

/**
 * 页面跳转工具类，提供应用内页面跳转和系统页面跳转功能
 */
public class NavigationHelper {
    // 路由参数键名
    public static final String ParamRouteParam = StringDecoder.decode(new byte[] { }, new byte[] { });
    public static boolean sDebug = false;

    /**
     * 根据开关跳转到QjFlashHotActivity或QjMasterHotActivity页面
     *
     * @param activity 当前Activity
     */
    public static void openEverydayDetail(Context context, String title, String province, String city) {
        NavigationHelper2.openEverydayDetail(context, title, province, city);
    }

    /**
     * The target class depends on GlobalConfig.isOpenSshEnabled(). Both branches pass the caller's
     * simple class name as an extra under the same decoded key.
     */
    public static void openHotActivity(Activity activity) {
        Logger2.log(StringDecoder.decode(new byte[] { }, new byte[] { }), StringDecoder.decode(new byte[] { }, new byte[] { }));
        if (GlobalConfig.isOpenSshEnabled()) {
            // 开关开启时跳转QjFlashHotActivity
            Intent intent = new Intent(activity, QjFlashHotActivity.class);
            intent.putExtra(StringDecoder.decode(new byte[] { }, new byte[] { }), activity.getClass().getSimpleName());
            activity.startActivity(intent);
        } else {
            // 开关关闭时跳转QjMasterHotActivity
            Intent intent = new Intent(activity, QjMasterHotActivity.class);
            intent.putExtra(StringDecoder.decode(new byte[] { }, new byte[] { }), activity.getClass().getSimpleName());
            activity.startActivity(intent);
        }
    }

    /**
     * 以新任务方式启动带分类的Intent
     *
     * @param context Context
     */
    public static void startCategoryActivity(Context context) {
        Intent intent = new Intent(StringDecoder.decode(new byte[] { }, new byte[] { }));
        // FLAG_ACTIVITY_NEW_TASK lets this start from a non-Activity context; Android throws when
        // starting an Activity from such a context without it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addCategory(StringDecoder.decode(new byte[] { }, new byte[] { }));
        context.startActivity(intent);
    }

    /**
     * 用包含当前包名的Uri启动Intent
     *
     * @param activity 当前Activity
     */
    public static void openPackageUri(Activity activity) {
        // A null activity returns silently. Exceptions such as ActivityNotFoundException, when
        // nothing handles the Intent, are printed and swallowed.
        if (activity == null) return;
        try {
            android.net.Uri packageURI = android.net.Uri.parse(StringDecoder.decode(new byte[] { }, new byte[] { }) + activity.getPackageName());
            activity.startActivity(new Intent(StringDecoder.decode(new byte[] { }, new byte[] { }), packageURI));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 启动Intent并等待返回结果
     *
     * @param context Context，需为Activity
     */
    public static void startActionForResult(Context context) {
        if (context == null) return;
        // A context that is not an Activity makes the cast below throw ClassCastException. The
        // result comes back through onActivityResult with request code 1356.
        Intent intent = new Intent(StringDecoder.decode(new byte[] { }, new byte[] { }));
        ((Activity) context).startActivityForResult(intent, 1356);
    }

    /**
     * 启动另一个Intent并等待返回结果
     *
     * @param context Context，需为Activity
     */
    public static void startSecondActionForResult(Context context) {
        if (context == null) return;
        // Uses the same request code 1356 as startActionForResult and startSettingForResult.
        Intent intent = new Intent(StringDecoder.decode(new byte[] { }, new byte[] { }));
        ((Activity) context).startActivityForResult(intent, 1356);
    }


    public static void openRoute(Context context, String routePath) {
        // The empty title fails routeWithBundle's isEmpty check, so the bundle gets no title
        // entry.
        openRouteInternal(context, "", routePath, true);
    }

    public static void openRouteWithTitle(Context context, String title, String routePath) {
        openRouteInternal(context, title, routePath, true);
    }

    public static void openRouteInternal(Context context, String title, String routePath, boolean flag) {
        // Traced from openRoute: routeWithBundle(context, routePath, "", true, false, true).
        routeWithBundle(context, routePath, title, flag, false, true);
    }

    /**
     * The bundle holds the route path, the title only when it is non-empty, the flag value, and
     * two entries always set to true. showTitle and enableStat are not read here.
     */
    public static void routeWithBundle(Context context, String routePath, String title, boolean flag, boolean showTitle, boolean enableStat) {
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[] { }, new byte[] { }), routePath);
        if (!TextUtils.isEmpty(title)) {
            bundle.putString(StringDecoder.decode(new byte[] { }, new byte[] { }), title);
        }
        bundle.putBoolean(StringDecoder.decode(new byte[] { }, new byte[] { }), flag);
        bundle.putBoolean(StringDecoder.decode(new byte[] { }, new byte[] { }), true);
        bundle.putBoolean(StringDecoder.decode(new byte[] { }, new byte[] { }), true);
        // Every route goes to the same fixed router path; the route itself travels inside the
        // bundle, and navigation uses the caller's context.
        ServiceLocator.getInstance().build(StringDecoder.decode(new byte[] { }, new byte[] { })).with(bundle).navigation(context);
    }

    public static void openMasterPage(Context context) {
        String url = ApiEndpoints.urlH;
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[] { }, new byte[] { }), url);
        ServiceLocator.getInstance().build(StringDecoder.decode(new byte[] { }, new byte[] { })).with(bundle).navigation(context);
    }

    public static void openSchemeUrl(Context context) {
        String value = ApiEndpoints.urlI;
        Intent intent = new Intent();
        intent.setAction(StringDecoder.decode(new byte[] { }, new byte[] { }));
        intent.setData(Uri.parse(value));
        // NEW_TASK allows the caller to pass an application context, as in startCategoryActivity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void openDeepLink(Context context) {
        String data = ApiEndpoints.urlJ;
        Intent intent = new Intent();
        intent.setAction(StringDecoder.decode(new byte[] { }, new byte[] { }));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(Uri.parse(data));
        context.startActivity(intent);
    }

    public static void openRouteWithSuffix(Context context, String routePath) {
        String baseUrl = ApiEndpoints.urlO;
        Bundle bundle = new Bundle();
        // The stored value joins ApiEndpoints.urlO, a fixed decoded piece and routePath into one
        // string.
        bundle.putString(StringDecoder.decode(new byte[] { }, new byte[] { }), baseUrl + StringDecoder.decode(new byte[] { }, new byte[] { }) + routePath);
        ServiceLocator.getInstance().build(StringDecoder.decode(new byte[] { }, new byte[] { })).with(bundle).navigation();
    }

    /** Opens the system page of this app's details (its permissions). */
    public static void openAppDetails(Activity activity) {
        Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }

    /** Opens the system location settings; the page reads the result when it comes back. */
    public static void startSettingForResult(Activity activity) {
        // The result returns through onActivityResult with request code 1356.
        activity.startActivityForResult(new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS), 1356);
    }
}
