/*
 * Declares the app-side work that a web page's JavaScript bridge can ask for: dialogs, navigation,
 * permissions, user and device data, statistics and payment results. It extends ARouter's
 * IProvider, so callers get an implementation through ARouter. Most methods return nothing; the
 * rest return either a String or a Gson JsonObject.
 */
package com.common.webviewservice;

import androidx.activity.ComponentActivity;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.google.gson.JsonObject;

/** What the app does for its web pages' JavaScript: the bridge's calls that reach the app. */
public interface OsAppJsActionService extends IProvider {
    void openCouponDialog(ComponentActivity activity, String title, String jsonParam, String action);

    void reloadPage(ComponentActivity activity);

    void requestPermission(String permission);

    /**
     * Returns a JsonObject, as do getGlobalStatus, getFeatureStatusFor and getInsetsBarHeight. The
     * area, device, user, extra and feature-status getters return plain strings.
     */
    JsonObject getUserToken(ComponentActivity activity);

    void onAction(String action);

    void navigateInNewTask(ComponentActivity activity, String action);

    String getAreaInfo();

    void openPage(String action);

    void handleAction(String action, String jsonParams);

    /**
     * The callback is passed as a String, like the one in showRewardDialog.
     */
    void openPicker(ComponentActivity activity, String callback);

    String encodeContent(String content);

    void showRewardDialog(ComponentActivity activity, String callback, String action);

    JsonObject getGlobalStatus(ComponentActivity activity);

    String getDeviceInfo();

    void onVipPaySuccess(ComponentActivity activity);

    void refreshUserInfo(ComponentActivity activity);

    void observeUserData(ComponentActivity activity, String emailStr);

    void startRankingShare(String titleAction);

    void openFeature(ComponentActivity activity, String key);

    void startActivity(ComponentActivity activity, String name, String title, String params);

    void openWebPage(ComponentActivity activity, String title, String jsonParams);

    JsonObject getFeatureStatusFor(String version);

    JsonObject getInsetsBarHeight(ComponentActivity activity);

    /**
     * Takes no arguments, unlike the calls that work on a given activity.
     */
    void release();

    String getUserInfo();

    String getExtraInfo();

    String getFeatureStatus();

    void reportStatistic(String params);

    /** An action a popup asks for by its number. */
    void executeAction(int action);
}
