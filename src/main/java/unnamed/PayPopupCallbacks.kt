package unnamed

import android.app.Dialog
import android.view.View
import com.service.user.bean.QjPayExtraBean
import com.service.user.bean.QjPriceBean
import com.service.user.event.QjPayEvent
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

/** The purchase of a pay popup's goods ended: the popup closes and its flow ends, paid or not. */
class PayConfirmCallback(
    private val cont: d7<Boolean>,
    private val dialogRef: Ref.ObjectRef<out Dialog?>,
    private val coordinator: PayAdCoordinator,
    private val priceBean: QjPriceBean,
    private val extraBean: QjPayExtraBean?
) : PayResultCallback {
    override fun onPayResult(payEvent: QjPayEvent) {
        dialogRef.element?.dismiss()
        if (cont.isActive) cont.resume(payEvent.flag)
    }
}

/** The pay page that a pay popup opened is closed: the popup's flow ends. */
class PayDismissCallback(private val cont: d7<Boolean>) : FinishCallback {
    override fun onFinish() {
        if (cont.isActive) cont.resume(true)
    }
}

typealias PayCompleteCallback = PayDismissCallback

/** The pay popup's close and cancel buttons: the flow ends without a purchase. */
class PayCloseClickListener(private val coordinator: PayAdCoordinator) : View.OnClickListener {
    override fun onClick(v: View?) {
        coordinator.mCallback.onResult(false)
    }
}

typealias PayCancelClickListener = PayCloseClickListener

/** A price tapped in the pay popup's list: the holder marks it; nothing else follows. */
class CommodityItemCallback : ItemCallback {
    override fun onItemClick(priceBean: QjPriceBean?) {}
}

/** The plain pay ad: its end (closed or clicked) ends the flow as shown, an error as not shown. */
class PayAdListener(private val cont: d7<Boolean>) : AdListener2 {
    override fun onAdSuccess(model: com.comm.ads.lib.bean.OsAdCommModel<*>?) {}
    override fun onAdError(model: com.comm.ads.lib.bean.OsAdCommModel<*>?, errorCode: Int, errorMsg: String?) {
        if (cont.isActive) cont.resume(false)
    }
    override fun onAdExposed(model: com.comm.ads.lib.bean.OsAdCommModel<*>?) {}
    override fun onAdClicked(model: com.comm.ads.lib.bean.OsAdCommModel<*>?) {
        if (cont.isActive) cont.resume(true)
    }
    override fun onAdClose(model: com.comm.ads.lib.bean.OsAdCommModel<*>?) {
        if (cont.isActive) cont.resume(true)
    }
}
