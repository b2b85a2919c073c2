/*
 * Counts started activities through the lifecycle callbacks of one registered instance. Each
 * listener's onForeground is called when the count leaves zero, and onBackground when it falls
 * back to zero. init must run with the application before any counting happens.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.util.concurrent.CopyOnWriteArrayList

/** Counts the app's started pages and tells its listeners when the app enters the foreground or the background. */
class AppStateManager private constructor() : Application.ActivityLifecycleCallbacks {
    private val listeners = CopyOnWriteArrayList<AppStateListener>()
    private var started = 0

    fun addListener(listener: AppStateListener) {
        // addIfAbsent keeps a listener that is added twice from being called twice.
        listeners.addIfAbsent(listener)
    }

    fun removeListener(listener: AppStateListener) {
        listeners.remove(listener)
    }

    override fun onActivityStarted(activity: Activity) {
        // The post-increment tests the old value, so only the first start, from 0 to 1, signals
        // the foreground.
        if (started++ == 0) listeners.forEach { it.onForeground() }
    }

    override fun onActivityStopped(activity: Activity) {
        // The guard keeps a stop without a counted start from pushing the count below zero.
        if (started > 0 && --started == 0) listeners.forEach { it.onBackground() }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}

    companion object {
        private val instance = AppStateManager()
        private var registered = false

        @JvmStatic
        fun init(application: Application) {
            if (!registered) {
                registered = true
                application.registerActivityLifecycleCallbacks(instance)
            }
        }

        @JvmStatic
        fun getInstance(): AppStateManager = instance
    }
}
