/*
 * Tracks one Activity per class key in a shared LinkedHashMap so callers can fetch, check or
 * finish screens by class. register stores an activity under the given class and replaces any
 * earlier entry for that class. unregister removes the entry for the activity's runtime class.
 * finishAll finishes, in insertion order, each entry not already finishing, then clears the map.
 */
package unnamed

import android.app.Activity
import android.os.Build

class ActivityStack2{
    companion object {
        @JvmField
        var activities: HashMap<Class<*>, Activity>? = LinkedHashMap()

        @JvmStatic
        fun register(activity: Activity, clz: Class<*>) {
            activities!!.put(clz, activity)
        }

        @JvmStatic
        fun finishAll() {
            if (activities != null) {
                if (activities!!.size > 0) {
                    for ((_, value) in activities!!) {
                        if (!value.isFinishing) {
                            value.finish()
                        }
                    }
                    activities!!.clear()
                }
            }
        }

        @JvmStatic
        fun <T : Activity?> isActive(clz: Class<T>): Boolean {
            val activity = getActivity(clz)
            // isDestroyed is only available from API 17
            return activity != null && if (Build.VERSION.SDK_INT >= 17) !activity.isFinishing && !activity.isDestroyed else !activity.isFinishing
        }

        @JvmStatic
        fun unregister(activity: Activity) {
            if (activities!!.containsValue(activity)) {
                activities!!.remove(activity.javaClass)
            }
        }

        @JvmStatic
        fun <T : Activity?> getActivity(clazz: Class<T>): T? {
            // The cast is unchecked, and the result is null when the class was never registered or
            // has been removed.
            return activities!![clazz] as T?
        }
    }
}
