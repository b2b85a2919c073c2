/*
 * Opens in-app pages and asks the launcher to pin a home-screen widget. Both shortcut launchers
 * pass a URL from ApiEndpoints and a decoded title to launchWithExtras. That method packs them,
 * with two true flags, into a Bundle and hands it to IntentRouter.navigate under a decoded route
 * id. Widget pinning runs only on Android 8.0 (API 26) and later, and it sets the shared
 * AgreementState.isShowing flag around the request.
 */
package unnamed

import android.app.Activity
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle

object PinShortcutHelper {

    fun launchPrimaryShortcut(context: Context) {
        val defaultSavedStateInit = StringDecoder.deobfuscateString(
            byteArrayOf(), byteArrayOf()
        )
        launchWithExtras(context, ApiEndpoints.FEEDBACK_URL, defaultSavedStateInit)
    }

    /**
     * All Bundle keys and the route id come from StringDecoder on each call, so the caller
     * supplies only the url and title values.
     */
    fun launchWithExtras(context: Context, url: String, title: String) {
        val savedState = Bundle().apply {
            putString(
                StringDecoder.deobfuscateString(
                    byteArrayOf(), byteArrayOf()
                ), url
            )
            putString(
                StringDecoder.deobfuscateString(
                    byteArrayOf(), byteArrayOf()
                ), title
            )
            putBoolean(
                StringDecoder.deobfuscateString(
                    byteArrayOf(), byteArrayOf()
                ), true
            )
            putBoolean(
                StringDecoder.deobfuscateString(
                    byteArrayOf(), byteArrayOf()
                ), true
            )
        }
        val methodId = StringDecoder.deobfuscateString(
            byteArrayOf(
            ), byteArrayOf()
        )
        IntentRouter.navigate(context, methodId, savedState)
    }

    fun launchSecondaryShortcut(context: Context) {
        val defaultSavedStateInit = StringDecoder.deobfuscateString(
            byteArrayOf(), byteArrayOf()
        )
        launchWithExtras(context, ApiEndpoints.LOGIN_URL, defaultSavedStateInit)
    }

    // Asks the launcher to pin the given widget provider (API 26+)
    fun requestPinWidget(activity: Activity, clz: Class<*>) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The flag is raised before the request and cleared only in the catch below, so a
            // request that goes through leaves it set.
            AgreementState.isShowing = true
            val appWgtManager = activity.getSystemService(AppWidgetManager::class.java)
            val myProvider = ComponentName(activity, clz)
            try {
                // getSystemService can yield null; the resulting NullPointerException, like any
                // failure in this block, lands in the catch.
                if (appWgtManager!!.isRequestPinAppWidgetSupported) {
                    val intent: Intent = Intent(
                        StringDecoder.deobfuscateString(
                            byteArrayOf(), byteArrayOf()
                        )
                    )
                    // Request code 0 with FLAG_UPDATE_CURRENT reuses and updates any matching
                    // broadcast PendingIntent; the launcher sends it once the widget is pinned.
                    val intentSender: PendingIntent = PendingIntent.getBroadcast(
                        activity, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT
                    )
                    appWgtManager!!.requestPinAppWidget(myProvider, null, intentSender)
                }
            } catch (e: Exception) {
                AgreementState.isShowing = false
                e.printStackTrace()
            }
        }
    }

}
