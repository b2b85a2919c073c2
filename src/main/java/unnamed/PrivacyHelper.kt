/*
 * Gates app startup behind privacy consent. isPrivacyAgreed reads a stored boolean that defaults
 * to false. showPrivacyDialog shows a dialog whose agree handler starts statistics, the app,
 * panorama and push services, then stores the consent flag and notifies the listener. Disagreeing
 * finishes the activity.
 */
package unnamed

import androidx.fragment.app.FragmentActivity
import com.component.statistic.base.QjStatistic
import com.dravato.main.app.QjMainApp
import com.service.getui.GetuiSeverDelegate
import com.service.panorama.QjPanoramaService

class PrivacyHelper {
    companion object {
        @JvmStatic
        fun isPrivacyAgreed(): Boolean {
            return PreferenceStore2.getInstance().getBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
        }

        @JvmStatic
        fun showPrivacyDialog(activity: FragmentActivity?, callback: PrivacyListener?) {
            // The consent dialog is shown through showNetworkSettingDialog; the callback object
            // carries the activity and the listener.
            PermissionDialogHelper3.getInstance().showNetworkSettingDialog(activity,
                PrivacyHelper.Companion.PrivacyDialogCallback(activity, callback))
        }

        private class PrivacyDialogCallback(
            private val activity: FragmentActivity?,
            private val callback: PrivacyListener?,
        ) : ActionCallback2 {
            override fun onAgree() {
                // Statistics are set up for the activity first, then QjStatistic.afterPrivacy
                // runs, then the app is initialized, and only after that the panorama and push
                // services.
                AppStartupManager.getInstance()
                    .initStatisticForActivity(QjMainApp.application, activity)
                QjStatistic.afterPrivacy()
                AppStartupManager.getInstance().initApp(QjMainApp.application)
                ServiceLocator.getInstance().navigation(QjPanoramaService::class.java).init(QjMainApp.application)
                ServiceLocator.getInstance()
                    .navigation(GetuiSeverDelegate::class.java)
                    .initGetui(activity)
                // The flag is written only after every init call returns; if one throws,
                // isPrivacyAgreed keeps returning false and the listener is not told.
                PreferenceStore2.getInstance()
                    .putBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
                if (callback != null) {
                    callback.onAgreed()
                }
            }

            override fun onDisagree() {
                // With a null activity, disagreeing does nothing at all.
                activity?.finish()
            }

            /**
             * These three callbacks are empty, so dismissing the dialog neither finishes the
             * activity nor reaches the listener.
             */
            override fun onPermissionsGranted(permissions: MutableList<String>) {
            }

            override fun onPermissionsDenied(permissions: MutableList<String>) {
            }

            override fun onDialogDismissed() {
            }
        }
    }
}
