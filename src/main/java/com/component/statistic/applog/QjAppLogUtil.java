/*
 * Holds one process-wide AppLog instance and connects attribution reporting to it. init builds a
 * config, creates the instance once, registers listeners before starting it, starts the
 * attribution helper, and stores the OAID when it arrives. Attribution data from the ALink
 * listener is copied into a map shared between the callbacks and handed to extracted. extracted
 * reports only once the device ID exists: either the attribution fields or, if there are none and
 * a stored flag is false, one default report. The remote-ID callback retries that report, and
 * hasUpload plus a stored flag stop repeats. Events are turned into JSON with Gson before sending.
 */
package com.component.statistic.applog;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.IAppLogInstance;
import com.bytedance.applog.IDataObserver;
import com.bytedance.applog.ILogger;
import com.bytedance.applog.InitConfig;
import com.bytedance.applog.alink.IALinkListener;
import com.bytedance.applog.picker.Picker;
import com.component.statistic.helper.QjAttributionStatisticHelper;
import com.component.statistic.user.QjAttributionRequestHelper;
import com.component.statistic.utils.QjStatisticCacheUtil;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.DelayedTaskUtils;
import unnamed.Logger2;
import unnamed.PreferenceStore2;
import unnamed.StringDecoder;

/**
 * appLog
 */
public class QjAppLogUtil {

    public static String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Null until the first init; every accessor checks it, so calls made earlier return null or do
     * nothing.
     */
    public static IAppLogInstance sSaasAppLog = null;
    /**
     * 用来判断聚合转投放是否已经上传
     **/
    public static boolean hasUpload = false;

    /**
     * Shared by onEvent to turn parameter maps into JSON text.
     */
    private static Gson gson = new Gson();

    public static String getBddid() {
        // extracted treats a null or empty result as "device ID not loaded yet" and does not
        // report.
        return sSaasAppLog != null ? sSaasAppLog.getDid() : null;
    }

    @NonNull
    private static InitConfig getInitSasSConfig(Application application, String channel) {
        InitConfig config = new InitConfig(StringDecoder.decode(new byte[]{}, new byte[]{}), channel);
        config.setUriConfig(0);
        config.setAbEnable(true);
        // SDK log lines go to Logger2 at error level; the Throwable is not passed on.
        config.setLogger(new ILogger() {
            @Override
            public void log(String s, Throwable throwable) {
                Logger2.error(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + s);
            }
        });
        config.setLogEnable(true);// app_log logcat 输出开关
        config.setPicker(new Picker(application, config));
        config.setAutoTrackEnabled(true);//自动埋点开关
        config.setH5CollectEnable(false); //H5页面自动埋点开关
        // Called on the AppLog class rather than on this config, so it is not tied to this one
        // instance.
        AppLog.setEncryptAndCompress(true);// 开启加密和压缩模式
        // With auto start on, the instance begins work as soon as its init is called.
        config.setAutoStart(true);
        return config;
    }

    public static String getSsid() {
        return sSaasAppLog != null ? sSaasAppLog.getSsid() : null;
    }

    public static void init(Application application, Context context, String channel) {
        InitConfig initSasSConfig = getInitSasSConfig(application, channel);
        // The config is built on every call, but it is used only when no instance exists yet.
        initSasSConfig.enableDeferredALink();
        if (sSaasAppLog == null) {
            sSaasAppLog = AppLog.newInstance();
            // Listeners are attached before the instance's init so they are in place when it
            // starts.
            initListener();
            //先初始化AppLog
            sSaasAppLog.init(context, initSasSConfig);
            //初始化合生的SDK
            QjAttributionStatisticHelper.initHsSdk();
            // Each OAID reported is saved to preferences and also set as a request header through
            // setOaId.
            sSaasAppLog.setOaidObserver(oaidOption -> {
                PreferenceStore2.getInstance().putString(StringDecoder.decode(new byte[]{}, new byte[]{}), oaidOption.id);
                setOaId(oaidOption.id);
            });
        }
    }

    public static void initListener() {
        // Start time for the elapsed value in extracted; if registration happened at 1000 ms and
        // the report goes out at 3500 ms, 2500 is reported.
        long time = System.currentTimeMillis();
        // Read once here; extracted uses it to decide whether to send the default report when no
        // attribution data exists.
        boolean hasCommInHome = PreferenceStore2.getInstance().getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        Logger2.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + hasCommInHome);
        // Shared by the ALink callback, the remote-ID callback and the delayed retry; extracted
        // clears it after a successful report.
        Map<String, String> mAppLogMap = new HashMap<>();
        sSaasAppLog.setALinkListener(new IALinkListener() {
            @Override
            public void onAttributionData(@Nullable Map<String, String> map, @Nullable Exception e) {
                Logger2.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + map);
                // A null payload is ignored, and the Exception argument is never checked.
                if (map == null) return;
                // Clearing first keeps only the latest payload.
                mAppLogMap.clear();
                mAppLogMap.putAll(map);
                extracted(mAppLogMap, hasCommInHome, time);
                // Reads from the callback's own map, which extracted does not clear, so this value
                // is still present.
                QjStatisticCacheUtil.saveActivation(map.get(StringDecoder.decode(new byte[]{}, new byte[]{})));
                // Runs after every payload that is not null, whether or not extracted reported.
                QjStatisticCacheUtil.saveStarTimes(1);
            }

            @Override
            public void onALinkData(@Nullable Map<String, String> map, @Nullable Exception e) {
            }
        });

        sSaasAppLog.addDataObserver(new IDataObserver() {
            @Override
            public void onIdLoaded(String s, String s1, String s2) {
            }

            @Override
            public void onRemoteIdGet(boolean b, String s, String s1, String s2, String s3, String s4, String s5) {
                Logger2.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + getBddid());
                Logger2.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + b + StringDecoder.decode(new byte[]{}, new byte[]{}) + s + StringDecoder.decode(new byte[]{}, new byte[]{}) + s1 + StringDecoder.decode(new byte[]{}, new byte[]{}) + s2 + StringDecoder.decode(new byte[]{}, new byte[]{}) + s3 + StringDecoder.decode(new byte[]{}, new byte[]{}) + s4 + StringDecoder.decode(new byte[]{}, new byte[]{}) + s5);
                // The stored flag set by extracted, so a report from an earlier launch stops this
                // path.
                boolean alreadyReported = PreferenceStore2.getInstance().getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                if (!hasUpload && !alreadyReported) {
                    // Covers data that arrived while the device ID was still missing: extracted
                    // returned early and left the map full, so it can report now.
                    if (mAppLogMap != null && !mAppLogMap.isEmpty()) {
                        Logger2.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        extracted(mAppLogMap, hasCommInHome, time);
                    } else {
                        Logger2.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // 归因数据未到时延迟再试一次
                        DelayedTaskUtils.postDelayed(() -> {
                            if (hasUpload) {
                                return;
                            }
                            extracted(mAppLogMap, hasCommInHome, time);
                        }, 1500L);
                    }
                }
            }

            @Override
            public void onRemoteAbConfigGet(boolean b, JSONObject jsonObject) {
            }

            @Override
            public void onAbVidsChange(String s, String s1) {
            }

            @Override
            public void onRemoteConfigGet(boolean b, JSONObject jsonObject) {
            }
        });
    }

    private static void extracted(Map<String, String> map, boolean hasCommInHome, long time) {
        // The map is left untouched here, so a later callback can retry with the same data.
        if (TextUtils.isEmpty(getBddid())) {
            return;
        }
        if (map != null && !map.isEmpty()) {
            // Both flags are set before reporting, which stops the remote-ID path and the delayed
            // retry from sending again.
            hasUpload = true;
            PreferenceStore2.getInstance().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            String ct = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String ct2 = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String ct3 = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The second argument is the milliseconds since initListener ran.
            QjAttributionStatisticHelper.guiyinReport(ct, System.currentTimeMillis() - time);
            QjAttributionRequestHelper.Companion.attribute(ct, ct2, ct3);
            // Clearing stops the remote-ID callback from reporting the same payload a second time.
            map.clear();
        } else if (!hasCommInHome) {
            hasUpload = true;
            // 当从未归因 且 聚合转投放无数据时,只发送一次普通请求
            PreferenceStore2.getInstance().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            String ct = StringDecoder.decode(new byte[]{}, new byte[]{});
            QjStatisticCacheUtil.saveActivation(ct);
            QjAttributionStatisticHelper.guiyinReport(ct, System.currentTimeMillis() - time);
            // The default report sends null and "" for the two fields that the attribution branch
            // reads from the map.
            QjAttributionRequestHelper.Companion.attribute(ct, null, "");
        }
    }

    /**
     * 上报自定义事件，参数经 Gson 转为 JSON
     *
     * @param name   事件名
     * @param params 事件参数
     */
    public static void onEvent(String name, Map params) {
        // Events sent before init are dropped without notice.
        if (sSaasAppLog != null) {
            try {
                // A null params map becomes the JSON text null, which JSONObject rejects; the
                // JSONException is caught and only printed.
                sSaasAppLog.onEventV3(name, new JSONObject(gson.toJson(params)));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public static void setOaId(String oaId) {
        if (sSaasAppLog != null) {
            HashMap<String, Object> map = new HashMap<>();
            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), oaId);
            // Sends a one-entry map as header info, keyed by a fixed name.
            sSaasAppLog.setHeaderInfo(map);
        }
    }

    public static void setUserUniqueID(String uid) {
        if (sSaasAppLog != null) {
            // null clears the ID, which is how onLogout uses it.
            sSaasAppLog.setUserUniqueID(uid);
        }
    }


    /**
     * Shares the null guard with the other overload, so whichever runs first creates the instance;
     * this one passes the application context plus the Activity to the instance's init.
     */
    public static void init(Application application, Activity context, String channel) {
        InitConfig initSasSConfig = getInitSasSConfig(application, channel);
        initSasSConfig.enableDeferredALink();
        if (sSaasAppLog == null) {
            sSaasAppLog = AppLog.newInstance();
            initListener();
            //先初始化AppLog
            sSaasAppLog.init(application.getApplicationContext(), initSasSConfig, context);
            //初始化合生的SDK
            QjAttributionStatisticHelper.initHsSdk();
            sSaasAppLog.setOaidObserver(oaidOption -> {
                PreferenceStore2.getInstance().putString(StringDecoder.decode(new byte[]{}, new byte[]{}), oaidOption.id);
                setOaId(oaidOption.id);
            });
        }
    }
}
