package unnamed

import android.app.Activity
import android.app.Dialog

/** The end of a shown popup ad: its dialog closes (the ad library counts the exposure itself). */
object AdExposureReporter {
    @JvmStatic
    fun report(dialog: Dialog?, activity: Activity?, config: Any?) {
        if (dialog != null && dialog.isShowing && activity?.isFinishing != true) {
            dialog.dismiss()
        }
    }

    @JvmStatic
    fun closeDialog(dialog: Dialog?, activity: Activity?, config: Any?) = report(dialog, activity, config)

    @JvmStatic
    fun handleClose(dialog: Dialog?, activity: Activity?, config: Any?) = report(dialog, activity, config)
}
