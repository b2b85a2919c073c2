/*
 * Turns a full-screen interstitial ad popup into a Boolean result for a suspended coroutine.
 * onAdSuccess wraps the ad view in a FullInteractionDialogLife, shows it and stores it in the
 * shared dialogRef holder. The close, click and error callbacks later read that holder to dismiss
 * the same dialog. Close and click resume the continuation with true and error resumes it with
 * false. Each resume is guarded by isActive, so a later callback or a cancelled caller is never
 * resumed twice.
 */
package unnamed

import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.widget.dialog.FullInteractionDialogLife
import com.component.statistic.helper.QjShoppingStatisticHelper
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation

class AdPopupListener(
    private val dialogRef: Ref.ObjectRef<FullInteractionDialogLife?>,
    private val controller: RightsLuckDrawDialog,
    private val continuation: CancellableContinuation<Boolean>
) : AdListener2 {
    override fun onAdClose(model: OsAdCommModel<*>?) {
        QjShoppingStatisticHelper.goodsEntryPopupClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
        // With a model, the dialog, activity and ad info built from the model's ad position go to
        // AdExposureReporter.report instead of being dismissed here; only a null model dismisses
        // the dialog directly.
        if (model != null) {
            AdExposureReporter.report(dialogRef.element, controller.activity, AdSdkManager.getInstance().buildAdInfo(model.adPosition))
        } else {
            val dialog = dialogRef.element
            if (dialog != null && dialog.isShowing) {
                dialogRef.element?.dismiss()
            }
        }
        if (continuation.isActive) continuation.resume(true)
    }

    override fun onAdError(model: OsAdCommModel<*>?, errorCode: Int, errorMsg: String?) {
        // Unlike close and click, this resumes the caller before dismissing the dialog.
        if (continuation.isActive) continuation.resume(false)
        val dialog = dialogRef.element
        if (dialog != null && dialog.isShowing) {
            dialogRef.element?.dismiss()
        }
    }

    override fun onAdClicked(model: OsAdCommModel<*>?) {
        QjShoppingStatisticHelper.goodsEntryPopupClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
        val dialog = dialogRef.element
        if (dialog != null && dialog.isShowing) {
            dialogRef.element?.dismiss()
        }
        if (continuation.isActive) continuation.resume(true)
    }

    override fun onAdExposed(model: OsAdCommModel<*>?) {}

    override fun onAdSuccess(model: OsAdCommModel<*>?) {
        if (model == null) return
        val adView = model.adView
        if (adView != null) {
            // Kept in dialogRef so the later callbacks act on this exact instance rather than a
            // new one.
            dialogRef.element = FullInteractionDialogLife(controller.activity, adView)
            dialogRef.element?.show()
            ViewAnimator.playAnimation(controller.activity, adView)
            QjShoppingStatisticHelper.goodsEntryPopupShow(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }
}
