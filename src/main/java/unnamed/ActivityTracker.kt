/*
 * Keeps an ordered stack of live activities by registering lifecycle callbacks on the Application,
 * so the newest activity can be read as the top and all of them can be finished at once. track
 * must be called once, with any context, before lifecycle events reach the stack. Activities
 * created before that get in only through push. The registered flag and the shared callbacks
 * instance hold this state for the whole process.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import java.util.LinkedList

object ActivityTracker {
    /**
     * Set after the first registration, so later track calls don't add the same callbacks a second
     * time.
     */
    private var registered = false
    private val callbacks = ActivityStackCallbacks()

    class ActivityStackCallbacks : Application.ActivityLifecycleCallbacks {
        // Ordered oldest first, so the last element is the top activity.
        private val stack = LinkedList<Activity>()

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            push(activity)
        }

        override fun onActivityStarted(activity: Activity) = Unit

        override fun onActivityResumed(activity: Activity) = Unit

        override fun onActivityPaused(activity: Activity) = Unit

        override fun onActivityStopped(activity: Activity) = Unit

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

        override fun onActivityDestroyed(activity: Activity) {
            stack.remove(activity)
        }

        // Null is ignored. An activity already in the stack is moved to the end unless it is
        // already last, so it never appears twice; for example, [A, B, C] with push(A) becomes [B,
        // C, A].
        fun push(activity: Activity?) {
            if (activity == null) return
            if (stack.contains(activity)) {
                if (stack.last() == activity) return
                stack.remove(activity)
            }
            stack.addLast(activity)
        }

        fun top(): Activity? = stack.peekLast()

        fun finishAll() {
            // Iterates over a copy, since finishing can lead to onActivityDestroyed removing
            // entries from the stack during the loop.
            ArrayList(stack).forEach { it.finish() }
        }
    }

    @JvmStatic
    fun getInstance(): ActivityTracker = this

    fun getTopActivity(): Activity? = callbacks.top()

    fun finishAll() {
        callbacks.finishAll()
    }

    fun push(activity: Activity?) {
        callbacks.push(activity)
    }

    /**
     * Null context or a repeat call does nothing. A non-Application context is replaced by its
     * applicationContext. An Activity is pushed first because its onActivityCreated has already
     * passed.
     */
    fun track(context: Context?) {
        if (registered || context == null) return
        var appContext = context
        if (context !is Application) {
            if (context is Activity) {
                push(context)
            }
            appContext = context.applicationContext
        }
        // Throws ClassCastException if the resulting context is not an Application.
        val app = appContext as Application
        app.registerActivityLifecycleCallbacks(callbacks)
        registered = true
    }
}
