package unnamed

import android.util.Log

/** The gyroscope helpers' log: errors and debug lines under a tag. */
object LogUtil2 {
    @JvmStatic
    fun error(tag: String, msg: String) {
        Log.e(tag, msg)
    }

    @JvmStatic
    fun debug(tag: String, msg: String) {
        Log.d(tag, msg)
    }
}
