package unnamed

import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.widget.dialog.FullInteractionDialogLife
import com.component.statistic.helper.QjStatisticHelper
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

/**
 * 弹窗广告回调
 */
class DialogAdCallback(
    @JvmField val dialogRef: Ref.ObjectRef<FullInteractionDialogLife?>,
    @JvmField val payAdCoordinator: PayAdCoordinator,
    @JvmField val cont: CancellableContinuation<Boolean>
) : AdListener2 {
    override fun onAdClicked(osAdCommModel: OsAdCommModel<*>?) {
       if (cont.isActive) cont.resume(true)
        dialogRef.element?.dismiss()
        payAdCoordinator.userService?.openAddressPage(payAdCoordinator.getActivity())
        //上报 - 华费点击
        QjStatisticHelper.huaFeiEntryClick(QjP2ResourceAdType.decode(byteArrayOf(),byteArrayOf()), QjP2ResourceAdType.decode(byteArrayOf(),byteArrayOf()))
    }

    override fun onAdClose(osAdCommModel: OsAdCommModel<*>?) {
        // 关闭回调成功
        if (cont.isActive) cont.resume(true)
        if (osAdCommModel != null) {
            val positionConfig: Int = AdManager3.getInstance().getPositionConfig(osAdCommModel.getAdPosition())
            AdExposureReporter.handleClose(dialogRef.element, payAdCoordinator.getActivity(), positionConfig)
        } else {
            dialogRef.element?.dismiss()
        }
        //上报 - 华费点击
        QjStatisticHelper.huaFeiEntryClick(QjP2ResourceAdType.decode(byteArrayOf(),byteArrayOf()), QjP2ResourceAdType.decode(byteArrayOf(),byteArrayOf()))
    }

    override fun onAdError(osAdCommModel: OsAdCommModel<*>?, errorCode: Int, errorMsg: String?) {
        if (cont.isActive) cont.resume(false)
    }

    override fun onAdExposed(osAdCommModel: OsAdCommModel<*>?) {
        //上报 - 华费展示
        QjStatisticHelper.huaFeiEntryShow(QjP2ResourceAdType.decode(byteArrayOf(),byteArrayOf()))
    }

    override fun onAdSuccess(commModel: OsAdCommModel<*>?) {
        if (commModel == null) {
            return
        }
        val adView = commModel.getAdView()
        if (adView != null) {
            dialogRef.element = FullInteractionDialogLife(payAdCoordinator.getActivity(), adView)
            dialogRef.element?.show()
            ViewAnimator.playAnimation(payAdCoordinator.getActivity(), adView)
        }
    }
}
