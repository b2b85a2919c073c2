/*
 * Handles a full-screen ad tied to one commodity and reports the outcome through cont: true on
 * click or close, false on error. onAdSuccess shows the ad's view in a FullInteractionDialogLife
 * held in dialogRef, and the click and close handlers later dismiss it. A click opens the detail
 * page of the bound commodity. The entryName passed in labels every show and click statistic, and
 * the show is counted on exposure rather than on success.
 */
package unnamed

import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.widget.dialog.FullInteractionDialogLife
import com.component.statistic.helper.QjStatisticHelper
import com.service.user.bean.QjCommodityBean
import kotlin.jvm.internal.Ref

class FullScreenPayAdListener(
    private val dialogRef: Ref.ObjectRef<FullInteractionDialogLife?>,
    private val coordinator: PayAdCoordinator,
    private val entryName: String,
    private val cont: d7<Boolean>,
    private val commodity: QjCommodityBean,
) : AdListener2 {

    /**
     * cont is resumed first, then the dialog is dismissed and the commodity detail opened; the
     * detail is skipped if userService is null.
     */
    override fun onAdClicked(adCommModel: OsAdCommModel<*>?) {
        if (cont.isActive) {
            cont.resumeWith(Result.success(true))
        }
        dialogRef.element?.dismiss()
        coordinator.userService?.openCommodityDetail(coordinator.activity, commodity)
        QjStatisticHelper.huaFeiEntryClick(
            entryName,
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
    }

    override fun onAdClose(model: OsAdCommModel<*>?) {
        if (cont.isActive) {
            cont.resumeWith(Result.success(true))
        }
        // A model selects the configured close type for its ad position; a null model falls back
        // to a plain dismiss.
        if (model != null) {
            val adDataConfigBean =
                AdManager3.getInstance().getCloseType(model.adPosition)
            AdExposureReporter.closeDialog(dialogRef.element, coordinator.activity, adDataConfigBean)
        } else {
            dialogRef.element?.dismiss()
        }
        QjStatisticHelper.huaFeiEntryClick(
            entryName,
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
    }

    /**
     * Only reports false; no dialog exists to clean up if the ad failed before onAdSuccess.
     */
    override fun onAdError(adCommModel: OsAdCommModel<*>?, i: Int, s: String?) {
        if (cont.isActive) {
            cont.resumeWith(Result.success(false))
        }
    }

    /**
     * The show statistic is counted here, so an ad that reaches success but is never exposed is
     * not counted as shown.
     */
    override fun onAdExposed(adCommModel: OsAdCommModel<*>?) {
        QjStatisticHelper.huaFeiEntryShow(entryName)
    }

    override fun onAdSuccess(adCommModel: OsAdCommModel<*>?) {
        // Without an ad view nothing is shown and dialogRef keeps its previous value.
        val view = adCommModel?.adView ?: return
        dialogRef.element = FullInteractionDialogLife(coordinator.activity, view)
        dialogRef.element?.show()
        ViewAnimator.playAnimation(coordinator.activity, view)
    }

}
