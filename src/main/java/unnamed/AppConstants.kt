package unnamed

import android.content.Context
import com.dravato.main.app.QjMainApp

/** The app's context for the stores, and the keys and values of the upgrade check. */
object AppConstants {
    @JvmStatic
    var appContext: Context? = null
        get() = field ?: QjMainApp.getContext()

    const val KEY_UPGRADE_INFO = "upgrade_info"
    const val KEY_DIALOG_TYPE = "upgrade_dialog_type"
    const val KEY_REMIND_TIME = "upgrade_remind_time"
    const val KEY_NEXT_REMIND_TIME = "upgrade_next_remind_time"
    const val VERSION_IGNORED = -1
    const val DIALOG_TYPE_REMIND = 1
    const val DIALOG_TYPE_NEXT_REMIND = 2
    const val ONE_DAY_MILLIS = 24L * 60 * 60 * 1000

    /** The APK file of the new version, once its path is known. */
    @JvmStatic
    var apkFilePath: String? = null
}
