/*
 * Decides whether and how to show ad pop-ups on the pay, pay-fail and retention flows. It loads
 * each ad through AdManager and puts the returned view into a centered dialog, a full-interaction
 * dialog or a container supplied by the caller. Every show method builds OsAdRequestParams with
 * the activity and a position and calls loadAd. It then reacts in an AdListener2: success builds
 * and shows the UI, while click, close and error dismiss it, log statistics and hand control back
 * through the caller's callback. One shared instance is reached through the companion's instance,
 * and its private dialog field holds the retention AdDialog so dismissDialog can close it from any
 * later callback. The retention chain runs showHfRetainAd, then showRetainFollowAd on click, then
 * showRetainFinalAd when the follow ad closes.
 */
package unnamed

import android.app.Activity
import android.app.Dialog
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.annotation.IdRes
import com.bytedance.applog.tracker.Tracker
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.ads.lib.bean.OsAdRequestParams
import com.comm.widget.dialog.BaseCenterDialogLife
import com.comm.widget.dialog.FullInteractionDialogLife
import com.component.statistic.helper.QjStatisticHelper
import com.component.statistic.helper.QjUserPayStatisticHelper
import com.module.core.pay.activity.Qj29PayFailActivity
import com.module.core.pay.activity.QjPay19Activity
import kotlin.jvm.JvmStatic

/**
 * 广告弹窗控制器
 * 负责管理各类广告弹窗的显示
 */
class AdDialogController {

    // region 内部类/接口
    /** 广告结束回调接口 */
    interface FinishCallback {
        /**
         * Reached in this file only through requestAd, which hands the callback to
         * FinishAdListener; showFullInteractionAd passes its callback there after a click and
         * never calls it directly.
         */
        fun onFinish()
    }

    /** 商品广告回调接口 */
    interface CommodityCallback {
        /**
         * Called by showCommodityAd only after the user clicks the commodity ad, and only once the
         * interaction dialog has already been dismissed.
         */
        fun onCommodityClicked()
    }

    /** 优惠券回调接口 */
    interface CouponCallback {

        /**
         * 礼品选择回调
         * @param giftName 礼品名称
         */

        fun onGiftSelected(giftName: String?) {
            // 默认空实现，可选择性重写
        }

        /**
         * 优惠券数据加载成功回调
         * @param couponId 优惠券ID列表
         */
        fun onCouponsLoaded(couponId: List<String>)

        /**
         * 广告加载失败回调
         */
        fun onAdError()

        /**
         * 广告关闭回调
         */
        fun onAdClosed()

        /** A message the ad sends along; nothing is done with it unless the page says so. */
        fun onAdMessage(message: String?) {
        }
    }

    /** 弹窗回调接口 */
    interface DialogCallback {
        /**
         * 确认按钮点击回调
         * @param dialog 弹窗容器
         */
        fun onConfirm(dialog: Dialog)

        /**
         * 取消按钮点击回调
         * @param dialog 弹窗容器
         */
        fun onCancel(dialog: Dialog)

        /**
         * 关闭按钮点击回调
         * @param dialog 弹窗容器
         */
        fun onClose(dialog: Dialog)
    }
    // endregion

    // region 广告开关判断
    /**
     * 判断支付页访问次数是否达到广告展示间隔
     */
    private fun shouldShowPayAd(): Boolean {
        // Shows the pay ad only on every payCount-th visit. With an interval of 3, a stored count
        // of 6 gives 6 % 3 == 0 and returns true, while 7 returns false. A missing count defaults
        // to 0, which is a multiple of any nonzero interval, so it also returns true.
        val payCount = GlobalConfig.getPayPageAdInterval()
        val payActivity11 = KeyValueStore2.getInstance().getInt(QjPay19Activity.KEY_PAY_PAGE_ACTIVITY, 0)
        // An interval of 0 turns the ad off, and this check must stay before the modulo so the
        // division below never divides by zero.
        if (payCount == 0) return false
        return payActivity11 % payCount == 0
    }

    /**
     * 判断支付失败页访问次数是否达到广告展示间隔
     */
    private fun shouldShowPayFailAd(): Boolean {
        val payFailCount = GlobalConfig.getPayFailPageAdInterval()
        // Unlike the pay counter, a missing pay-fail count defaults to 1. With any interval above
        // 1 that first check returns false, while with an interval of 1 every count passes.
        val payFailActivity0 = KeyValueStore2.getInstance().getInt(Qj29PayFailActivity.KEY_PAYFAIL_PAGE_ACTIVITY, 1)
        if (payFailCount == 0) return false
        return payFailActivity0 % payFailCount == 0
    }

    // endregion

    // region 核心方法
    /**
     * 尝试展示广告弹窗
     * @param activity 当前Activity
     * @param callback 回调
     * @return 是否需要展示广告
     */
    fun tryShowAd(
        activity: ComponentActivity,
        callback: CouponCallback?
    ): Boolean {
        // 1. 检查广告开关和计数
        if (AdManager.getInstance().isPositionEnabled(rx1.a(byteArrayOf(), byteArrayOf())) && shouldShowPayAd()) {
            // 展示支付插屏广告
            val params = OsAdRequestParams()
                .setActivity(activity)
                .setAdPosition(rx1.a(byteArrayOf(), byteArrayOf()))
            // Declared outside the listener so onAdClicked and onAdClose can dismiss the dialog
            // that onAdSuccess creates later. It stays null if success never arrives, and those
            // dismiss calls then do nothing.
            var dialog: BaseCenterDialogLife? = null
            // This branch needs both the position switch and the pay-page interval. The method
            // returns true right after the request starts, so the caller learns only that a load
            // began, and the outcome arrives through the callback.
            AdManager.getInstance().loadAd(params, object : AdListener2 {
                override fun onAdSuccess(model: OsAdCommModel<*>?) {
                    // A success without a view shows nothing and reports neither coupons nor the
                    // show statistic.
                    val adView = model?.adView ?: return
                    // 展示广告弹窗
                    dialog = createAdDialog(activity, null, R.layout.ad_pay_veiw)
                    // The dialog is built with no DialogCallback, so its buttons only dismiss it.
                    // Leaving the page is driven by the ad's own close event below.
                    val dialogView = dialog?.getDialogView()
                    val adContainer: ViewGroup? = dialogView?.findViewById<ViewGroup>(R.id.ad_container)
                    // The container is cleared first so a repeated load never stacks two ad views.
                    adContainer?.removeAllViews()
                    adContainer?.addView(adView)

                    // 回调优惠券ID
                    val yywList = model?.yywList
                    // Coupon IDs come from the first entry of the ad's yywList. An absent or empty
                    // list still calls onCouponsLoaded, with an empty list, so the callback always
                    // fires.
                    callback?.onCouponsLoaded(parseCouponIds(yywList = yywList))
                    QjUserPayStatisticHelper.nineteenRetainPopupShow(
                        rx1.a(byteArrayOf(), byteArrayOf())
                    )
                }

                // A click dismisses the dialog, logs the click statistic and passes the ad's gift
                // name, possibly null, to onGiftSelected, whose default does nothing.
                override fun onAdClicked(model: OsAdCommModel<*>?) {
                    // 统计打点
                    dialog?.dismiss()
                    QjUserPayStatisticHelper.nineteenRetainPopupClick(
                        rx1.a(byteArrayOf(), byteArrayOf())
                    )
                    // 广告被点击回调
                    callback?.onGiftSelected(model?.giftName)
                }

                override fun onAdClose(model: OsAdCommModel<*>?) {
                    // 统计打点
                    dialog?.dismiss()
                    QjUserPayStatisticHelper.nineteenRetainPopupClick(
                        rx1.a(byteArrayOf(), byteArrayOf())
                    )
                    // Closing the ad ends the hosting activity directly; no CouponCallback method
                    // is called on this path.
                    activity.finish()
                }

                // Errors are only forwarded to the caller; a dialog already built in this branch
                // is not dismissed here.
                override fun onAdError(model: OsAdCommModel<*>?, i: Int, s: String?) {
                    callback?.onAdError()
                }

                override fun onAdExposed(model: OsAdCommModel<*>?) {

                }
            })
            // true means a load was started, not that an ad appeared.
            return true
        } else if (AdManager.getInstance()
                .isPositionEnabled(rx1.a(byteArrayOf(), byteArrayOf()))
        ) {
            // 展示挽留广告弹窗
            val params = OsAdRequestParams()
                .setActivity(activity)
                .setAdPosition(rx1.a(byteArrayOf(), byteArrayOf()))
            // Reached when the position is enabled but the pay-interval check fails. Here a
            // DialogCallback is passed, so the layout's buttons, not the ad's own events, decide
            // the outcome.
            AdManager.getInstance().loadAd(params, object : AdListener2 {
                override fun onAdSuccess(model: OsAdCommModel<*>?) {
                    val adView = model?.adView ?: return
                    // 展示广告弹窗
                    val dialog = createAdDialog(activity, object : DialogCallback {
                        // Close and confirm both report onAdClosed and let the caller stay on the
                        // page; only cancel finishes the activity.
                        override fun onClose(dialog: Dialog) {
                            // 统计打点
                            QjUserPayStatisticHelper.nineteenRetainPopupClick(
                                rx1.a(byteArrayOf(), byteArrayOf())
                            )
                            callback?.onAdClosed()
                        }

                        override fun onConfirm(dialog: Dialog) {
                            // 统计打点
                            QjUserPayStatisticHelper.nineteenRetainPopupClick(
                                rx1.a(byteArrayOf(), byteArrayOf())
                            )
                            callback?.onAdClosed()
                        }

                        override fun onCancel(dialog: Dialog) {
                            // 统计打点
                            QjUserPayStatisticHelper.nineteenRetainPopupClick(
                                rx1.a(byteArrayOf(), byteArrayOf())
                            )
                            activity.finish()
                        }
                    }, R.layout.ad_payfailed_veiw)
                    // createAdDialog has already shown the dialog, so the ad view is inserted into
                    // a dialog that is already on screen.
                    val dialogView = dialog.getDialogView()
                    val adContainer = dialogView.findViewById<ViewGroup>(R.id.ad_container)
                    adContainer?.removeAllViews()
                    adContainer?.addView(adView)
                    // 回调优惠券ID
                    val yywList = model?.yywList
                    callback?.onCouponsLoaded(parseCouponIds(yywList = yywList))
                    QjUserPayStatisticHelper.nineteenRetainPopupShow(
                        rx1.a(byteArrayOf(), byteArrayOf())
                    )
                }

                override fun onAdExposed(model: OsAdCommModel<*>?) {
                }

                override fun onAdClicked(model: OsAdCommModel<*>?) {
                }

                override fun onAdError(model: OsAdCommModel<*>?, i: Int, s: String?) {
                    callback?.onAdError()
                }

                override fun onAdClose(model: OsAdCommModel<*>?) {

                }
            })
            return true
        } else if (AdManager.getInstance().isPositionEnabled(rx1.a(byteArrayOf(), byteArrayOf()))) {
            // 展示挽留广告弹窗
            val params = OsAdRequestParams()
                .setActivity(activity)
                .setAdPosition(rx1.a(byteArrayOf(), byteArrayOf()))
            // Uses the pay-success layout and reports neither coupons nor onAdClosed. Its buttons
            // only log statistics, except cancel, which finishes the activity.
            AdManager.getInstance().loadAd(params, object : AdListener2 {
                override fun onAdSuccess(model: OsAdCommModel<*>?) {
                    val adView = model?.adView ?: return
                    // 展示广告弹窗
                    val dialog = createAdDialog(activity, object : DialogCallback {
                        override fun onClose(dialog: Dialog) {
                            // 统计打点
                            QjUserPayStatisticHelper.nineteenRetainPopupClick(
                                rx1.a(byteArrayOf(), byteArrayOf())
                            )
                        }

                        override fun onConfirm(dialog: Dialog) {
                            // 统计打点
                            QjUserPayStatisticHelper.nineteenRetainPopupClick(
                                rx1.a(byteArrayOf(), byteArrayOf())
                            )
                        }

                        override fun onCancel(dialog: Dialog) {
                            // 统计打点
                            QjUserPayStatisticHelper.nineteenRetainPopupClick(
                                rx1.a(byteArrayOf(), byteArrayOf())
                            )
                            activity.finish()
                        }
                    }, R.layout.ad_paysuccess_veiw)
                    val dialogView = dialog.getDialogView()
                    val adContainer = dialogView.findViewById<ViewGroup>(R.id.ad_container)
                    adContainer?.removeAllViews()
                    adContainer?.addView(adView)
                    QjUserPayStatisticHelper.nineteenRetainPopupShow(
                        rx1.a(byteArrayOf(), byteArrayOf())
                    )
                }

                override fun onAdExposed(model: OsAdCommModel<*>?) {
                }

                override fun onAdClicked(model: OsAdCommModel<*>?) {
                }

                override fun onAdError(model: OsAdCommModel<*>?, i: Int, s: String?) {
                    callback?.onAdError()
                }

                override fun onAdClose(model: OsAdCommModel<*>?) {

                }
            })
            return true
        }
        // Reached only when no position check passes: no request is made and no callback fires.
        return false
    }

    /**
     * 解析优惠券ID（提取指定前缀开头的ID）
     */
    private fun parseCouponIds(yywList: List<AdItemInfo?>?): List<String> {
        // Only the first list item is read. Coupon items whose code starts with the value from
        // rx1.a add their couponId in list order. An item with a matching code but a null couponId
        // is skipped by continue.
        val couponIds = mutableListOf<String>()
        if (yywList.isNullOrEmpty()) return couponIds

        val firstItem = yywList[0]
        // A null first item or a null coupon list gives an empty result.
        val couponItems = firstItem?.couponItems ?: return couponIds

        for (couponItem in couponItems) {
            // Comparing with == true turns a null code into a non-match instead of an error.
            if (couponItem.code?.startsWith(rx1.a(byteArrayOf(), byteArrayOf())) == true) {
                couponIds.add(couponItem.couponId ?: continue)
            }
        }
        return couponIds
    }

    /**
     * 关闭当前弹窗
     */
    fun dismissDialog() {
        // Closes the retention AdDialog held in the shared field. Exceptions from dismiss are
        // caught and printed so the ad callbacks that call this keep running. The field is not
        // reset, so later checks still see the old, hidden dialog.
        try {
            if (dialog != null && dialog?.isShowing == true) {
                dialog?.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    // endregion

    // region 广告展示方法
    /**
     * 展示插屏广告弹窗
     */
    fun showFullInteractionAd(activity: ComponentActivity, callBack: FinishCallback?) {
        // Each call gets its own local holder, so the click and close events dismiss only the
        // dialog that this call's success built.
        var dialog: FullInteractionDialogLife? = null
        val params = OsAdRequestParams()
            .setActivity(activity)
            .setAdPosition(rx1.a(byteArrayOf(), byteArrayOf()))
        AdManager.getInstance().loadAd(params, object : AdListener2 {
            override fun onAdSuccess(model: OsAdCommModel<*>?) {
                val adView = model?.adView ?: return
                // The interaction dialog wraps the ad view directly, and the animation is started
                // on that view after show.
                dialog = FullInteractionDialogLife(activity, adView)
                dialog?.show()
                ViewAnimator.playAnimation(activity, adView)
                // 统计打点
                QjStatisticHelper.huafeiPopupShow(rx1.a(byteArrayOf(), byteArrayOf()))
            }

            override fun onAdExposed(model: OsAdCommModel<*>?) {
            }

            // A click dismisses the dialog and starts a second load through requestAd with the
            // same FinishCallback, so FinishAdListener serves that callback. The toast appears
            // right away, before the second load finishes.
            override fun onAdClicked(model: OsAdCommModel<*>?) {
                dialog?.dismiss()
                requestAd(activity, callBack)
                // 弹出提示
                ToastHelper.getInstance().showImageToast(activity, R.drawable.manual_pay_toast_icon)
                // 统计打点
                QjStatisticHelper.huafeiPopupClick(
                    rx1.a(byteArrayOf(), byteArrayOf()),
                    rx1.a(byteArrayOf(), byteArrayOf())
                )
            }

            override fun onAdClose(model: OsAdCommModel<*>?) {
                dialog?.dismiss()
                // 统计打点
                QjStatisticHelper.huafeiPopupClick(
                    rx1.a(byteArrayOf(), byteArrayOf()),
                    rx1.a(byteArrayOf(), byteArrayOf())
                )
            }


            // Errors are only logged, and only when a message is present. The FinishCallback is
            // not called, so a caller waiting on it hears nothing after a failed first load.
            override fun onAdError(model: OsAdCommModel<*>?, i: Int, s: String?) {
                if (s != null) {
                    Log.e(rx1.a(byteArrayOf(), byteArrayOf()), s)
                }
            }
        })
    }

    /**
     * 展示商品广告
     */
    fun showCommodityAd(
        activity: ComponentActivity,
        commodityType: String,
        callBack: CommodityCallback?
    ) {
        // The commodity type chooses one of two positions here and one of two statistic labels
        // below. Any type not equal to the compared value takes the else branch.
        val adPositionId =
            if (rx1.a(byteArrayOf(), byteArrayOf()) == commodityType) {
                rx1.a(byteArrayOf(), byteArrayOf())
            } else {
                rx1.a(byteArrayOf(), byteArrayOf())
            }
        // 统计打点
        val adType = if (rx1.a(byteArrayOf(), byteArrayOf()) == commodityType) rx1.a(byteArrayOf(), byteArrayOf()) else rx1.a(byteArrayOf(), byteArrayOf())

        var dialog: FullInteractionDialogLife? = null
        val params = OsAdRequestParams()
            .setActivity(activity)
            .setAdPosition(adPositionId)
        AdManager.getInstance().loadAd(params, object : AdListener2 {
            override fun onAdSuccess(model: OsAdCommModel<*>?) {
                val adView = model?.adView ?: return
                dialog = FullInteractionDialogLife(activity, adView)
                dialog?.show()
                ViewAnimator.playAnimation(activity, adView)
                // 统计打点
                QjStatisticHelper.huafeiPopupShow(
                    adType
                )
            }

            override fun onAdExposed(model: OsAdCommModel<*>?) {
            }

            // The dialog is dismissed before the caller is notified, so the callback runs with the
            // ad already gone.
            override fun onAdClicked(model: OsAdCommModel<*>?) {
                dialog?.dismiss()
                callBack?.onCommodityClicked()
                QjStatisticHelper.huafeiPopupClick(
                    adType,
                    rx1.a(byteArrayOf(), byteArrayOf())
                )
            }

            // Failures are logged but CommodityCallback is not called, so the caller gets no
            // signal.
            override fun onAdError(model: OsAdCommModel<*>?, i: Int, s: String?) {
                if (s != null) {
                    Log.e(rx1.a(byteArrayOf(), byteArrayOf()), s)
                }
            }

            override fun onAdClose(model: OsAdCommModel<*>?) {
                dialog?.dismiss()
                // 统计打点
                QjStatisticHelper.huafeiPopupClick(
                    adType,
                    rx1.a(byteArrayOf(), byteArrayOf())
                )
            }
        })
    }

    /**
     * 展示话费挽留广告
     */
    fun showHfRetainAd(activity: Activity, callBack: RetainCallback?) {
        // First step of the retention chain. Unlike the other show methods it takes a plain
        // Activity and keeps its dialog in the shared field.
        val params = OsAdRequestParams()
            .setActivity(activity)
            .setAdPosition(rx1.a(byteArrayOf(), byteArrayOf()))
        AdManager.getInstance().loadAd(params, object : AdListener2 {
            override fun onAdSuccess(model: OsAdCommModel<*>?) {
                val adView = model?.getAdView()
                // The destroyed check stops a dialog from being shown on a page that has already
                // gone; in that case the success is dropped without notifying the caller.
                if (adView == null || activity.isDestroyed) {
                    return
                }

                // Any earlier retention dialog is closed before the field is replaced, so only the
                // newest one stays referenced and visible.
                try {
                    if (dialog != null && dialog?.isShowing() == true) {
                        dialog?.dismiss()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                dialog = AdDialog(activity, adView)
                dialog?.show()
                QjStatisticHelper.hfretainPopupShow(rx1.a(byteArrayOf(), byteArrayOf()))

            }

            override fun onAdExposed(adCommModel: OsAdCommModel<*>?) {
            }

            // The click runs in order: log, close this dialog, show the toast, then start
            // showRetainFollowAd with the same callback, whose close then leads to
            // showRetainFinalAd.
            override fun onAdClicked(adCommModel: OsAdCommModel<*>?) {
                QjStatisticHelper.hfretainPopupClick(
                    rx1.a(byteArrayOf(), byteArrayOf()),
                    rx1.a(byteArrayOf(), byteArrayOf())
                )
                dismissDialog()
                // 弹出提示
                ToastHelper.getInstance().showImageToast(activity, R.drawable.manual_put_toast_icon)
                showRetainFollowAd(activity, callBack)
            }

            // Error and close both end the chain at this step by dismissing the dialog and calling
            // onClosed.
            override fun onAdError(adCommModel: OsAdCommModel<*>?, i: Int, s: String?) {
                dismissDialog()
                if (callBack != null) {
                    callBack.onClosed()
                }
            }

            override fun onAdClose(adCommModel: OsAdCommModel<*>?) {
                QjStatisticHelper.hfretainPopupClick(
                    rx1.a(byteArrayOf(), byteArrayOf()),
                    rx1.a(byteArrayOf(), byteArrayOf())
                )
                dismissDialog()
                if (callBack != null) {
                    callBack.onClosed()
                }
            }
        })
    }

    /**
     * 展示挽留广告后续的最终广告
     */
    fun showRetainFinalAd(activity: Activity, callBack: RetainCallback?) {
        val params = OsAdRequestParams()
            .setActivity(activity)
            .setAdPosition(rx1.a(byteArrayOf(), byteArrayOf()))
        // Handling of the final ad is passed to RetainFinalAdListener, built with the activity,
        // this controller and the callback.
        AdManager.getInstance().loadAd(params, RetainFinalAdListener(activity, this, callBack))
    }

    /**
     * 展示挽留后续广告，关闭后记录状态并继续展示最终广告
     */
    fun showRetainFollowAd(activity: Activity, callBack: RetainCallback?) {
        val params = OsAdRequestParams()
            .setActivity(activity)
            .setAdPosition(rx1.a(byteArrayOf(), byteArrayOf()))
        // Success, exposure and click are ignored here, and nothing is placed into a view on
        // success; only error and close act.
        AdManager.getInstance().loadAd(params, object : AdListener2 {
            override fun onAdSuccess(model: OsAdCommModel<*>?) {
            }

            override fun onAdExposed(adCommModel: OsAdCommModel<*>?) {
            }

            override fun onAdClicked(adCommModel: OsAdCommModel<*>?) {
            }

            override fun onAdError(adCommModel: OsAdCommModel<*>?, i: Int, s: String?) {
                // A failed load ends the chain with onClosed and skips the final ad.
                callBack?.onClosed()
            }

            override fun onAdClose(adCommModel: OsAdCommModel<*>?) {
                // 记录展示状态与时间
                PreferenceStore.getInstance().putBoolean(rx1.a(byteArrayOf(), byteArrayOf()), true)
                PreferenceStore.getInstance().putLong(rx1.a(byteArrayOf(), byteArrayOf()), System.currentTimeMillis())
                showRetainFinalAd(activity, callBack)
            }
        })
    }

    /**
     * 展示页面广告
     */
    fun showPageAd(activity: Activity, viewGroup: ViewGroup) {
        // Puts the ad straight into the given container instead of a dialog. The container becomes
        // visible with the view on success and GONE on error, so a failed load leaves no blank
        // space.
        val params = OsAdRequestParams()
            .setActivity(activity)
            .setAdPosition(rx1.a(byteArrayOf(), byteArrayOf()))
        AdManager.getInstance().loadAd(
            params,
            object : AdListener2 {
                override fun onAdSuccess(model: OsAdCommModel<*>?) {
                    val adView = model?.adView ?: return
                    viewGroup.visibility = View.VISIBLE
                    viewGroup.removeAllViews()
                    viewGroup.addView(adView)
                }

                override fun onAdExposed(adCommModel: OsAdCommModel<*>?) {
                }

                override fun onAdClicked(adCommModel: OsAdCommModel<*>?) {
                    QjStatisticHelper.huafeiPageClick(rx1.a(byteArrayOf(), byteArrayOf()))

                }

                override fun onAdError(adCommModel: OsAdCommModel<*>?, i: Int, s: String?) {
                    viewGroup?.visibility = View.GONE
                }

                override fun onAdClose(adCommModel: OsAdCommModel<*>?) {
                }
            })

    }

    /**
     * 展示内嵌广告
     */
    fun showInlineAd(activity: Activity,
                     callBack: RetainCallback?,
                     rootview: ViewGroup,
                     isGift:Boolean
    ){
        // Gift requests always load. Otherwise the pay-fail interval decides, and when it says no
        // the container is hidden, cleared and onClosed is called at once, without any request.
        if (!isGift && shouldShowPayFailAd() == false){
            rootview.visibility = View.GONE
            rootview.removeAllViews()
            callBack?.onClosed()
            return
        }
        val params = OsAdRequestParams()
            .setActivity(activity)
            .setAdPosition(rx1.a(byteArrayOf(), byteArrayOf()))
        // InlineAdListener receives the container and the callback, so showing and closing the
        // inline ad happen in that listener.
        AdManager.getInstance().loadAd(params, InlineAdListener(activity, rootview, callBack))


    }
    // endregion



    // region 通用弹窗方法
    /**
     * 创建通用广告弹窗
     * @param activity 当前Activity
     * @param callback 弹窗回调
     * @param resId 弹窗布局ID
     * @return BaseCenterDialogLife 弹窗容器
     */
    fun createAdDialog(
        activity: ComponentActivity,
        callback: DialogCallback?,
        @IdRes resId: Int
    ): BaseCenterDialogLife {
        // Builds a dialog from the layout, plays the entry animation on fl_root and binds the
        // three buttons. The safe calls skip any button that a layout does not contain.
        val dialog = BaseCenterDialogLife(activity, resId)
        val dialogRoot = dialog.getDialogView()

        // 播放弹窗动画
        val animView = dialogRoot.findViewById<View>(R.id.fl_root)
        ViewAnimator.playAnimation(activity, animView)

        // 绑定按钮事件
        dialogRoot.findViewById<TextView>(R.id.tv_sure)?.setOnClickListener { view ->
            onConfirmClick(dialog, callback, view)
        }
        dialogRoot.findViewById<TextView>(R.id.tv_cancel)?.setOnClickListener { view ->
            onCancelClick(dialog, callback, view)
        }
        dialogRoot.findViewById<View>(R.id.iv_close)?.setOnClickListener { view ->
            onCloseClick(dialog, callback, view)
        }

        // 设置弹窗特性
        dialog.setTouchOutside(false)
        // Back presses and outside touches are disabled, so the dialog closes only through its
        // buttons or a dismiss call in code.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        // show happens here, so callers receive an already visible dialog and add the ad view
        // afterward.
        dialog.show()
        return dialog
    }

    /**
     * Each click handler records the click with Tracker, dismisses the dialog and only then calls
     * the callback, so the callback always receives an already dismissed dialog. With a null
     * callback the click only dismisses.
     */
    private fun onConfirmClick(dialog: BaseCenterDialogLife, callback: DialogCallback?, view: View) {
        Tracker.onClick(view)
        dialog.dismiss()
        callback?.onConfirm(dialog)
    }

    private fun onCancelClick(dialog: BaseCenterDialogLife, callback: DialogCallback?, view: View) {
        Tracker.onClick(view)
        dialog.dismiss()
        callback?.onCancel(dialog)
    }

    private fun onCloseClick(dialog: BaseCenterDialogLife, callback: DialogCallback?, view: View) {
        Tracker.onClick(view)
        dialog.dismiss()
        callback?.onClose(dialog)
    }

    // endregion

    // region 单例与容器
    companion object {
        /**
         * Backed by the Holder object, which the JVM initializes once on first access, so every
         * caller shares one controller and its dialog field.
         */
        @JvmStatic
        val instance: AdDialogController
            /** 单例获取入口（线程安全） */
            get() = Holder.instance
    }

    /** 静态单例容器类 */
    private object Holder {
        val instance: AdDialogController = AdDialogController()
    }
    // endregion

    // region 成员变量
    /** 当前展示的挽留广告弹窗 */
    private var dialog: AdDialog? = null

    val label: String = rx1.a(byteArrayOf(), byteArrayOf())


    /**
     * Loads one more ad whose events go to FinishAdListener along with the given callback;
     * showFullInteractionAd calls this after its ad is clicked.
     */
    fun requestAd(activity: ComponentActivity, callBack: FinishCallback?) {
        val params = OsAdRequestParams()
            .setActivity(activity)
            .setAdPosition(rx1.a(byteArrayOf(), byteArrayOf()))
        AdManager.getInstance().loadAd(params, FinishAdListener(callBack))
    }

}
