package unnamed

import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.bytedance.applog.tracker.Tracker
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.widget.dialog.BaseCenterDialogLife
import com.component.statistic.helper.QjStatisticHelper
import com.service.user.bean.QjCommodityBean
import com.service.user.bean.QjPayExtraBean
import kotlin.jvm.internal.Ref

class PayDialogAdListener(
    private val dialogRef: Ref.ObjectRef<BaseCenterDialogLife?>,
    private val coordinator: PayAdCoordinator,
    private val isPayAd: Boolean,
    private val cont: d7<Boolean>,
    private val commodity: QjCommodityBean,
) : AdListener2 {

    private var editText: EditText? = null

    override fun onAdClicked(model: OsAdCommModel<*>?) {
        val phone = editText?.editableText.toString().replace(" ", "")
        if (isPayAd && !PatternValidator.isValidInput(phone)) {
            ToastUtils.showShortCentered(
                StringDecoder.decode(
                    byteArrayOf(), byteArrayOf()
                )
            )
            return
        }
        val qjPriceBean = commodity.commodityPriceList
            .firstOrNull { it.sellOut == StringDecoder.decode(byteArrayOf(), byteArrayOf()) }
            ?: return
        val qjPayExtraBean = QjPayExtraBean(phone)
        coordinator.userService?.payForCommodity(
            coordinator.activity,
            coordinator.userService?.getUserToken(coordinator.activity),
            qjPriceBean,
            qjPayExtraBean,
            2,
            PayConfirmCallback(cont, dialogRef, coordinator, qjPriceBean, qjPayExtraBean)
        )
        QjStatisticHelper.huaFeiEntryClick(
            if (isPayAd) {
                StringDecoder.decode(
                    byteArrayOf(), byteArrayOf()
                )
            } else {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }, StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
    }

    override fun onAdClose(model: OsAdCommModel<*>?) {
        if (model != null) {
            val adDataConfigBean =
                AdManager3.getInstance().getCloseType(model.adPosition)
            AdExposureReporter.closeDialog(dialogRef.element, coordinator.activity, adDataConfigBean)
        } else {
            dialogRef.element?.dismiss()
        }
        coordinator.userService?.showPaymentDialog(
            coordinator.activity,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            PayDismissCallback(cont)
        )
        QjStatisticHelper.huaFeiEntryClick(
            if (isPayAd) {
                StringDecoder.decode(
                    byteArrayOf(), byteArrayOf()
                )
            } else {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }, StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
    }

    override fun onAdError(model: OsAdCommModel<*>?, errorCode: Int, errorMsg: String?) {
        if (cont.isActive) {
            cont.resumeWith(Result.success(false))
        }
    }

    override fun onAdExposed(model: OsAdCommModel<*>?) {
        Log.e(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ) + model?.adPosition
        )
    }

    override fun onAdSuccess(model: OsAdCommModel<*>?) {
        val view = model?.adView ?: return
        dialogRef.element = BaseCenterDialogLife(coordinator.activity, 2131493000)
        dialogRef.element!!.dialogView.findViewById<ViewGroup>(R.id.fl_ad_container).addView(view)
        val tvAddK = dialogRef.element!!.dialogView.findViewById<TextView>(R.id.tv_add_k)
        // Replaces all paint flags with the underline flag
        tvAddK.paint.flags = 8
        tvAddK.setOnClickListener(
            PayDialogClickListener(coordinator, cont, dialogRef)
        )
        ViewMarginUtils.setBottomMargin(
            tvAddK, DimenUtils.getDimension(
                coordinator.activity,
                if (isPayAd) 2131165910 else 2131165688
            )
        )
        val flRight = dialogRef.element!!.dialogView.findViewById<View>(R.id.fl_right)
        ViewMarginUtils.setTopMargin(flRight, DimenUtils.getDimension(
            coordinator.activity,
            if (isPayAd) 2131165851 else 2131165824
        ))
        editText = dialogRef.element!!.dialogView.findViewById(R.id.et_phone)
        editText!!.onFocusChangeListener = EditFocusListener.instance
        dialogRef.element!!.dialogView.findViewById<View>(R.id.vv_safe_tip).visibility =
            if (isPayAd) View.VISIBLE else View.GONE
        dialogRef.element?.setTouchOutside(false)
        dialogRef.element?.setCancel(false)
        dialogRef.element?.show()
        QjStatisticHelper.huaFeiEntryShow(
            if (isPayAd) {
                StringDecoder.decode(
                    byteArrayOf(), byteArrayOf()
                )
            } else {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
        )
    }

    class EditFocusListener : View.OnFocusChangeListener {
        override fun onFocusChange(view: View?, hasFocus: Boolean) {
            Tracker.onFocusChange(view, hasFocus)
            if (hasFocus) {
                QjStatisticHelper.huaFeiEntryClick(
                    StringDecoder.decode(
                        byteArrayOf(), byteArrayOf()
                    ), StringDecoder.decode(
                        byteArrayOf(), byteArrayOf()
                    )
                )
            }
        }

        companion object {
            val instance = EditFocusListener()
        }
    }

    class PayDialogClickListener(
        private val coordinator: PayAdCoordinator,
        private val cont: d7<Boolean>,
        private val dialogRef: Ref.ObjectRef<BaseCenterDialogLife?>,
    ) : View.OnClickListener {
        override fun onClick(view: View?) {
            Tracker.onClick(view)
            coordinator.userService?.openMessageDetail(
                coordinator.activity,
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            if (cont.isActive) {
                cont.resumeWith(Result.success(true))
            }
            dialogRef.element?.dismiss()
        }
    }
}
