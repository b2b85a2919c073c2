package unnamed

import android.app.Activity
import android.app.AlertDialog
import com.service.upgrade.bean.OsUpgradeShowInfoEntity
import java.lang.ref.WeakReference

/**
 * The upgrade screens: the new-version dialog and the download progress. They show on the page
 * bound last, or else the page on top.
 */
class UpgradeUiManager private constructor() {
    private var activityRef: WeakReference<Activity>? = null
    private var listener: UpgradeEventListener? = null
    private var upgradeDialog: UpgradeProgressDialog? = null

    /** 0 nothing, 1 asked, 2 downloading, 3 downloaded. */
    private var state: Int = 0

    fun getState(): Int = state

    fun bind(activity: Activity?) {
        activityRef = if (activity == null) null else WeakReference(activity)
    }

    fun setUpgradeListener(listener: UpgradeEventListener?) {
        this.listener = listener
    }

    fun setState(state: Int) {
        this.state = state
    }

    fun getUpgradeDialog(): UpgradeProgressDialog? = upgradeDialog

    private fun activity(): Activity? {
        val activity = activityRef?.get() ?: ActivityStackManager.instance.getTopActivity()
        return if (activity == null || activity.isFinishing || activity.isDestroyed) null else activity
    }

    /** Offers the new version; skipping it (or having no page to show it on) is reported too. */
    fun showUpgradeInfo(info: OsUpgradeShowInfoEntity?) {
        val activity = activity()
        if (info == null || activity == null) {
            listener?.onSkipNewDialog()
            return
        }
        state = 1
        AlertDialog.Builder(activity)
            .setTitle(activity.getString(R.string.upgrade_new_version, info.newVersionName))
            .setMessage(info.changeDesc)
            .setPositiveButton(R.string.upgrade_now) { _, _ ->
                state = 2
                upgradeDialog = UpgradeProgressDialog(activity).also { it.show() }
                UpgradeManager2.getInstance().startDownload(null)
            }
            .setNegativeButton(R.string.upgrade_later) { _, _ -> listener?.onSkipNewDialog() }
            .show()
        listener?.onShowNewDialog()
    }

    fun updateProgress(percent: Long) {
        upgradeDialog?.setProgress(percent.toInt())
    }

    companion object {
        private val instance = UpgradeUiManager()

        @JvmStatic
        fun getInstance(): UpgradeUiManager = instance
    }
}
