/*
 * Application subclass that keeps static handles to itself, its context and a main-thread Handler,
 * so other code can reach them without being passed a Context. attachBaseContext stores the
 * instance, and getContext then derives the application context from it on first use and caches
 * it.
 */
package com.dravato.weather.app;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.jess.arms.base.BaseApplication;

import java.util.ArrayList;
import java.util.List;

import unnamed.StringDecoder;

public class QjMainApp extends BaseApplication {

    /**
     * Set in attachBaseContext and null until the framework attaches the application.
     */
    public static Application application = null;
    public static List<Class<?>> activityClasses = null;
    public static final String name = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static String label = "";
    public static Context appContext;


    static {
        activityClasses = new ArrayList<>(3);
    }

    /**
     * Bound to the main Looper, so runnables posted through post and postDelayed run on the UI
     * thread whichever thread posts them.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void post(Runnable runnable) {
        if (mainHandler != null && runnable != null) {
            mainHandler.post(runnable);
        }
    }

    /**
     * delt is the delay in milliseconds, as Handler.postDelayed expects.
     */
    public static void postDelayed(Runnable runnable, long delt) {
        if (mainHandler != null && runnable != null) {
            mainHandler.postDelayed(runnable, delt);
        }
    }

    public static Context getContext() {
        // Before attachBaseContext, application is null; the exception is swallowed and null is
        // returned, and because appContext stays null a later call tries again.
        try {
            if (appContext == null) {
                appContext = application.getApplicationContext();
            }
        } catch (Exception e) {
        }
        return appContext;
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Assigned after super, so the base context is already attached when the instance becomes
        // visible to others.
        application = this;
    }
}
