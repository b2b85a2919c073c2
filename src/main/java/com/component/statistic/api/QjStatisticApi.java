/*
 * A static front for analytics calls that forwards everything to QjAppLogUtil. init creates the
 * shared log instance and sets the debug flag. Login and logout set or clear the user ID. Every
 * event method ends in QjAppLogUtil.onEvent, which drops events until init has run. The page start
 * and end methods go through onViewPageEvent, which reports only the label as the event name.
 */
package com.component.statistic.api;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.component.statistic.BuildConfig;
import com.component.statistic.applog.QjAppLogUtil;
import com.component.statistic.utils.QjStatisticHelperLog;

import java.util.HashMap;
import java.util.Map;

import unnamed.StringDecoder;

/**
 * 数据统计-SDK 集成使用
 */
public class QjStatisticApi {

    /**
     * 初始化
     */
    public static void init(Application application, Context context, String channel) {
        // Only the first init call, through either overload, creates the log instance; later calls
        // only rebuild a config and set the debug flag again.
        QjAppLogUtil.init(application, context, channel);
        QjStatisticHelperLog.setDebug(BuildConfig.LOG_DEBUG);
    }

    /**
     * 初始化
     */
    public static void init(Application application, Activity activity, String channel) {
        // Same as the Context overload, except that the Activity is passed through to the log
        // instance's init as its third argument.
        QjAppLogUtil.init(application, activity, channel);
        QjStatisticHelperLog.setDebug(BuildConfig.LOG_DEBUG);
    }

    /**
     * 用户登陆，与setuserid保持同步
     */
    public static void onLogin(String uid){
        // Has no effect if init has not yet created the log instance.
        QjAppLogUtil.setUserUniqueID(uid);
    }

    /**
     * 用户登出
     */
    public static void onLogout(){
        // Passing null clears the user ID that onLogin set.
        QjAppLogUtil.setUserUniqueID(null);
    }

    /**
     * 事件埋点上报，以 label 作为事件名上报
     */
    public static void onViewPageEvent(String category, String action, String
                                        label, String value) {
        // Category, action and value are not sent; the empty map becomes {} through Gson, so the
        // event has no properties.
        QjAppLogUtil.onEvent(label, new HashMap<>());
    }

    /**
     * 进入页面时调用
     *
     * @param title : 事件点名称
     */
    public static void onViewPageStart(String title) {
        // The value is "", but onViewPageEvent does not send it either way.
        onViewPageEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), title, "");
    }

    /**
     * 退出页面的时候调用
     */
    public static void onViewPageEnd(String title, String value) {
        onViewPageEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), title, value);
    }

    /**
     * 初始化授权后调用
     * aPPlog
     */
    public static void onAfterPrivacy(HashMap<String, Object> ext){
        // Uses a fixed event name with the caller's map as properties; a null map is turned into
        // JSON that fails to parse and is only printed.
        QjAppLogUtil.onEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),ext);
    }

    /**
     * 自定义事件
     * aPPlog
     */
    public static void onCustom(String eventName,HashMap<String, Object> ext){
        QjAppLogUtil.onEvent(eventName,ext);
    }
    /**
     * 用户点击操作
     * aPPlog
     */
    public static void onClick(String eventName,HashMap ext){
        // A raw HashMap is accepted, since onEvent serializes any map with Gson.
        QjAppLogUtil.onEvent(eventName,ext);
    }

    /**
     * 用户浏览滑动
     * aPPlog
     */
    public static void onSlide(String eventName,HashMap<String, Object> ext){
        QjAppLogUtil.onEvent(eventName,ext);
    }

    /**
     * 曝光/浏览的内容
     * aPPlog
     */
    public static void onShow(String eventName,HashMap ext){
        QjAppLogUtil.onEvent(eventName,ext);
    }

    /**
     * 用户授权操作
     * aPPlog
     */
    public static void onGrand(HashMap<String,Object> ext){
        QjAppLogUtil.onEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),ext);
    }

    /**
     *透传业务的字段
     * aPPlog
     */
    public static void onDataEvent(String eventName,Map<Object,?> map){
        // The map is passed through unchanged and serialized with Gson like the others.
        QjAppLogUtil.onEvent(eventName,map);
    }

}
