/*
 * Tracks activities and drives a per-activity delegate from Application lifecycle callbacks. On
 * creation an activity is added to the tracker unless an intent extra flags it out. For a
 * CacheOwner, a delegate is created once, stored in the activity's own cache, and given each later
 * lifecycle event. Resume and stop keep the tracker's current activity up to date, and destroy
 * removes the activity and clears its cache. The public fields are dereferenced with !!, so all of
 * them must be set before the first callback fires.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

class ActivityLifecycleManager : Application.ActivityLifecycleCallbacks {
    @JvmField
    var application: Application? = null

    @JvmField
    var activityTracker: ActivityStackManager? = null

    @JvmField
    var fragmentCallbackLists: Module<List<FragmentManager.FragmentLifecycleCallbacks>>? = null

    @JvmField
    var fragmentCallbacks: Module<FragmentManager.FragmentLifecycleCallbacks>? = null

    @JvmField
    var cache: ObjectCache<String, Any>? = null

    fun getDelegate(activity: Activity): ActivityDelegate? {
        // Only CacheOwner activities can have a delegate; any other activity gets null, so every
        // forwarding callback below silently does nothing for it.
        return if (activity is CacheOwner) getCache(activity).get(PrefixedCache.prefixKey(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) as ActivityDelegate? else null
    }

    fun getCache(activity: CacheOwner): ObjectCache<String, Any> {
        val cache = activity.provideCache()
        // Fails fast if the activity's provideCache returns null, passing a message and the cache
        // class name, instead of letting a null cache reach the lookups.
        Preconditions.requireNonNull(cache, StringDecoder.decode(byteArrayOf(), byteArrayOf()), ObjectCache::class.java.name)
        return cache
    }

    fun registerFragmentCallbacks(activity: Activity) {
        var useFragment = true
        if (activity is CacheOwner) {
            // A CacheOwner can opt out of fragment callbacks; any other FragmentActivity gets them
            // by default.
            useFragment = activity.useFragment()
        }
        if (activity is FragmentActivity && useFragment) {
            (activity).supportFragmentManager
                    .registerFragmentLifecycleCallbacks(fragmentCallbacks!!.get(), true)
            // Pending configs inject their fragment callbacks once, then are dropped from the cache
            if (cache!!.containsKey(PrefixedCache.prefixKey(AppInitConfig::class.java.name))) {
                // A null list is skipped, but the key is still removed below.
                val modules = cache!!.get(PrefixedCache.prefixKey(AppInitConfig::class.java.name)) as List<AppInitConfig>?
                if (modules != null) {
                    for (module in modules) {
                        module.injectFragmentLifecycle(application!!, fragmentCallbackLists!!.get())
                    }
                }
                // Removing the key means the pending configs inject only once, for the first
                // FragmentActivity that gets this far.
                cache!!.remove(PrefixedCache.prefixKey(AppInitConfig::class.java.name))
            }
            // Each callback is registered with recursive set to true, so nested child fragment
            // managers are covered as well.
            fragmentCallbackLists!!.get().forEach { activity.supportFragmentManager.registerFragmentLifecycleCallbacks(it, true) }
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Activities flagged in their intent extras are not added to the tracker
        var isExclude = false
        // An exception while reading the extras is printed and the activity is tracked as if it
        // were not excluded.
        try {
            val extras = activity.intent?.extras
            if (extras != null && extras.containsKey(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                isExclude = activity.intent?.getBooleanExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false) ?: false
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (!isExclude) {
            activityTracker!!.addActivity(activity)
        }

        if (activity is CacheOwner) {
            var delegate = getDelegate(activity)
            if (delegate == null) {
                // The delegate is created only on the first call and is then found by getDelegate
                // under the same prefixed key for every later event.
                delegate = ActivityDelegateImpl(activity)
                getCache(activity).put(PrefixedCache.prefixKey(StringDecoder.decode(byteArrayOf(), byteArrayOf())), delegate)
            }
            delegate.onCreate(savedInstanceState)
        }

        // Fragment callbacks are registered after delegate.onCreate, so the delegate is already
        // set up when fragment events arrive.
        registerFragmentCallbacks(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Removal is attempted for every activity, including ones that were never added because
        // they were excluded.
        activityTracker!!.removeActivity(activity)
        val delegate = this.getDelegate(activity)
        if (delegate != null) {
            delegate.onDestroy()
            // The cast holds because getDelegate returns non-null only for a CacheOwner.
            getCache(activity as CacheOwner).clear()
        }
    }

    override fun onActivityPaused(activity: Activity) {
        getDelegate(activity)?.onPause()
    }

    override fun onActivityResumed(activity: Activity) {
        activityTracker!!.setCurrentActivity(activity)
        getDelegate(activity)?.onResume()
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        getDelegate(activity)?.onSaveInstanceState(outState)
    }

    override fun onActivityStarted(activity: Activity) {
        getDelegate(activity)?.onStart()
    }

    override fun onActivityStopped(activity: Activity) {
        // When A starts B, B resumes before A stops, so this check keeps A's stop from clearing B
        // as the current activity.
        if (activityTracker!!.getCurrentActivity() === activity) {
            activityTracker!!.setCurrentActivity(null)
        }
        getDelegate(activity)?.onStop()
    }

}
