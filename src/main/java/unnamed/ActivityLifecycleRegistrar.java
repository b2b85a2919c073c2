/*
 * Each call registers its own Application.ActivityLifecycleCallbacks, which keeps a count of
 * started pages inside that callback object. The listener hears every start, resume, pause, stop
 * and destroy, and the two app-level events fire where the count crosses zero. Calling register
 * twice makes two counters, so the listener then hears each event twice.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Counts the app's visible pages to tell a listener when the app leaves the screen and when it comes
 * back (see {@link ActivityLifecycleListener} for which handler is which).
 */
public final class ActivityLifecycleRegistrar {
    private ActivityLifecycleRegistrar() {
    }

    public static void register(Application application, final ActivityLifecycleListener listener) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            private int started;

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                // The post-increment fires onEnterBackground, the return to the screen, only on
                // the move from 0 to 1, and before onActivityStarted; a second visible page moves
                // the count from 1 to 2 and fires nothing.
                if (started++ == 0) {
                    listener.onEnterBackground(activity);
                }
                listener.onActivityStarted(activity);
            }

            @Override
            public void onActivityResumed(Activity activity) {
                listener.onActivityResumed(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
                listener.onActivityPaused(activity);
            }

            @Override
            public void onActivityStopped(Activity activity) {
                listener.onActivityStopped(activity);
                // The guard keeps the count from going below zero when a stop arrives without a
                // matching start; only the move from 1 to 0 fires onEnterForeground, after
                // onActivityStopped.
                if (started > 0 && --started == 0) {
                    listener.onEnterForeground(activity);
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                listener.onActivityDestroyed(activity);
            }
        });
    }
}
