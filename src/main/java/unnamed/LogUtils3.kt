/*
 * Writes one message at error level to the Android log under the caller's tag.
 */
package unnamed

import android.util.Log

/** Error log. */
object LogUtils3 {
    fun error(tag: String, msg: String) {
        Log.e(tag, msg)
    }
}
