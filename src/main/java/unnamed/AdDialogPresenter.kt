/*
 * Requests one ad through AdManager3 for the activity and shows the returned ad view in an
 * AdDialog, then reports the outcome through PresenterCallback. loadAd registers an anonymous
 * listener. On success it builds and shows the dialog. The error, click and close paths tear the
 * dialog down or hand it on, and then call either error() or finish(). The dialog field is the
 * only shared state: each success replaces it, and dismissDialog reads it.
 */
package unnamed

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.ads.lib.bean.OsAdRequestParams

class AdDialogPresenter(
    val activity: FragmentActivity,
    val callback: PresenterCallback
) {
    /**
     * Holds the most recently created dialog; it stays null until the first successful load.
     */
    var dialog: AdDialog? = null
    fun loadAd() {
        val mOsAdRequestParams =
            OsAdRequestParams()
                .setActivity(activity)
                .setAdPosition(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        AdManager3.getInstance().requestAd(mOsAdRequestParams, object : AdListener2 {
            override fun onAdSuccess(osAdCommModel: OsAdCommModel<*>?) {
                // Stops when the activity is destroyed or no model came back, so no dialog is
                // attached to a dead window.
                if (activity == null || activity.isDestroyed || osAdCommModel == null) return
                val adView = osAdCommModel.adView ?: return
                // Any older dialog still showing is dismissed before it is replaced. If that
                // dismissal throws, the load is reported as an error and no new dialog is shown.
                try {
                    if (dialog != null && dialog!!.isShowing) {
                        dialog!!.dismiss()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    callback.error()
                    return
                }
                dialog = AdDialog(activity, adView)
                // A transparent background and zero dim leave only the ad view visible, with
                // nothing darkened behind it.
                dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog?.window?.setDimAmount(0f)
                val lp = dialog?.window?.attributes
                lp?.windowAnimations = R.style.dialog_anim
                dialog?.show()
            }

            override fun onAdError(osAdCommModel: OsAdCommModel<*>?, errorCode: Int, errorMsg: String?) {
                dismissDialog()
                callback.error()
            }

            override fun onAdClose(osAdCommModel: OsAdCommModel<*>?) {
                if (osAdCommModel == null) {
                    dismissDialog()
                } else {
                    // With a model present, the dialog is not dismissed here. Instead, the
                    // position index and the dialog are passed to AdExposureReporter, and finish()
                    // is called in both branches.
                    val index = AdManager3.getInstance().getAdIndex(osAdCommModel.adPosition)
                    Log.w(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + index
                    )
                    AdExposureReporter.report(dialog, activity, index)
                }
                callback.finish()
            }

            override fun onAdExposed(osAdCommModel: OsAdCommModel<*>?) {}
            override fun onAdClicked(osAdCommModel: OsAdCommModel<*>?) {
                dismissDialog()
                callback.finish()
            }
        })
    }

    private fun dismissDialog() {
        try {
            if (dialog != null && dialog!!.isShowing) {
                dialog!!.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
