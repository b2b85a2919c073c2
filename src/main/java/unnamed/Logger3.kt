/*
 * Holds one tag per instance and writes each message at debug level under it. A null message is
 * printed as "null".
 */
package unnamed

import android.util.Log

/** A log bound to one tag: Logger3.tag(name).log(message). */
class Logger3 private constructor(private val tag: String) {

    fun log(message: String?) {
        Log.d(tag, message ?: "null")
    }

    companion object {
        /**
         * A null or empty name falls back to Logger2.DEFAULT_TAG.
         */
        @JvmStatic
        fun tag(tag: String?): Logger3 = Logger3(if (tag.isNullOrEmpty()) Logger2.DEFAULT_TAG else tag)
    }
}
