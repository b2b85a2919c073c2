package unnamed

import android.app.Activity
import com.comm.ads.lib.bean.OsAdCommModel

/** The last ad of the retain chain: shown in a dialog; when it closes, or none came, the page is told. */
class RetainFinalAdListener(
    private val activity: Activity,
    private val controller: AdDialogController,
    private val callback: RetainCallback?
) : AdListener2 {
    private var dialog: AdDialog? = null

    override fun onAdSuccess(model: OsAdCommModel<*>?) {
        val adView = model?.adView
        if (adView == null || activity.isFinishing) {
            callback?.onClosed()
            return
        }
        controller.dismissDialog()
        dialog = AdDialog(activity, adView).also { it.show() }
        callback?.onAdShown()
    }

    override fun onAdExposed(model: OsAdCommModel<*>?) {}
    override fun onAdClicked(model: OsAdCommModel<*>?) {
        dialog?.dismiss()
        callback?.onRetain()
    }

    override fun onAdError(model: OsAdCommModel<*>?, code: Int, msg: String?) {
        callback?.onClosed()
    }

    override fun onAdClose(model: OsAdCommModel<*>?) {
        dialog?.dismiss()
        callback?.onClosed()
    }
}
