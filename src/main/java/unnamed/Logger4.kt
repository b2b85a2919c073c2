/*
 * Static logging facade: companion functions forward to a LoggerCompanion, which writes to
 * android.util.Log only while enabled is true. Null messages are replaced with the text "null".
 * enabled starts true, and nothing here changes it.
 */
package unnamed

import android.util.Log

class Logger4 {
    class LoggerCompanion {
        /**
         * Reads the outer flag on every call, so any change would take effect immediately.
         */
        fun isEnabled(): Boolean = Logger4.isEnabled()

        /**
         * This overload logs with an empty tag; the static log function routes here.
         */
        fun debug(message: String?) {
            if (isEnabled()) {
                // Log methods need a non-null message, so null becomes the literal text.
                val safeMsg = message ?: "null"
                Log.d("", safeMsg)
            }
        }

        fun error(message: String?) {
            if (isEnabled()) {
                val safeMsg = message ?: "null"
                Log.e("", safeMsg)
            }
        }

        fun info(tag: String?, message: String?) {
            if (isEnabled()) {
                val safeMsg = message ?: "null"
                Log.i(tag, safeMsg)
            }
        }

        fun debug(tag: String?, message: String?) {
            if (isEnabled()) {
                val safeMsg = message ?: "null"
                Log.d(tag, safeMsg)
            }
        }

        fun error(tag: String?, message: String?) {
            if (isEnabled()) {
                val safeMsg = message ?: "null"
                Log.e(tag, safeMsg)
            }
        }

        fun warn(tag: String?, message: String?) {
            if (isEnabled()) {
                val safeMsg = message ?: "null"
                Log.w(tag, safeMsg)
            }
        }
    }

    companion object {
        private val companion = LoggerCompanion()
        /**
         * Private and assigned only here, so logging stays on.
         */
        private var enabled = true

        @JvmStatic
        fun warn(tag: String?, message: String?) {
            companion.warn(tag, message)
        }

        @JvmStatic
        fun debug(tag: String?, message: String?) {
            companion.debug(tag, message)
        }

        @JvmStatic
        fun info(tag: String?, message: String?) {
            companion.info(tag, message)
        }

        @JvmStatic
        fun log(message: String?) {
            companion.debug(message)
        }

        fun isEnabled(): Boolean = enabled
    }
}
