package unnamed

import android.content.Intent

/** Logs the intents the app starts pages with. */
object IntentLogger {
    @JvmStatic
    fun log(intent: Intent) {
        Logger.log("IntentLogger", intent.toString())
    }
}
