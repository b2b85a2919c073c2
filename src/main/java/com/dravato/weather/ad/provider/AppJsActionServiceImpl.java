/*
 * Bridges calls from web-page JavaScript to native features. Each interface method turns string
 * arguments into calls on the user, luck-draw, feature-toggle, area, device, statistic and
 * navigation helpers, and many methods pack their results into small Gson JsonObjects keyed by
 * decoded strings. Services are looked up through ServiceLocator on every call, and the methods
 * that check for a missing service or activity simply do nothing in that case. showRewardDialog
 * and startActivity hand lambdas to the user service, which later call the static
 * dispatchLoginCallback or finishAfterLogin with a QjLoginEvent.
 */
package com.dravato.weather.ad.provider;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.comm.common_res.entity.event.TsReloadEvent;
import com.comm.common_sdk.utils.EventBusLifecycleKt;
import com.common.webviewservice.OsAppJsActionService;
import com.common.webviewservice.OsWebPageService;
import com.component.statistic.helper.QjH5StatisticHelper;
import com.jalriria.webview.web.activity.OsWebPageWithoutTitleActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dravato.weather.R;
import com.dravato.main.app.QjMainApp;
import com.dravato.weather.business.rank.QjRankingShareActivity;
import com.service.luckdraw.QjLuckDrawService;
import com.service.user.QjUserService;
import com.service.user.event.QjLoginEvent;
import com.service.user.event.QjShoppingVipPaySuccessEvent;

import java.util.List;

import org.simple.eventbus.EventBus;

import unnamed.StringPair;
import unnamed.FeatureToggle;
import unnamed.ToastUtils;
import unnamed.ActivityStackManager;
import unnamed.DeviceInfo;
import unnamed.AreaStore;
import unnamed.ServiceLocator;
import unnamed.Logger2;
import unnamed.GsonHelper;
import unnamed.StringCodec;
import unnamed.NavigationHelper2;
import unnamed.RankingServiceFacade;
import unnamed.StringDecoder;
import unnamed.GlobalConfig;
import unnamed.ActivityLauncher2;

/**
 * Registers the implementation under this route path so the router can build it when that path is
 * requested.
 */
@Route(path = "/AppMou/webPage/AppJsActionService")
public class AppJsActionServiceImpl implements OsAppJsActionService {

    /**
     * Only init fills this field, by a route lookup, so it stays null until init has run; it is
     * public and can be read from outside.
     */
    public OsWebPageService webPageService;
    
    @Override
    public void init(Context context) {
        // navigation() returns an Object that is cast here, so a route resolving to another type
        // would throw ClassCastException at this line.
        webPageService = (OsWebPageService) ServiceLocator.getInstance().route(StringDecoder.decode(new byte[]{}, new byte[]{})).navigation();
    }

   

    
    @Override
    public void openCouponDialog(@Nullable ComponentActivity activity, @Nullable String title, @Nullable String jsonParam, @Nullable String action) {
        int jsCallNativeType = 0;
        try{
            jsCallNativeType = Integer.parseInt(action);
        }catch (Exception e){
            // ignore
        }
        
        QjUserService service = ServiceLocator.getInstance().getService(QjUserService.class);
        final int finalType = jsCallNativeType;
        // The dialog opens only when both the user service and the activity exist, and the service
        // is always given the fixed type 1.
        if(service != null && activity != null){
            // An empty subscriber object is registered with the event bus, tied to the activity's
            // lifecycle, before the dialog opens.
            EventBusLifecycleKt.registerWithLifecycle(activity, new Object() {});
            service.openCouponDialog(activity, title, jsonParam, 1);
        }
    }

    @Override
    public void reloadPage(@Nullable ComponentActivity activity) {
        // The reload event is posted with flag true on the default bus; the activity argument is
        // unused, so every subscriber to the event reacts.
        EventBus.getDefault().post(new TsReloadEvent(true));
    }

    @Override
    public void requestPermission(String permission) {

    }

    @Override
    @NonNull
    public JsonObject getUserToken(@Nullable ComponentActivity activity) {
        // Without a user service the result is an empty object. Otherwise the token is
        // concatenated onto an empty string, so a null token arrives as the text "null".
        JsonObject jsonObject = new JsonObject();
        QjUserService service = ServiceLocator.getInstance().getService(QjUserService.class);
        if(service != null){
            String token = service.getUserToken(activity);
            jsonObject.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), ""+token);
        }
        return jsonObject;
    }

    @Override
    public void onAction(String action) {

    }

    @Override
    public void navigateInNewTask(@Nullable ComponentActivity activity, @NonNull String action) {
        // The action string is only logged; the navigation target is a fixed decoded route.
        Logger2.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + action);
        // FLAG_ACTIVITY_NEW_TASK is needed because navigation starts from the application context,
        // and Android requires that flag when an activity is started from a non-activity context.
        ServiceLocator.getInstance().route(StringDecoder.decode(new byte[]{}, new byte[]{})).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation(QjMainApp.getContext());
    }

    @Override
    public String getAreaInfo() {
        // The stored area name, code and address go under three decoded keys, and the JSON text is
        // returned rather than the object.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), AreaStore.getAreaName());
        jsonObject.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), AreaStore.getAreaCode());
        jsonObject.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), AreaStore.getAreaAddress());
        return jsonObject.toString();
    }

    @Override
    public void openPage(String action) {
        // The target is whatever activity is currently on top of the stack, not an activity passed
        // in by the caller.
        Activity activity = ActivityStackManager.getInstance().getCurrentActivity();
        NavigationHelper2.openPageWithTitleOnly(activity,action);
    }

    @Override
    public void handleAction(@Nullable String action, @Nullable String jsonParams) {

    }

    @Override
    public void executeAction(int action) {
    }

    @Override
    public void openPicker(@Nullable ComponentActivity activity, @Nullable String callback) {
        // The callback string is not forwarded; the picker is launched for a result with the fixed
        // arguments 11, 0, a decoded string and 1.
        ActivityLauncher2.launchPickerForResult(
                activity,
                11,
                0,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                1
        );
    }

    @Override
    @Nullable
    public String encodeContent(@Nullable String content) {
        // A null or empty input returns null before the codec is touched. Otherwise the text goes
        // through StringCodec.encode, the bytes go straight back through StringCodec.decode, and
        // that string is returned.
        if(TextUtils.isEmpty(content)){
            return null;
        }
        byte[] remote = StringCodec.encode(content);
        String encodeStr = StringCodec.decode(remote);
        return encodeStr;
    }

    @Override
    public void showRewardDialog(@Nullable ComponentActivity activity, @Nullable String callback, @Nullable String action) {
        // The type starts at 0 so that it stays 0 when parseInt throws on a null or non-numeric
        // action. For example, "3" gives 3 and "abc" gives 0.
        int jsCallNativeType = 0;
        try{
            jsCallNativeType = Integer.parseInt(action);
        }catch (Exception e){
            // ignore
        }
        QjUserService service = ServiceLocator.getInstance().getService(QjUserService.class);
        // A final copy is needed because jsCallNativeType is reassigned inside the try and so
        // cannot be captured by the lambda.
        final int finalType = jsCallNativeType;
        if(service != null && activity != null){
            // When the user service later reports a login event, the lambda routes it by the
            // parsed type through dispatchLoginCallback. The callback string serves both as the
            // result entry and as a direct argument to the service.
            service.showRewardDialog(activity, event -> dispatchLoginCallback(finalType, activity, callback, event), callback, jsCallNativeType);
        }
    }

    @Override
    @NonNull
    public JsonObject getGlobalStatus(@Nullable ComponentActivity activity) {
        JsonObject jsonObject = new JsonObject();
        // The config value is turned into text by concatenation, so JavaScript receives it as a
        // string whatever its Java type.
        jsonObject.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), ""+ GlobalConfig.getAcdb2());
        return jsonObject;
    }

    @Override
    public String getDeviceInfo() {
        return DeviceInfo.getDeviceInfo();
    }

    @Override
    public void onVipPaySuccess(@Nullable ComponentActivity activity) {
        // Only the pay-success event is posted; the work is done by subscribers on the default
        // bus, and the activity is ignored.
        EventBus.getDefault().post(new QjShoppingVipPaySuccessEvent());
    }

    @Override
    public void refreshUserInfo(@Nullable ComponentActivity activity) {
        QjUserService service = ServiceLocator.getInstance().getService(QjUserService.class);
        if(service != null){
            service.refreshUserInfo(activity);
        }
    }

    @Override
    public void observeUserData(@Nullable ComponentActivity activity, String emailStr) {
        QjUserService service = ServiceLocator.getInstance().getService(QjUserService.class);
        if(service != null){
            // A null or empty address is replaced by a decoded default before the service is
            // called, and the activity is passed in two argument positions.
            if(!TextUtils.isEmpty(emailStr)){
                service.observeUserData(activity, emailStr, activity);
            }else{
                service.observeUserData(activity, StringDecoder.decode(new byte[]{}, new byte[]{}), activity);
            }
        }
    }

    @Override
    public void startRankingShare(String titleAction) {
        QjRankingShareActivity.start(titleAction);
    }

    @Override
    public void openFeature(@Nullable ComponentActivity activity, @Nullable String key) {
        // The activity and key are passed to the feature toggle unchanged, including when they are
        // null.
        FeatureToggle.getInstance().open(activity, key);
    }

    /**
     * 结果回调入口，根据不同的type分发回调：
     * - type=3: 调用webPage的JsCallback回调
     * - type=4: 不处理
     * - 其他type: 调用LuckDraw的jsCallback回调
     * 
     * @param type 回调类型
     * @param activity 发起请求的页面activity
     * @param resultEntry 回调数据中携带的内容
     * @param resultCallback 登录结果
     */
    public static void dispatchLoginCallback(int type, ComponentActivity activity, String resultEntry, QjLoginEvent resultCallback) {
        if (type == 3) {
            // type=3: WebView页面，调用JS回调
            if(activity instanceof OsWebPageWithoutTitleActivity){
                JsonObject data = new JsonObject();
                // The flag becomes 1 on success and 0 otherwise, and the result entry is stored
                // beside it as text.
                data.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), resultCallback.flag ? 1 : 0);
                data.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), resultEntry);
                ((OsWebPageWithoutTitleActivity)activity).jsCallback(StringDecoder.decode(new byte[]{}, new byte[]{}), data.toString());
            }
        } else if (type == 4) {
            // type=4: 不处理
        } else {
            // 其他type: 调用LuckDraw的回调
            QjLuckDrawService luckDrawService = ServiceLocator.getInstance().getService(QjLuckDrawService.class);
            // If the luck-draw service is missing, the result is dropped; unlike the type 3
            // branch, this one does not check the activity's type.
            if(luckDrawService != null){
                JsonObject data = new JsonObject();
                data.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), resultCallback.flag ? 1 : 0);
                data.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), resultEntry);
                luckDrawService.jsCallback(activity, StringDecoder.decode(new byte[]{}, new byte[]{}), data.toString());
            }
        }
    }

    /**
     * 登录结果回调：成功时初始化服务，失败时提示，最后关闭页面
     * 
     * @param activity 发起登录请求的activity
     * @param resultCallback 登录结果
     */
    public static void finishAfterLogin(ComponentActivity activity, QjLoginEvent resultCallback) {
        if (resultCallback.flag){
            RankingServiceFacade.initService(activity);
        }else{
            ToastUtils.showLongWithLayout(StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.toast_comm_img_tip);
        }
        // The activity is finished on both success and failure, after the service init or the
        // toast.
        activity.finish();
    }



    @Override
    public void startActivity(@Nullable ComponentActivity activity, @Nullable String name, @Nullable String title, @Nullable String params) {
       // One decoded name opens the redeem dialog instead of routing, and its result goes to
       // finishAfterLogin. The return stops that name from also being used as a route.
       if (TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), name)) {
            QjUserService service = ServiceLocator.getInstance().getService(QjUserService.class);
            if(service != null && activity != null){
                service.showRedeemDialog(activity, event -> finishAfterLogin(activity, event), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // The title is stored first, so a pair in params that uses the same key overwrites it.
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), title);
        if (!TextUtils.isEmpty(params)){
            // params is parsed as a list of StringPair, where each first string becomes a bundle
            // key and each second its value. Later duplicates replace earlier ones, so two pairs
            // with key a and values 1 then 2 leave a=2.
            List<StringPair> list = GsonHelper.fromJsonList(params, StringPair.class);
            if (list != null && list.size() > 0) {
                for (StringPair stringData : list) {
                    bundle.putString(stringData.getFirst(), stringData.getSecond());
                }
            }
        }
        // The name itself is the route path, so it has to be a registered path for navigation to
        // find a target.
        ServiceLocator.getInstance().route(name)
                .with(bundle)
                .navigation();
    }

    @Override
    public void openWebPage(@Nullable ComponentActivity activity, @Nullable String title, @Nullable String jsonParams) {
        QjUserService service = ServiceLocator.getInstance().getService(QjUserService.class);
        if(service != null){
            service.openWebPage(activity, title, jsonParams);
        }
    }

    @Override
    public JsonObject getFeatureStatusFor(String version) {
        JsonObject jsonObject = new JsonObject();
        // An enabled feature gives the string "1" and a disabled one "0", as text rather than a
        // number.
        jsonObject.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), ""+(FeatureToggle.getInstance().isEnabledFor(version) ? 1 : 0));
        return jsonObject;
    }

    @Override
    @NonNull
    public JsonObject getInsetsBarHeight(@Nullable ComponentActivity activity) {
        // getDimension returns pixels as a float, which is concatenated to text, so 24 pixels
        // arrives as "24.0".
        float size = activity.getResources().getDimension(R.dimen.insets_bar_height);
        JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), ""+size);
        return jsonObject;
    }

    @Override
    public void release() {

    }

    @Override
    public String getUserInfo() {
        // Always returns an empty string.
        return "";
    }

    @Override
    public String getExtraInfo() {
        // Always returns an empty string.
        return "";
    }

    @Override
    @Nullable
    public String getFeatureStatus() {
        JsonObject jsonObject = new JsonObject();
        // The same 1/0 string encoding as getFeatureStatusFor is used, but with no version check,
        // and the JSON text is returned.
        jsonObject.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), ""+(FeatureToggle.getInstance().isEnabled() ? 1 : 0));
        return jsonObject.toString();
    }

    @Override
    public void reportStatistic(String paramsm) {
            // The argument must be a JSON object. Malformed text or a non-object makes parse or
            // getAsJsonObject throw, and nothing in this method catches the exception.
            JsonObject jsonObject = new JsonParser().parse(paramsm).getAsJsonObject();
            // Each field defaults to an empty string and is read only when its decoded key is
            // present.
            String type = "";
            if(jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                type = jsonObject.get(StringDecoder.decode(new byte[]{}, new byte[]{})).getAsString();
            }

            String advId = "";
            if(jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                advId = jsonObject.get(StringDecoder.decode(new byte[]{}, new byte[]{})).getAsString();
            }

            String advSource = "";
            if(jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                advSource = jsonObject.get(StringDecoder.decode(new byte[]{}, new byte[]{})).getAsString();
            }

            String title = "";
            if(jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                title = jsonObject.get(StringDecoder.decode(new byte[]{}, new byte[]{})).getAsString();
            }

            String advPositionId = "";
            if(jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                advPositionId = jsonObject.get(StringDecoder.decode(new byte[]{}, new byte[]{})).getAsString();
            }

            // Without a type nothing is reported, even when the other fields are set.
            if(TextUtils.isEmpty(type)){
                return;
            }
            // Two decoded type values are recognised: one reports a page click and the other a
            // page show, and any other type is ignored.
            if (type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                QjH5StatisticHelper.onPageClick(title, advId, advSource, advPositionId);
            } else if (type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                QjH5StatisticHelper.onPageShow(title, advId, advSource, advPositionId);
            }
    }
}
