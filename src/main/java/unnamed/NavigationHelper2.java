/*
 * Static helpers that open app screens and system settings pages. Most build a Bundle of extras
 * keyed by StringDecoder.decode results and pass it to ActivityNavigator.navigate with a decoded
 * target or to a ServiceLocator builder; others start an activity directly by class name or intent
 * action. Several public methods only fix some arguments and delegate, so openPageWithUrl reaches
 * openPageWithOptions through openPageWithFlags, and openPageWithTitleOnly reaches
 * openRouteWithArgs through openPageWithBundle.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.comm.common_res.entity.event.TsWeatherDetailRefEvent;
import com.component.statistic.QjPageId;
import com.dravato.main.app.QjMainApp;

import org.simple.eventbus.EventBus;

public class NavigationHelper2 {
    // The detail pages are opened by class name, with the extras their own launch methods put.
    private static final String AIR_QUALITY = "com.dravato.weather.business.airquality.mvp.ui.activity.QjAirQualityActivity";
    private static final String TYPHOON = "com.dravato.weather.business.typhoon.mvp.ui.activity.QjTyphoonDetailActivity";
    private static final String EVERYDAY = "com.dravato.weather.business.weatherdetail.mvp.ui.activity.QjEverydayDetailActivity";

    /**
     * Computed once at class initialization from a StringDecoder.decode call, like the extra keys
     * below.
     */
    public static final String BASE_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static boolean enabled = false;

    public static void openEverydayDetail(Context context, String title, String province, String city) {
        // A null context makes the call a silent no-op; since no FLAG_ACTIVITY_NEW_TASK is added,
        // the context should be an Activity, as Android requires that flag when starting from
        // other contexts.
        if (context == null) return;
        // the page's launch(context, temperature, areaCode, cityName, date) puts these four extras
        Bundle bundle = new Bundle();
        // The first extra is a fixed decoded value, not taken from the arguments.
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), title);
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), province);
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), city);
        // setClassName(context, ...) targets the class within the context's own package, so the
        // name must match an activity declared there.
        context.startActivity(new Intent().setClassName(context, EVERYDAY).putExtras(bundle));
    }

    public static void postWeatherDetailRefEvent() {
        TsWeatherDetailRefEvent event = new TsWeatherDetailRefEvent();
        // Delivered to the subscribers registered for TsWeatherDetailRefEvent on the default
        // EventBus; nothing comes back to the caller.
        EventBus.getDefault().post(event);
    }

    public static void openPageWithUrl(String title, String url) {
        // Through openPageWithFlags, title lands in openPageWithOptions's url slot and url in its
        // params slot, with flag2 false.
        openPageWithFlags(title, url, true, false);
    }

    public static void openPageWithSubtitle(String title, String subtitle, String action) {
        // Same path as openPageWithSubtitleFlag with the flag fixed at false.
        openPageWithFlagsAndTitle(title, subtitle, action, false);
    }

    public static void openPageWithSubtitleFlag(String title, String subtitle, String action, boolean flag) {
        openPageWithFlagsAndTitle(title, subtitle, action, flag);
    }

    public static void openPageWithOptions(String title, String url, String params, boolean flag1, boolean flag2) {
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), params);
        // The next two boolean extras are constants, false then true, followed by flag2.
        bundle.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        bundle.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        bundle.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), flag2);
        // The application context from QjMainApp is used, so callers need no Context of their own.
        ActivityNavigator.navigate(QjMainApp.getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), bundle);
    }

    public static void openPageWithStatistics(String title, String url, String pageId, boolean flag1, boolean flag2, String requestCode, boolean flag3) {
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), pageId);
        bundle.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        bundle.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        bundle.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), flag2);
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), requestCode);
        bundle.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), flag3);
        // The last extra records the current page id read from QjPageId's shared instance at call
        // time.
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), QjPageId.Companion.getInstance().getPageId());

        ActivityNavigator.navigate(QjMainApp.getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), bundle);
    }

    public static void openPageWithFlags(String title, String url, boolean flag1, boolean flag2) {
        // The decoded string becomes openPageWithOptions's title, while this method's title and
        // url shift into its url and params.
        openPageWithOptions(StringDecoder.decode(new byte[]{}, new byte[]{}), title, url, flag1, flag2);
    }

    public static void openPageWithFlagsAndTitle(String title, String subtitle, String action, boolean flag) {
        // Fills openPageWithStatistics with a decoded title, title as url, subtitle as pageId,
        // flags true and false, action as requestCode and flag as flag3.
        openPageWithStatistics(StringDecoder.decode(new byte[]{}, new byte[]{}), title, subtitle, true, false, action, flag);
    }

    public static void openAirQuality(Context context, String aqi, String cityId) {
        if (context == null) return;
        context.startActivity(new Intent().setClassName(context, AIR_QUALITY));
    }

    /**
     * Navigation goes through the ServiceLocator builder: a decoded route, a decoded action, the
     * new-task flag, then navigation().
     */
    public static void openRouteWithAction() {
        // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK
        ServiceLocator.getInstance().build(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .withAction(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .addFlags(268435456).navigation();
    }

    public static void openAppSettingsForResult(Context context) {
        if (context == null) return;
        // The package name is appended to a decoded prefix to form the settings Uri.
        Uri uri = Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + context.getPackageName());
        // The cast below requires an Activity; any other Context throws ClassCastException.
        // Request code 1356 is shared with openSettingsForResult and
        // openPermissionSettingsForResult, so onActivityResult cannot tell these three apart by
        // code.
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), uri);
        ((Activity)context).startActivityForResult(intent, 1356);
    }

    public static void openSettingsForResult(Context context) {
        if (context == null) return;
        Intent settingsIntent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ((Activity)context).startActivityForResult(settingsIntent, 1356);
    }

    public static void openPermissionSettingsForResult(Context context) {
        if (context == null) return;
        Intent permissionIntent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ((Activity)context).startActivityForResult(permissionIntent, 1356);
    }

    public static void openSettingsForResultCode(Context context) {
        if (context == null) return;
        // Request code 1248 instead of 1356 keeps this result distinguishable from the other three
        // settings launches.
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ((Activity)context).startActivityForResult(intent, 1248);
    }

    public static void openTyphoonDetail(Context context) {
        // No null check here; a null context throws NullPointerException when setClassName asks it
        // for its package name.
        Intent intent = new Intent().setClassName(context, TYPHOON);
        context.startActivity(intent);
    }

    public static void openPageWithTitleOnly(Context context, String title) {
        // Passes an empty route, so openRouteWithArgs gets title as pageId and "" as url; the url
        // extra is then skipped and hasTitle is true.
        openPageWithBundle(context, "", title, true);
    }

    public static void openPageWithBundle(Context context, String routePath, String title, boolean flag) {
        // routePath is forwarded as url and title as pageId.
        openRouteWithArgs(context, title, routePath, flag, false, true);
    }

    public static void openRouteWithArgs(Context context, String pageId, String url, boolean hasTitle, boolean showBack, boolean showMenu) {
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), pageId);
        // TextUtils.isEmpty is true for null as well as "", so either case omits the url extra
        // rather than storing an empty one.
        if (!TextUtils.isEmpty(url)) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
        }
        bundle.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), hasTitle);
        bundle.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        bundle.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        ActivityNavigator.navigate(context, StringDecoder.decode(new byte[]{}, new byte[]{}), bundle);
    }

    public static void openStyledPage(Context context, String pageId, String url, String title, String subtitle) {
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), pageId);
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
        bundle.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        bundle.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        bundle.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        // The three int extras are raw numbers; the last two carry the same value.
        bundle.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 2131099852);
        bundle.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 2131099938);
        bundle.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 2131099938);
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), subtitle);
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), title);
        ActivityNavigator.navigate(context, StringDecoder.decode(new byte[]{}, new byte[]{}), bundle);
    }

    public static void openFirstResourcePage(Context context) {
        // The page id is read from the static field JsActionIds.firstPageId at call time.
        String pageId = JsActionIds.firstPageId;
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), pageId);
        // The title is a string resource looked up through the caller's context, so it follows
        // that context's configuration, such as its locale.
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getResources().getString(2131820781));
        bundle.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        bundle.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        bundle.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        ActivityNavigator.navigate(context, StringDecoder.decode(new byte[]{}, new byte[]{}), bundle);
    }

    public static void openSecondResourcePage(Context context) {
        // Same as openFirstResourcePage except for JsActionIds.secondPageId and its own string
        // resource.
        String pageId = JsActionIds.secondPageId;
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), pageId);
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getResources().getString(2131820782));
        bundle.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        bundle.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        bundle.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        ActivityNavigator.navigate(context, StringDecoder.decode(new byte[]{}, new byte[]{}), bundle);
    }

    public static void openRouteWithBundle(String path) {
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), path);
        // The path travels as an extra while the builder's route is a decoded constant;
        // with(bundle) attaches the extras before navigation() runs.
        ServiceLocator.getInstance().build(StringDecoder.decode(new byte[]{}, new byte[]{})).with(bundle).navigation();
    }

}
