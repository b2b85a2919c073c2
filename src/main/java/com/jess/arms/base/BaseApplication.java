package com.jess.arms.base;

import android.app.Application;
import android.content.Context;

/**
 * The base of the app's Application: keeps the running instance so that code without a context
 * can reach the application context.
 */
public class BaseApplication extends Application {
    private static BaseApplication instance;

    /** The running application's context, or null before it is attached. */
    public static Context getContext() {
        return instance == null ? null : instance.getApplicationContext();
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
