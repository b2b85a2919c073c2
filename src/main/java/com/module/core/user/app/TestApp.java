/*
 * Application subclass that stores itself in a static field once its base context is attached,
 * then in onCreate runs the app-wide initializer and starts statistics with the channel. Static
 * helpers give out the lazily resolved channel, the application Context and a Handler on the main
 * looper.
 */
package com.module.core.user.app;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.component.statistic.api.QjStatisticApi;
import com.jess.arms.base.BaseApplication;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppInitializer;
import unnamed.ChannelUtils;
import unnamed.StringDecoder;

public class TestApp extends BaseApplication {

    public static Context appContext;

    public static final String DECODED_TEXT = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static String channel = "";

    /**
     * Caches the first non-empty channel. An empty result is not stored, so the lookup runs again
     * on the next call.
     */
    public static String getChannel() {
        if (TextUtils.isEmpty(channel)) {
            channel = ChannelUtils.getChannel();
        }
        return channel;
    }

    /**
     * 获取App Context对象
     */
    public static Context getContext() {
        try {
            // If this runs before attachBaseContext has set app, the call throws, the catch
            // swallows it, and null is returned.
            if (appContext == null) {
                appContext = app.getApplicationContext();
            }
        } catch (Exception e) {
            // 捕获所有异常
        }
        return appContext;
    }

    public static Application app = null;
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static List<Class<?>> registeredClasses = new ArrayList<>(3);

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        app = this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AppInitializer.init(this);
        QjStatisticApi.init(this, this, getChannel());
    }

}
