/*
 * Forwards messages to the Android log at the level each method names. log and debug both write at
 * debug level, and write and info both write at info level. A null or empty tag becomes "Weather",
 * and a null message becomes an empty string.
 */
package unnamed

import android.util.Log

/** The app's log: messages go to the Android log under the tag given. */
object Logger {
    private const val DEFAULT_TAG = "Weather"

    /**
     * Returns the object itself, for callers that want an instance.
     */
    val instance: Logger
        get() = this

    private fun tagOf(tag: String?): String = if (tag.isNullOrEmpty()) DEFAULT_TAG else tag

    @JvmStatic
    fun log(tag: String?, msg: String?) {
        Log.d(tagOf(tag), msg ?: "")
    }

    @JvmStatic
    fun write(tag: String?, msg: String?) {
        Log.i(tagOf(tag), msg ?: "")
    }

    @JvmStatic
    fun verbose(tag: String?, msg: String?) {
        Log.v(tagOf(tag), msg ?: "")
    }

    @JvmStatic
    fun debug(tag: String?, msg: String?) {
        Log.d(tagOf(tag), msg ?: "")
    }

    @JvmStatic
    fun info(tag: String?, msg: String?) {
        Log.i(tagOf(tag), msg ?: "")
    }

    @JvmStatic
    fun warn(tag: String?, msg: String?) {
        Log.w(tagOf(tag), msg ?: "")
    }

    @JvmStatic
    fun error(tag: String?, msg: String?) {
        Log.e(tagOf(tag), msg ?: "")
    }

    /**
     * With no tag given, tagOf(null) falls back to the default tag.
     */
    @JvmStatic
    fun d(msg: String?) {
        debug(null, msg)
    }

    @JvmStatic
    fun d(tag: String?, msg: String?) {
        debug(tag, msg)
    }

    @JvmStatic
    fun e(msg: String?) {
        error(null, msg)
    }

    @JvmStatic
    fun e(tag: String?, msg: String?) {
        error(tag, msg)
    }
}
