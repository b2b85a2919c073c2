package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/** Opens the system settings pages where a refused permission can be turned on. */
class SettingsNavigator {
    object SettingsNavigatorHelper {
        /** This app's details page in the system settings. */
        @JvmStatic
        fun openSetting(activity: Activity) {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            intent.data = Uri.fromParts("package", activity.packageName, null)
            start(activity, intent)
        }

        /** The "display over other apps" page for this app. */
        @JvmStatic
        fun openSuspendSetting(activity: Activity) {
            val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
            intent.data = Uri.fromParts("package", activity.packageName, null)
            start(activity, intent)
        }

        private fun start(activity: Activity, intent: Intent) {
            try {
                activity.startActivity(intent)
            } catch (e: Exception) {
                activity.startActivity(Intent(Settings.ACTION_SETTINGS))
            }
        }
    }
}
