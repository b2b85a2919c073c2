/*
 * Runs the app's delayed start-up work on the IntentService worker thread. start() sends an intent
 * carrying the action constant, and onHandleIntent checks that action before calling initTasks.
 * initTasks sets up crash reporting and then the secondary-process SDK, each in its own try/catch,
 * so a failure in crash reporting does not stop the SDK step.
 */
package com.dravato.main.app;

import android.app.Application;
import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;

import com.tencent.bugly.crashreport.CrashReport;

import unnamed.AppInfoUtils;
import unnamed.AppStartupManager;
import unnamed.StringDecoder;

/**
 * 初始化服务
 *
 */
public class QjInitializeService extends IntentService {

    public static final String presetValue = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Action this service answers to. start() sets it and onHandleIntent compares against it, so
     * intents with any other action do nothing.
     */
    public static final String action = StringDecoder.decode(new byte[]{},
            new byte[]{});

    public QjInitializeService() {
        // IntentService takes a name for its worker thread in its constructor.
        super(StringDecoder.decode(new byte[]{},
                new byte[]{}));
    }

    public static void start(Context context) {
        try {
            Intent intent = new Intent(context, QjInitializeService.class);
            intent.setAction(action);
            // Any exception from startService is printed and not rethrown, so callers of start()
            // never see it.
            context.startService(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void initCrashReport(Application application) {
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(application);
        // Channel, version name and package name are attached to every crash report; getChannel
        // looks the channel up on first use.
        strategy.setAppChannel(QjMainApp.getChannel());
        strategy.setAppVersion(AppInfoUtils.getVersionName());
        strategy.setAppPackageName(application.getPackageName());
        CrashReport.initCrashReport(application, StringDecoder.decode(new byte[]{},
                new byte[]{}), false, strategy);
    }

    /**
     * 初始化SDK
     */
    public final void initSdk(Application application, String channel) {
        // 初始化二级进程SDK
        AppStartupManager.getInstance().initSecondaryProcess();
    }

    /**
     * 初始化任务
     */
    public final void initTasks(Application application) {

        try {
            // 初始化APP崩溃信息
            initCrashReport(application);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // 初始化SDK
            initSdk(application, QjMainApp.getChannel());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onHandleIntent(@Nullable Intent intent) {
        if (null != intent) {
            final String action = intent.getAction();
            // Calling equals on the constant keeps a null action from throwing.
            if (QjInitializeService.action.equals(action)) {
                initTasks(getApplication());
            }
        }
    }
}
