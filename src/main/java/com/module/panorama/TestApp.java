/*
 * Application class that stores itself in a static field during attachBaseContext, so getContext
 * can return the application context from anywhere. onCreate then runs the startup steps in order:
 * early initialization, the context holder, the service locator, and finally the panorama service
 * obtained through that locator.
 */
package com.module.panorama;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.jess.arms.base.BaseApplication;
import com.service.panorama.QjPanoramaService;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppContextHolder3;
import unnamed.ServiceLocator;
import unnamed.EarlyInitializer;
import unnamed.StringDecoder;

public class TestApp extends BaseApplication {
    public static final String logTag = StringDecoder.decrypt(new byte[]{}, new byte[]{});

    public static String sourceName = "";



    public static Application application = null;

    /**
     * Caches the application context on first call; if application is still null, the exception is
     * swallowed and null is returned.
     */
    public static Context getContext() {
        try {
            if (appContext == null) {
                appContext = application.getApplicationContext();
            }
        } catch (Exception e) {

        }
        return appContext;
    }

    public static Context appContext;

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Set here, before onCreate runs, so getContext already works during early startup.
        application = this;
    }

    public final static Handler mainHandler = new Handler(Looper.getMainLooper());

    public static List<Class<?>> pageClasses = new ArrayList<>(3);

    @Override
    public void onCreate() {
        super.onCreate();

        EarlyInitializer.init();

        AppContextHolder3.obtain().init(this);

        // Runs before the lookup on the next line, which goes through the locator instance.
        ServiceLocator.init(this);

        ServiceLocator.getInstance().getService(QjPanoramaService.class).init(this);

    }
}
