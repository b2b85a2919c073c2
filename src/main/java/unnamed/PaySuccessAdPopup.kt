/*
 * Runs the post-payment ad popup: show() queries a commodity, loads an ad for the given position,
 * looks up coupons by labels on the ad card, and shows a non-cancellable dialog hosting the ad
 * view only when coupons exist. Clicking the ad picks a price entry, refreshes rights and starts a
 * payment with the first coupon, choosing a pay channel from whichever radio is selected.
 * finishCallback runs when the commodity is missing, the ad fails or closes, no coupons are found
 * for the card, or a pay result arrives. The anonymous ad listener keeps the dialog and radio
 * views as state shared by its callbacks. showDialog() separately shows a phone-input feedback
 * dialog.
 */
package unnamed

import android.os.CountDownTimer
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.ComponentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.bytedance.applog.tracker.Tracker
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.ads.lib.bean.OsAdRequestParams
import com.comm.common_sdk.widget.PhoneLimitEditText
import com.comm.widget.dialog.BaseCenterDialogLife
import com.component.statistic.helper.QjStatisticHelper
import com.component.statistic.helper.QjUserPayStatisticHelper
import com.service.user.QjUserService
import com.service.user.bean.QjCommodityBean
import com.service.user.bean.QjCouponBean
import com.service.user.bean.QjPayExtraBean
import com.service.user.bean.QjPriceBean
import com.service.user.event.QjPayEvent

/**
 * 支付成功后广告弹窗
 */
class PaySuccessAdPopup(val activity: ComponentActivity) {

    /**
     * The user service is looked up through ARouter on first access and may be null, so both later
     * calls on it use safe calls and silently do nothing without it.
     */
    private val userServiceLazy = lazy<QjUserService?> { ARouter.getInstance().navigation(QjUserService::class.java) }
    private val userService by userServiceLazy

    // 收集广告卡片上的标签，用于查询相关优惠券
    private fun collectLabels(yywList: List<AdItemInfo?>?): List<String> {
        // Only the first ad item is inspected; a null or empty list gives an empty result. Coupon
        // items whose key starts with a decoded prefix add their label, and a null label skips
        // that item, because return@forEach leaves only the lambda for that item.
        val labels = mutableListOf<String>()
        yywList?.takeIf { it.isNotEmpty() }?.get(0)?.couponItems?.forEach {
            if (it.key?.startsWith(StringDecoder.decode(byteArrayOf(), byteArrayOf())) == true) {
                labels += it.label ?: return@forEach
            }
        }
        return labels
    }

    /**
     * Results come back through nested callbacks in a fixed order, commodity query, then ad load,
     * then coupon lookup; the commodityBean received here is later reused by onAdClicked to pick a
     * price.
     */
    fun show(adPosition: String, finishCallback: FinishCallback?) {
        // A null commodity ends the flow through finishCallback without requesting any ad.
        PayApi.queryCommodity(StringDecoder.decode(byteArrayOf(), byteArrayOf()), object : CommodityCallback {
            override fun onCommodity(commodityBean: QjCommodityBean?) {
                if (commodityBean != null) {
                    // 查询广告
                    val params = OsAdRequestParams()
                    // The ad request is bound to the activity and the caller's adPosition; the
                    // same adPosition later decides which exposure and click statistics are
                    // reported.
                    params.setActivity(activity)
                        .setAdPosition(adPosition)
                    AdManager.instance().loadAd(params, object : AdListener2 {

                        // 广告卡片
                        var dialog: BaseCenterDialogLife? = null
                        // These listener fields let onAdClose, onCouponsLoaded and the pay
                        // callback reach the dialog and radios created in showAdDialog; until a
                        // dialog is shown they stay null.
                        var canuseRadio: View? = null
                        var userRadio: View?=null
                        // A null adInfo or adView stops here without calling finishCallback.
                        override fun onAdSuccess(adInfo: OsAdCommModel<*>?) {
                            if (adInfo == null)
                                return
                            // 下载广告数据成功 并展示
                            val adView = adInfo.adView
                            if (adView != null) {
                                // 根据广告卡片上的标签查询优惠券
                                RightsManager.queryRightsByFirstKey({
                                    showAdDialog(adView, it)
                                }, collectLabels(adInfo.yywList))
                            }
                        }

                        override fun onAdError(adInfo: OsAdCommModel<*>?, code: Int, errMsg: String?) {
                            finishCallback?.onFinish()
                        }

                        override fun onAdClicked(adInfo: OsAdCommModel<*>?) {
                            // Clicks flagged by ClickGuard as rapid are dropped, so repeated taps
                            // don't each trigger a rights refresh and payment.
                            if (ClickGuard.isRapidClick())
                                return
                            // 取第一个售卖状态匹配的价格项
                            commodityBean.commodityPriceList.find {
                                it.sellOut == StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            }?.apply {
                                // The refreshed rights are narrowed to QjCouponBean items and
                                // paired with the chosen price; a null result passes null, which
                                // onCouponsLoaded handles like an empty list.
                                RightsManager.refreshRightsSimplified {
                                    onCouponsLoaded(this@apply, it?.filterIsInstance<QjCouponBean>())
                                }
                            }
                        }

                        // Closing the ad always ends the flow; with a non-null adInfo the dialog
                        // is dismissed if it exists, otherwise only while it is showing.
                        override fun onAdClose(adInfo: OsAdCommModel<*>?) {
                            finishCallback?.onFinish()
                            if (adInfo != null) {
                                dialog?.dismiss()
                            } else {
                                // 没有广告关闭直接销毁弹框
                                if (dialog?.isShowing==true) {
                                    dialog?.dismiss()
                                }
                            }
                            // The click statistic depends on which of two decoded position
                            // constants adPosition equals; any other position reports nothing.
                            if (adPosition == StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
                                //点击上报
                                QjStatisticHelper.huaFeiEntryClick(
                                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                )
                            } else if (adPosition == StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
                                QjUserPayStatisticHelper.feedbackPopupClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                            }
                        }

                        override fun onAdExposed(adInfo: OsAdCommModel<*>?) {
                            // Exposure is only written to the log together with the ad position;
                            // no statistic is sent here.
                            Log.e(
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + adInfo?.adPosition
                            )
                        }

                        private fun onCouponsLoaded(commodityPriceBean: QjPriceBean, coupons: List<QjCouponBean>?) {
                            // Null or empty coupons show a centered toast and return without
                            // finishCallback or dismissing, so the dialog stays open and another
                            // click retries.
                            if (coupons.isNullOrEmpty()) {
                                // 无可用优惠券时提示
                                ToastUtils.showShortCentered(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                                return
                            }
                            // 支付
                            val payExtraBean = QjPayExtraBean(couponNo = coupons[0].couponNo)
                            // The pay channel is one decoded value when the canuse radio exists
                            // and is selected, otherwise the other; that selection comes from the
                            // switch-based defaults and the option click listeners in
                            // showAdDialog.
                            userService?.payForCommodity(activity, if(canuseRadio!=null&&canuseRadio!!.isSelected){
                                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            } else{
                                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            }, commodityPriceBean, payExtraBean, 2, object : PayResultCallback {
                                // Any pay result finishes the flow, closes the dialog and hands
                                // the event back to the user service with the same price and extra
                                // beans used for the request.
                                override fun onPayResult(payEvent: QjPayEvent) {
                                    finishCallback?.onFinish()
                                    dialog?.dismiss()
                                    userService?.handlePayEvent(activity, payEvent, commodityPriceBean, payExtraBean)
                                }
                            })
                            // The same click statistics as in onAdClose are reported right after
                            // the payment request is issued, before any result arrives.
                            if (adPosition == StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
                                //点击上报
                                QjStatisticHelper.huaFeiEntryClick(
                                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                )
                            } else if (adPosition == StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
                                QjUserPayStatisticHelper.feedbackPopupClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                            }
                        }


                        // Without coupons no dialog is built and the flow ends through
                        // finishCallback; with coupons the ad view is placed into the dialog and
                        // the canuse and cantuseTittle options are laid out from two GlobalConfig
                        // switches.
                        private fun showAdDialog(adView: View, hasCoupons: Boolean) {
                            if (hasCoupons) {
                                dialog = BaseCenterDialogLife(activity, R.layout.qj_privace_guide_layout)
                                val dialogView = dialog!!.dialogView
                                // Every view lookup here uses !!, so the layout must contain each
                                // id or showing the dialog throws.
                                dialogView.findViewById<ViewGroup>(R.id.fl_container)!!.addView(adView)
                                val canuse = dialogView.findViewById<View>(R.id.canuse)!!
                                val canuseHint = dialogView.findViewById<View>(R.id.cantuseTittle)!!
                                val userTittle = dialogView.findViewById<View>(R.id.userTittle)!!
                                 canuseRadio = dialogView.findViewById<View>(R.id.canuseRadio)
                                 userRadio = dialogView.findViewById<View>(R.id.userRadio)
                                //同时开启
                                if (GlobalConfig.isOpenWEnabled() && GlobalConfig.isOpenSaEnabled()) {
                                    canuse.visibility = View.VISIBLE
                                    canuseHint.visibility = View.VISIBLE
                                    userTittle.visibility = View.GONE
                                    canuseRadio?.isSelected=true
                                    userRadio?.isSelected=false
                                }else if (!GlobalConfig.isOpenWEnabled() && !GlobalConfig.isOpenSaEnabled()){
                                    canuse.visibility = View.GONE
                                    canuseHint.visibility = View.GONE
                                    userTittle.visibility = View.VISIBLE
                                    canuseRadio?.isSelected=false
                                    userRadio?.isSelected=true
                                }else if (!GlobalConfig.isOpenWEnabled()){
                                    //w服务关闭 sa 开启
                                    canuse.visibility = View.GONE
                                    canuseHint.visibility = View.VISIBLE
                                    userTittle.visibility = View.VISIBLE
                                    canuseRadio?.isSelected=false
                                    userRadio?.isSelected=true
                                }else{
                                    //sa 服务关闭 而且 w 服务开启
                                    canuse.visibility = View.VISIBLE
                                    canuseHint.visibility = View.GONE
                                    userTittle.visibility = View.VISIBLE
                                    canuseRadio?.isSelected=true
                                    userRadio?.isSelected=false
                                }
                               // Tapping canuse or cantuseTittle keeps the two radios mutually
                               // exclusive; the resulting state picks the pay channel in
                               // onCouponsLoaded.
                               canuse.setOnClickListener { onclickv->
                                 Tracker.onClick(onclickv)
                                 canuseRadio?.isSelected=true
                                 userRadio?.isSelected=false
                             }
                              canuseHint.setOnClickListener { onclickv->
                                Tracker.onClick(onclickv)
                                canuseRadio?.isSelected=false
                                userRadio?.isSelected=true
                             }

                                val count=dialogView.findViewById<TextView>(R.id.count)!!

                                // A 60-second timer rewrites count once per second with whole
                                // seconds left, e.g. 42500 ms remaining shows 42; onFinish does
                                // nothing, so reaching zero neither closes the dialog nor ends the
                                // flow.
                                object : CountDownTimer(60 * 1000L, 1000L) {
                                    override fun onTick(millisUntilFinished: Long) {
                                        count.text="${millisUntilFinished / 1000}"+""
                                    }

                                    override fun onFinish() {
                                    }
                                }.start()

                                // Outside touches and cancelling are turned off, leaving dismissal
                                // to onAdClose and the pay result.
                                dialog!!.setTouchOutside(false)
                                dialog!!.setCancel(false)
                                dialog!!.show()
                                // The exposure statistic is chosen by the same two position
                                // comparisons used for the click statistics.
                                if (adPosition == StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
                                    // 曝光
                                    QjStatisticHelper.huaFeiEntryShow(
                                        StringDecoder.decode(
                                            byteArrayOf(),
                                            byteArrayOf()
                                        )
                                    )
                                } else if (adPosition == StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
                                    QjUserPayStatisticHelper.feedbackPopupShow()
                                }
                            } else {
                                finishCallback?.onFinish()
                            }
                        }

                    })
                }else{
                    finishCallback?.onFinish()
                }
            }
        })
    }

    /**
     * Shows a feedback dialog independent of show(): a watcher on the phone field enables tv_send,
     * iv_close dismisses, the gift image is animated, and an exposure statistic is reported.
     */
    fun showDialog() {
        val dialogLife = BaseCenterDialogLife(activity, R.layout.qj_dialog_feedback_layout)
        val dialogView = dialogLife.dialogView
        // The tv_send lookup is typed as TextView by PhoneTextWatcher's parameter; the watcher
        // attaches the dismissing click listener to it.
        dialogView.findViewById<PhoneLimitEditText>(R.id.et_phone)!!
            .addTextChangedListener(PhoneTextWatcher(dialogView.findViewById(R.id.tv_send), dialogLife))
        dialogView.findViewById<View>(R.id.iv_close)!!.setOnClickListener {
            Tracker.onClick(it)
            dialogLife.dismiss()
        }
        ViewAnimator.playAnimation(activity, dialogView.findViewById(R.id.iv_gift))

        // With outside touch and cancel off, iv_close or a send click after valid input closes the
        // dialog.
        dialogLife.setTouchOutside(false)
        dialogLife.setCancel(false)
        dialogLife.show()

        // 曝光
        QjUserPayStatisticHelper.huafeiPaidSuccessPopShow()
    }
}
