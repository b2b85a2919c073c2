package com.comm.ads.callback;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

import java.util.List;

import unnamed.CouponItem;
import unnamed.ResultCallback;

/** What the ad library and the web pages ask of the app: its pages, tabs, downloads, uploads and sign-in. */
public interface OsCallbackAppService extends IProvider {
    void openTaskPageWithFlag(String taskTitle, String gtid, String taskType, boolean isNewUser);

    void onTaskTriggered(String taskTitle, String taskType, List<String> triggerList, List<CouponItem> list);

    void onAdEvent(String adType, String adGroupType, String adTypeUnit, int local);

    Object getServiceValue(String key);

    boolean isSpecialKey(String key);

    String getTargetPagePath(String toTargetPage);

    boolean isUnlistedKey(String key);

    boolean interceptPage(String page);

    void startDownload(String url, boolean mustIsMobileNet, boolean isForce);

    void login(Activity activity, String loginFrom, String sceneId, List<CouponItem> parameter);

    void openTaskPage(String gtid, String taskTitle, String taskType);

    void switchMainTab(List<CouponItem> parameter, String tabName);

    void navigateWithParams(List<CouponItem> parameter, String url);

    void uploadFile(String path, ResultCallback callback);

    int getVersionCode();

    Context getAppContext();

    boolean isEnabled(String defaultValue);

    /** A task a page hands on; the app runs no tasks of its own here. */
    default void handleTask(String taskParams, boolean fromPage, boolean report) {
    }

    /** Opens a WeChat mini program; with no WeChat app on the phone, nothing opens. */
    default void startMiniProgram(String appId, String username, String path, int miniType) {
    }
}
