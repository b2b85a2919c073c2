/*
 * Shows a full-screen interaction ad and reports its outcome to a suspended caller through `cont`.
 * `onAdSuccess` wraps the ad view in a dialog and stores it in the shared `dialogRef`, so later
 * click and close callbacks can dismiss that same dialog. The caller is resumed with true after a
 * click whose pay call succeeds, or on close, and with false on error. Each resume is guarded by
 * `isActive`, so only the first outcome reaches the caller. Clicks and exposures are also reported
 * to statistics.
 */
package unnamed

import android.util.Log
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.widget.dialog.FullInteractionDialogLife
import com.component.statistic.helper.QjStatisticHelper
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

class AdLoadListener(
    @JvmField val dialogRef: Ref.ObjectRef<FullInteractionDialogLife?>,
    @JvmField val payAdCoordinator: PayAdCoordinator,
    @JvmField val cont: CancellableContinuation<Boolean>
) : AdListener2 {

    override fun onAdClicked(model: OsAdCommModel<*>?) {
        // 广告被点击
        ToastHelper.getInstance().showImageToast(payAdCoordinator.getActivity(), R.drawable.load_success_toast)
        // The click work runs in a coroutine on the default dispatcher. Only a true result from
        // `callPayAd` opens the account, resumes the caller and dismisses the dialog. A false
        // result leaves `cont` pending until a close or error callback arrives.
        CoroutineLauncher.launch(MainDispatchers.scope, ScopeProvider.defaultDispatcher) {
            if (payAdCoordinator.callPayAd()) {
                UserServiceHelper.getInstance().openAccount(payAdCoordinator.getActivity())
                // The `isActive` check avoids a second resume, which would throw, because
                // `onAdClose` or `onAdError` may already have resumed `cont`.
                if (cont.isActive) cont.resume(true)
                dialogRef.element?.dismiss()
            }
        }

        //上报 - 华费点击
        QjStatisticHelper.huaFeiEntryClick(QjP2ResourceAdType.decode(byteArrayOf(),byteArrayOf()), QjP2ResourceAdType.decode(byteArrayOf(),byteArrayOf()))
    }

    override fun onAdClose(model: OsAdCommModel<*>?) {
        // 关闭回调成功
        if (cont.isActive) cont.resume(true)
        // With a model, closing is handed to `AdExposureReporter` along with that ad position's
        // config value. Without one, the dialog is simply dismissed.
        if (model != null) {
            val positionConfig: Int = AdManager3.getInstance().getPositionConfig(model.getAdPosition())
            AdExposureReporter.handleClose(dialogRef.element, payAdCoordinator.getActivity(), positionConfig)
        } else {
            dialogRef.element?.dismiss()
        }
    }

    override fun onAdError(model: OsAdCommModel<*>?, errorCode: Int, errorMsg: String?) {
        if (cont.isActive) cont.resume(false)
    }

    override fun onAdExposed(model: OsAdCommModel<*>?) {
        Log.e(QjP2ResourceAdType.decode(byteArrayOf(),byteArrayOf()), QjP2ResourceAdType.decode(byteArrayOf(),byteArrayOf()) + model?.getAdPosition())

        //上报 - 华费展示
        QjStatisticHelper.huaFeiEntryShow(QjP2ResourceAdType.decode(byteArrayOf(),byteArrayOf()))
    }

    /**
     * A null model or a null ad view shows nothing and does not resume `cont`, so the caller keeps
     * waiting for a later callback.
     */
    override fun onAdSuccess(commModel: OsAdCommModel<*>?) {
        if (commModel == null) {
            return
        }
        val adView = commModel.getAdView()
        if (adView != null) {
            // The dialog is stored before it is shown, so any click or close that follows finds it
            // in `dialogRef`.
            dialogRef.element = FullInteractionDialogLife(payAdCoordinator.getActivity(), adView)
            dialogRef.element?.show()
            ViewAnimator.onAdShown(payAdCoordinator.getActivity(), adView)
        }
    }
}
