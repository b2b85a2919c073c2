/*
 * Turns a full-screen ad's lifecycle into one Boolean outcome on cont: a click or a close resumes
 * it with true, and an error resumes it with false. onAdSuccess wraps the ad's view in a
 * FullInteractionDialogLife and stores it in the shared dialogRef, which the click and close
 * handlers later dismiss. Each resume is guarded by cont.isActive. A click also opens a message
 * detail page through the coordinator's user service, and QjStatisticHelper records the show,
 * click and close.
 */
package unnamed

import android.util.Log
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.widget.dialog.FullInteractionDialogLife
import com.component.statistic.helper.QjStatisticHelper
import kotlin.jvm.internal.Ref

class FullScreenAdListener(
    private val dialogRef: Ref.ObjectRef<FullInteractionDialogLife?>,
    private val coordinator: PayAdCoordinator,
    private val cont: d7<Boolean>,
) : AdListener2 {

    /**
     * The result is delivered before the dialog is dismissed and the page opened;
     * dialogRef.element stays null if onAdSuccess never built a dialog, hence the safe call.
     */
    override fun onAdClicked(model: OsAdCommModel<*>?) {
        if (cont.isActive) {
            cont.resumeWith(Result.success(true))
        }
        dialogRef.element?.dismiss()
        coordinator.userService?.openMessageDetail(
            coordinator.activity,
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        QjStatisticHelper.huaFeiEntryClick(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
    }

    override fun onAdClose(model: OsAdCommModel<*>?) {
        if (cont.isActive) {
            cont.resumeWith(Result.success(true))
        }
        // With a model, closing goes through AdExposureReporter.closeDialog with the close type
        // configured for that ad position; without one the dialog is dismissed directly.
        if (model != null) {
            val adDataConfigBean =
                AdManager3.getInstance().getCloseType(model.adPosition)
            AdExposureReporter.closeDialog(dialogRef.element, coordinator.activity, adDataConfigBean)
        } else {
            dialogRef.element?.dismiss()
        }
        QjStatisticHelper.huaFeiEntryClick(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
    }

    /**
     * An error only reports false and touches no dialog, since onAdSuccess may never have created
     * one.
     */
    override fun onAdError(model: OsAdCommModel<*>?, errorCode: Int, errorMsg: String?) {
        if (cont.isActive) {
            cont.resumeWith(Result.success(false))
        }
    }

    override fun onAdExposed(model: OsAdCommModel<*>?) {
        Log.e(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(
                byteArrayOf(), byteArrayOf()
            ) + model?.adPosition
        )
    }

    override fun onAdSuccess(model: OsAdCommModel<*>?) {
        // An ad without a view is ignored: no dialog is shown and no show statistic is recorded.
        val view = model?.adView ?: return
        // Kept in the shared ref so onAdClicked and onAdClose can dismiss the same instance later.
        dialogRef.element = FullInteractionDialogLife(coordinator.activity, view)
        dialogRef.element?.show()
        ViewAnimator.playAnimation(coordinator.activity, view)
        QjStatisticHelper.huaFeiEntryShow(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }
}
