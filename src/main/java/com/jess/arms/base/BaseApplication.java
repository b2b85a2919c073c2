package com.jess.arms.base;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.jess.arms.integration.lifecycle.FragmentLifecycleForRxLifecycle;

import unnamed.ActivityLifecycleObserver;
import unnamed.AppComponent2;
import unnamed.AppComponentProvider;

/**
 * The base of the app's Application: keeps the running instance so that code without a context
 * can reach the application context.
 */
public class BaseApplication extends Application implements AppComponentProvider {
    private static BaseApplication instance;
    private final AppComponent2 appComponent = new AppComponent2() {
    };

    /** The running application's context, or null before it is attached. */
    public static Context getContext() {
        return instance == null ? null : instance.getApplicationContext();
    }

    /** The app-wide component that the pages' components and the JSON parsing take. */
    @NonNull
    @Override
    public AppComponent2 getAppComponent() {
        return appComponent;
    }

    /** Pages and fragments that publish their lifecycle hear each step of it. */
    @Override
    public void onCreate() {
        super.onCreate();
        ActivityLifecycleObserver observer = new ActivityLifecycleObserver();
        FragmentLifecycleForRxLifecycle fragments = new FragmentLifecycleForRxLifecycle();
        observer.fragmentLifecycleCallbacks = () -> fragments;
        registerActivityLifecycleCallbacks(observer);
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        instance = this;
    }

    /**
     * Whether this process runs the app's own initialisation; a subclass answers for the processes
     * it starts in.
     */
    public boolean c() {
        return true;
    }
}
