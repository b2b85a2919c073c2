/*
 * Decides whether to offer a red packet through an ad dialog and reports the outcome to
 * ResultCallback. requestRedPacketInfo checks AppConfig and fetches the packet through
 * RedPacketApi. On the main thread it reads a stored boolean flag and the packet state, then
 * suspends in loadAndShowAd. loadAndShowAd waits the ad position's configured delay, loads the ad
 * and wraps its view in a dialog the user cannot cancel; listener callbacks resume the suspended
 * call with true or false. A click starts a second load through requestAdSuspend, then a skip
 * submission that shows the reward.
 */
package unnamed

import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.airbnb.lottie.LottieAnimationView
import com.alibaba.android.arouter.launcher.ARouter
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.ads.lib.bean.OsAdRequestParams
import com.comm.widget.dialog.BaseCenterDialogLife
import com.component.statistic.helper.QjRedPacketStatisticHelper
import com.dravato.main.app.QjMainApp
import com.service.redpacket.QjRedPacketService
import com.service.redpacket.bean.RedPacketPojo
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * 红包广告核心协调器
 */
class RedPacketAdHelper(val activity: FragmentActivity, val callback: ResultCallback) {

    companion object

    /**
     * Resolved through ARouter on first access and then reused; the type is nullable, so every use
     * goes through ?.
     */
    val redPacketService: QjRedPacketService? by lazy {
        ARouter.getInstance().navigation(QjRedPacketService::class.java)
    }

    /**
     * When the AppConfig check fails, false is reported and no network request is made.
     */
    fun requestRedPacketInfo() {
        if (!AppConfig.isOpenHbEnabled()) {
            callback.onResult(false)
            return
        }
        
        // The packet check and the ad flow are moved onto the main dispatcher, because they build
        // views and show a dialog.
        RedPacketApi.requestRedPacket { data ->
            if (data == null) {
                callback.onResult(false)
                return@requestRedPacket
            }
            // 第一步：检查红包是否有阅温区或者看广告后下一个红包可领取
            GlobalScope.launch(Dispatchers.Main) {
                val hasAdForMore = ConfigManager.getInstance().getBoolean(rx1.a(byteArrayOf(), byteArrayOf()), false)
                // The ad is offered if the packet can be received now, or if the flag is set and a
                // next packet exists. Example: enableReceive false, flag true, hasNextToReceive
                // true gives an ad; the same packet with the flag false reports false.
                if (data.enableReceive() || (hasAdForMore && data.hasNextToReceive())) {
                    val modelCode = rx1.a(byteArrayOf(), byteArrayOf())
                    val result = loadAndShowAd(modelCode, data, hasAdForMore)
                    // The Boolean from loadAndShowAd is passed through unchanged.
                    if (result) {
                        callback.onResult(true)
                    } else {
                        callback.onResult(false)
                    }
                } else {
                    callback.onResult(false)
                }
            }
        }
    }

    /**
     * Suspends until the SDK reports success (true) or error (false); close, click and exposure
     * are ignored. The isActive checks stop a second resume, which would throw
     * IllegalStateException.
     */
    private suspend fun requestAdSuspend(): Boolean = suspendCancellableCoroutine { continuation ->
        val params = OsAdRequestParams()
        params.setActivity(activity).setAdPosition(rx1.a(byteArrayOf(), byteArrayOf()))
        AdManager3.getInstance().loadAd(params, object : AdListener2 {
            override fun onAdClicked(adCommModel: OsAdCommModel<*>?) {
            }

            override fun onAdClose(adCommModel: OsAdCommModel<*>?) {
            }

            override fun onAdError(adCommModel: OsAdCommModel<*>?, errorCode: Int, errorMsg: String?) {
                if (continuation.isActive) {
                    continuation.resume(false)
                }
            }

            override fun onAdExposed(adCommModel: OsAdCommModel<*>?) {
            }

            override fun onAdSuccess(adCommModel: OsAdCommModel<*>?) {
                if (continuation.isActive) {
                    continuation.resume(true)
                }
            }

            override fun onImageLoadEnd(adCommModel: OsAdCommModel<*>?) {
            }
        })
    }

    /**
     * Resumes true when the ad is closed, or after a click followed by a successful skip. Resumes
     * false on an ad error or when the position has no config. The result is delivered only
     * through the listener, so the coroutine stays suspended until one of those paths runs.
     */
    private suspend fun loadAndShowAd(
        adPositionId: String,
        data: RedPacketPojo,
        hasAdForMore: Boolean
    ): Boolean = suspendCancellableCoroutine { continuation ->

        var buttonName = rx1.a(byteArrayOf(), byteArrayOf())
        /**
         * 提前判断是否配置时间间隔
         */
        val item = AdManager3.getInstance().getAdConfig(adPositionId)
        // Set only when a config was found, so the check at the end resumes false only for a
        // missing config.
        var hasAdConfig = false
        if (item != null) {
            // 配置的间隔以秒为单位
            val delay = (item.getDelaySeconds()!! * 1000).toLong()
            if (delay >= 0) {
                // The ad load starts only after the delay passes on QjMainApp's handler.
                QjMainApp.postDelayed({

                    // Captured by every callback below; it stays null until onAdSuccess builds it,
                    // which is why each dismiss uses ?.
                    var redPacketDialog: BaseCenterDialogLife? = null
                    val adParams = OsAdRequestParams()
                    adParams.setActivity(activity).setAdPosition(adPositionId)
                    AdManager3.getInstance().loadAd(adParams, object : AdListener2 {
                        // These belong to this listener object; onAdSuccess sets them and
                        // onImageLoadEnd reads them.
                        private var containerView: ViewGroup? = null
                        private var tvAmount: TextView? = null

                        override fun onAdClicked(adCommModel: OsAdCommModel<*>?) {
                            ToastUtils.getInstance()
                                .showImageToast(activity, R.mipmap.icon_success)
                            // A click loads a further ad first. If that load fails, only a result
                            // statistic is sent: the dialog stays open and the outer call is not
                            // resumed here.
                            GlobalScope.launch(Dispatchers.Main) {
                                //判断是否加载下一个广告
                                if (!requestAdSuspend()) {
                                    QjRedPacketStatisticHelper.redPacketReceiveResult(
                                        rx1.a(byteArrayOf(), byteArrayOf()),
                                        ""
                                    )
                                    return@launch
                                }
                                // When submitSkip reports failure nothing happens, so the dialog
                                // stays up. On success the stored flag is cleared, the reward for
                                // nextMoney is shown, true is resumed and the dialog closes.
                                RedPacketApi.submitSkip(hasAdForMore) { success ->
                                    if (success) {
                                        //重置广告标记
                                        ConfigManager.getInstance()
                                            .putBoolean(rx1.a(byteArrayOf(), byteArrayOf()), false)
                                        redPacketService?.showRedPacketReward(
                                            activity,
                                            rx1.a(byteArrayOf(), byteArrayOf()),
                                            data.nextMoney
                                        )
                                        if (continuation.isActive) {
                                            continuation.resume(true)
                                        }
                                        redPacketDialog?.dismiss()
                                    }
                                }
                            }
                            // The label depends on the first yyw entry. A non-zero reward type
                            // with style code 1 gives one value, any other style gives a second
                            // value, and no reward gives a third.
                            QjRedPacketStatisticHelper.redPacketPopupClick(
                                buttonName,
                                if (hasYywReward(adCommModel)) {
                                    if (getYywCode(adCommModel) == 1) rx1.a(byteArrayOf(), byteArrayOf())
                                    else rx1.a(byteArrayOf(), byteArrayOf())
                                } else rx1.a(byteArrayOf(), byteArrayOf())
                            )
                        }

                        // Closing the ad also resumes true, so the caller gets true without a
                        // click. When a model is present, AdDialogHelper dismisses the dialog
                        // using the close type configured for that position.
                        override fun onAdClose(adCommModel: OsAdCommModel<*>?) {
                            if (continuation.isActive) {
                                continuation.resume(true)
                            }
                            if (adCommModel != null) {
                                val closeType = AdManager3.getInstance().getCloseType(adCommModel.adPosition)
                                AdDialogHelper.dismissAdDialog(redPacketDialog, activity, closeType)
                            } else {
                                redPacketDialog?.dismiss()
                            }
                            QjRedPacketStatisticHelper.redPacketPopupClick(
                                buttonName,
                                if (hasYywReward(adCommModel)) rx1.a(byteArrayOf(), byteArrayOf()) else rx1.a(byteArrayOf(), byteArrayOf())
                            )
                        }

                        override fun onAdError(adCommModel: OsAdCommModel<*>?, errorCode: Int, errorMsg: String?) {
                            if (continuation.isActive) {
                                continuation.resume(false)
                            }
                        }

                        override fun onAdExposed(adCommModel: OsAdCommModel<*>?) {
                            Log.e(
                                rx1.a(byteArrayOf(), byteArrayOf()),
                                rx1.a(byteArrayOf(), byteArrayOf()) + adCommModel?.adPosition
                            )
                            // buttonName is shared with the click and close handlers, so changing
                            // it here also changes the labels they send later.
                            if (hasYywReward(adCommModel)) buttonName =
                                rx1.a(byteArrayOf(), byteArrayOf())
                            QjRedPacketStatisticHelper.redPacketPopupShow(
                                buttonName
                            )
                        }

                        override fun onAdSuccess(adCommModel: OsAdCommModel<*>?) {
                            // With no model or no ad view no dialog is built and nothing is
                            // resumed here.
                            if (adCommModel == null) return
                            val adView = adCommModel.adView
                            if (adView != null) {
                                redPacketDialog = BaseCenterDialogLife(
                                    activity,
                                    2131493008
                                )
                                val contentView = redPacketDialog!!.getDialogView()
                                // The SDK's ad view is placed inside a container in the dialog
                                // layout.
                                contentView.findViewById<ViewGroup>(2131296347).addView(adView)
                                val lottieView: LottieAnimationView =
                                    contentView.findViewById(R.id.lottie_view)
                                playLottieAnimation(
                                    lottieView,
                                    48,
                                    rx1.a(byteArrayOf(), byteArrayOf()),
                                    rx1.a(byteArrayOf(), byteArrayOf())
                                )

                                tvAmount = contentView.findViewById(R.id.tv_amount_for_next)
                                // Shows the amount of the next packet, the same nextMoney later
                                // passed to showRedPacketReward.
                                tvAmount?.text = data.nextMoney.toString()
                                containerView = contentView.findViewById(2131298249)
                                // INVISIBLE keeps the container's space in the layout while it is
                                // hidden; onImageLoadEnd reveals it.
                                containerView?.visibility = View.INVISIBLE

                                // Outside touches and back presses cannot close the dialog, so
                                // only the close and skip paths dismiss it.
                                redPacketDialog?.setTouchOutside(false)
                                redPacketDialog?.setCancel(false)
                                redPacketDialog?.show()
                            }
                        }

                        override fun onImageLoadEnd(adCommModel: OsAdCommModel<*>?) {
                            // Nothing to reveal if onAdSuccess did not build the dialog.
                            if (containerView == null) return
                            // Two yyw config values are used here, each with a fallback string:
                            // the outer one is the delay before the container appears, the inner
                            // one is the fade animation's duration. Both are converted with
                            // toLong.
                            containerView?.postDelayed(
                                {
                                    containerView?.visibility = View.VISIBLE
                                    containerView?.let {
                                        val showBtnTime = YywConfigUtils.getConfigValue(
                                            adCommModel?.yywList,
                                            rx1.a(byteArrayOf(), byteArrayOf())
                                        )
                                        it.playAnim(
                                            R.anim.alpha_al_100,
                                            (showBtnTime ?: rx1.a(byteArrayOf(), byteArrayOf())).toLong()
                                        )
                                    }
                                },
                                (YywConfigUtils.getConfigValue(
                                    adCommModel?.yywList,
                                    rx1.a(byteArrayOf(), byteArrayOf())
                                ) ?: rx1.a(byteArrayOf(), byteArrayOf())).toLong()
                            )
                        }
                    })
                }, delay)
            }
            hasAdConfig = true
        }
        // Runs at once, before the delayed load, so for a found config the continuation is left
        // for the listener to resume.
        if (!hasAdConfig) {
            if (continuation.isActive) {
                continuation.resume(false)
            }
        }
    }

    fun hasYywReward(model: OsAdCommModel<*>?): Boolean {
        // The first entry's reward type decides. For example, an empty or null list gives 0, so
        // the result is false, while a reward type of 2 gives true.
        return (model?.yywList?.getOrNull(0)?.getRewardType() ?: 0) != 0
    }

    /**
     * Gives 0 when the model, the list or its first entry is missing.
     */
    fun getYywCode(model: OsAdCommModel<*>?): Int =
        model?.yywList?.getOrNull(0)?.getStyleCode() ?: 0

}
