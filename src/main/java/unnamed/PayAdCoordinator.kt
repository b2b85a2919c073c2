/*
 * Wraps ad-slot requests and recharge dialogs as suspending calls and chains them into a fallback
 * sequence for commodity offers. Each await function builds an OsAdRequestParams for mActivity,
 * hands its continuation to a listener, and stays suspended until that listener resumes it with
 * true or false. runJobAd fetches commodities through CommodityFetcher. CommodityLaunchCallback
 * then launches a coroutine that tries each offer stage in turn and reports the outcome to
 * mCallback. AdDialogListener builds the bottom recharge dialog with phone input, price grid and
 * countdown, and resumes its continuation on error or through the payment callbacks it passes on.
 */
package unnamed

import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.applog.tracker.Tracker
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.ads.lib.bean.OsAdRequestParams
import com.comm.common_sdk.layoutmanager.OsGridSpaceItemDecoration
import com.comm.widget.dialog.BaseBottomDialogLife
import com.comm.widget.dialog.BaseCenterDialogLife
import com.comm.widget.dialog.FullInteractionDialogLife
import com.component.statistic.helper.QjStatisticHelper
import com.dravato.main.app.QjMainApp
import com.dravato.weather.helper.ad.adapter.OsConponPriceItemAdapter
import com.service.user.QjUserCallbackService
import com.service.user.QjUserService
import com.service.user.bean.QjCommodityBean
import com.service.user.bean.QjPayExtraBean
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

/**
 * 广告位请求与充值弹窗的协程封装。
 *
 * 每个挂起函数发起一次广告请求，在广告回调中恢复并返回 Boolean。
 */
class PayAdCoordinator(
    val mActivity: FragmentActivity,
    val mCallback: ResultCallback
) {
    /* ---- Lazy userService ---- */
    val userService: QjUserService? by lazy { ServiceLocator.getInstance().getService(QjUserService::class.java) }

    /**
     * The JvmName is needed because the property's default getter would be named getActivity on
     * the JVM and clash with the getActivity() function below.
     */
    @get:JvmName("activityValue")
    val activity: FragmentActivity get() = mActivity

    fun getActivity(): FragmentActivity = mActivity
    val userCallbackService by lazy { QjUserCallbackService.getInstance() }

    /** 读取广告位配置的延迟（秒）并换算为毫秒，无配置时为 0。 */
    fun queryDelayMillis(position: String): Long {
        // A missing config gives 0, so the caller's delay returns at once. Otherwise delaySeconds
        // must be non-null, or the !! throws; for example 3 seconds becomes 3 * 1000 = 3000 ms.
        val desc = AdManager3.getInstance().getAdConfig(position)
        return if (desc == null) 0L else (desc.delaySeconds!!.toInt() * 1000).toLong()
    }

    // ═══════════════════════════════════════════════════════════
    //  挂起函数
    // ═══════════════════════════════════════════════════════════

    /** 挂起: 请求广告 → Boolean。*/
    suspend fun awaitPayAd(): Boolean = suspendCancellableCoroutine { cont ->
        val request = OsAdRequestParams()
        request.setActivity(mActivity)
            .setAdPosition(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // The continuation goes to PayAdListener, so this coroutine stays suspended until that
        // listener resumes it; cancelling the caller cancels the continuation.
        AdManager3.getInstance().loadAd(request, PayAdListener(cont))
    }

    /**
     * Same result as awaitPayAd, which it simply calls.
     */
    suspend fun callPayAd(): Boolean = awaitPayAd()

    /** 挂起: 商品底部对话框广告 → Boolean。*/
    suspend fun awaitCommodityDialog(commodityBean: QjCommodityBean): Boolean = suspendCancellableCoroutine { cont ->
        val dialogAdStr = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // Starts empty; AdDialogListener fills it when it builds the dialog, and its close and pay
        // handlers read the same reference to act on that dialog.
        val dialogRef = Ref.ObjectRef<BaseBottomDialogLife>()
        val request = OsAdRequestParams()
        request.setActivity(mActivity)
            .setAdPosition(dialogAdStr)
        // AdDialogListener receives the commodity so the dialog can list its price items and pay
        // for the chosen one.
        AdManager3.getInstance().loadAd(request, AdDialogListener(dialogRef, this@PayAdCoordinator, commodityBean, cont))
    }

    /**
     * 居中对话框广告 → Boolean。
     * 按 withPhone 选择不同的 adPosition。
     */
    suspend fun awaitPhoneDialog(commodityBean: QjCommodityBean, withPhone: Boolean): Boolean =
        suspendCancellableCoroutine { cont ->
            val adPosition = if (withPhone) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else StringDecoder.decode(byteArrayOf(), byteArrayOf())
            // The reference is shared with PayDialogAdListener so it can reach the centre dialog
            // it creates.
            val dialogRef = Ref.ObjectRef<BaseCenterDialogLife?>()
            val request = OsAdRequestParams()
            request.setActivity(mActivity)
                .setAdPosition(adPosition)
            AdManager3.getInstance()
                .loadAd(
                    request,
                    PayDialogAdListener(dialogRef, this@PayAdCoordinator, withPhone, cont, commodityBean)
                )
        }

    /** 挂起: 全屏交互广告 → Boolean。*/
    suspend fun awaitFullInteractionAd(position: String): Boolean =
        suspendCancellableCoroutine { cont ->
            val dialogRef = Ref.ObjectRef<FullInteractionDialogLife?>()
            val request = OsAdRequestParams()
            request.setActivity(mActivity)
                .setAdPosition(position)
            // FullScreenAdListener gets the shared dialog reference and the continuation, so the
            // Boolean result comes only from that listener.
            AdManager3.getInstance().loadAd(
                request,
                FullScreenAdListener(dialogRef, this@PayAdCoordinator, cont)
            )
        }

    /**
     * 全屏付费广告，附带元素内容与商品信息。
     */
    suspend fun awaitElementAd(
        position: String,
        elementContent: String,
        hf: QjCommodityBean
    ): Boolean = suspendCancellableCoroutine { cont ->
        val request = OsAdRequestParams()
        val dialogRef = Ref.ObjectRef<FullInteractionDialogLife?>()
        request.setActivity(mActivity)
            .setAdPosition(position)
        // elementContent and the commodity bean go to FullScreenPayAdListener along with the
        // continuation, which that listener resumes.
        AdManager3.getInstance()
            .loadAd(
                request, FullScreenPayAdListener(dialogRef, this@PayAdCoordinator, elementContent, cont, hf)
            )
    }

    /**
     * 全屏交互广告，由 DialogAdCallback 处理回调。
     */
    suspend fun awaitInteractionAd(position: String): Boolean = suspendCancellableCoroutine { cont ->
        val request = OsAdRequestParams()
        val dialogRef = Ref.ObjectRef<FullInteractionDialogLife?>()
        request.setActivity(mActivity)
            .setAdPosition(position)

        // Same request shape as awaitFullInteractionAd, but the result is handled by
        // DialogAdCallback.
        AdManager3.getInstance()
            .loadAd(request, DialogAdCallback(dialogRef, this@PayAdCoordinator, cont))
    }

    /**
     * 定时延迟广告。
     * 读取广告位配置的延迟后请求广告；无配置时返回 false。
     */
    suspend fun awaitTimedAd(): Boolean = suspendCancellableCoroutine { cont ->
        val desc = AdManager3.getInstance()
            .getAdConfig(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // With no config for the slot, the call returns false at once; the isActive check keeps an
        // already cancelled continuation from being resumed.
        if (desc == null) {
            if (cont.isActive) cont.resume(false)
            return@suspendCancellableCoroutine
        }
        // Delay is derived the same way as in queryDelayMillis, for example 5 seconds becomes 5000
        // ms, and again needs a non-null delaySeconds.
        val millis = (desc.delaySeconds!!.toInt() * 1000).toLong()
        // Only a non-negative delay posts AdRequestTask; that task holds the continuation and this
        // coordinator, so the result comes from it after the delay.
        if (millis >= 0L) {
            QjMainApp.postDelayed(AdRequestTask(cont, this@PayAdCoordinator), millis)
        }
    }

    /**
     * 通过 CommodityFetcher 启动任务，结果交给 jobCallback。
     */
    fun runJobAd(jobCallback: JobCallback) {
        // A fresh ObjectRef holds null, so CommodityLaunchCallback starts with no job and later
        // stores the one it launches in its own field.
        val jobPool = Ref.ObjectRef<Job>()
        CommodityFetcher.fetchCommodities(
            CommodityLaunchCallback(
                jobPool.element, jobCallback, this
            )
        )
    }

    /**
     * Receives the fetched commodity list and runs the ordered ad cascade, reporting to the
     * coordinator's mCallback and telling the JobCallback about its job.
     */
    class CommodityLaunchCallback(private var job: Job?, private val callback: JobCallback,
                                  private val payAd: PayAdCoordinator
    ) : (List<QjCommodityBean>?) -> Unit {

        override fun invoke(commodities: List<QjCommodityBean>?) {

            // A null list ends the flow with false; no coroutine is launched and onJobStarted is
            // not called.
            if (commodities == null) {
                payAd.mCallback.onResult(false)
                return
            }

            // Each lookup takes only the first matching commodity, so duplicates of a type and
            // subtype after the first are ignored; a null result skips that stage.
            val commodityAd = commodities.firstOrNull { it.commodityType == StringDecoder.decode(byteArrayOf(), byteArrayOf()) }

            val pay10element = commodities.firstOrNull { it.commodityType == StringDecoder.decode(byteArrayOf(), byteArrayOf()) && it.subType == StringDecoder.decode(byteArrayOf(), byteArrayOf()) }
            val pay18element = commodities.firstOrNull { it.commodityType == StringDecoder.decode(byteArrayOf(), byteArrayOf()) && it.subType == StringDecoder.decode(byteArrayOf(), byteArrayOf()) }
            val pay25element = commodities.firstOrNull { it.commodityType == StringDecoder.decode(byteArrayOf(), byteArrayOf()) && it.subType == StringDecoder.decode(byteArrayOf(), byteArrayOf()) }
            val pay30element = commodities.firstOrNull { it.commodityType == StringDecoder.decode(byteArrayOf(), byteArrayOf()) && it.subType == StringDecoder.decode(byteArrayOf(), byteArrayOf()) }

            // The body tries the stages in a fixed order: commodityAd, pay10, pay18, pay25, pay30,
            // then the timed ad. A stage whose ad returns true reports true and stops. One that
            // returns false falls through to the next. A run that completes ends with one onResult
            // call.
            this.job = CoroutineLauncher.launch(MainDispatchers.scope, ScopeProvider.defaultDispatcher) {

                Log.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + job)

                // If the job field is already set when the body runs, it is handed to
                // onJobFinished before any ad step.
                job?.let(callback::onJobFinished)
                commodityAd?.let {

                    // An already bought offer (isBuy not 0) with its flag on ends the whole
                    // cascade with false rather than moving on to later stages.
                    if (commodityAd.isBuy != 0 && GlobalConfig.isOpenSjp29Enabled()) {
                        payAd.mCallback.onResult(false)
                        return@launch
                    }

                    // The mode picks the first ad: 0 full-screen interaction, 1 centre dialog with
                    // phone, 2 centre dialog without phone, 3 bottom commodity dialog; any other
                    // value skips this stage.
                    when (GlobalConfig.getAhm292()) {
                        0 -> {
                            // Each branch waits its slot's configured delay before requesting, for
                            // example 2 seconds of config gives a 2000 ms wait.
                            delay(payAd.queryDelayMillis(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                            if (payAd.awaitFullInteractionAd(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                                payAd.mCallback.onResult(true)
                                return@launch
                            }
                        }

                        1 -> {
                            delay(payAd.queryDelayMillis(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                            if (payAd.awaitPhoneDialog(it, true)) {
                                payAd.mCallback.onResult(true)
                                return@launch
                            }
                        }

                        2 -> {
                            delay(payAd.queryDelayMillis(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                            if (payAd.awaitPhoneDialog(it, false)) {
                                payAd.mCallback.onResult(true)
                                return@launch
                            }
                        }

                        3 -> {
                            delay(payAd.queryDelayMillis(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                            if (payAd.awaitCommodityDialog(it)) {
                                payAd.mCallback.onResult(true)
                                return@launch
                            }
                        }
                    }
                }

                // Reached when there is no commodityAd, its mode matched no branch, or its ad
                // returned false.
                pay10element?.let {

                    if (pay10element.isBuy != 0 && GlobalConfig.isOpenSjp29Enabled()) {
                        payAd.mCallback.onResult(false)
                        return@launch
                    }

                    delay(payAd.queryDelayMillis(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                    if (payAd.awaitInteractionAd(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                        payAd.mCallback.onResult(true)
                        return@launch
                    }
                }

                pay18element?.let {

                    // Unlike the commodityAd and pay10 checks, this stage is gated by
                    // isOpenOnlineJobEnabled5.
                    if (pay18element.isBuy != 0 && GlobalConfig.isOpenOnlineJobEnabled5()) {
                        payAd.mCallback.onResult(false)
                        return@launch
                    }

                    delay(payAd.queryDelayMillis(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                    // The pay18, pay25 and pay30 stages all use awaitElementAd, passing the
                    // matching commodity bean to the full-screen pay listener.
                    if (payAd.awaitElementAd(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), pay18element)) {
                        payAd.mCallback.onResult(true)
                        return@launch
                    }
                }

                pay25element?.let {

                    // pay25 is gated by isOpenSjp3Enabled and pay30 below by isOpenSjp1Enabled.
                    if (pay25element.isBuy != 0 && GlobalConfig.isOpenSjp3Enabled()) {
                        payAd.mCallback.onResult(false)
                        return@launch
                    }

                    delay(payAd.queryDelayMillis(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                    if (payAd.awaitElementAd(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), pay25element)) {
                        payAd.mCallback.onResult(true)
                        return@launch
                    }
                }

                pay30element?.let {

                    if (pay30element.isBuy != 0 && GlobalConfig.isOpenSjp1Enabled()) {
                        payAd.mCallback.onResult(false)
                        return@launch
                    }

                    delay(payAd.queryDelayMillis(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                    if (payAd.awaitElementAd(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), pay30element)) {
                        payAd.mCallback.onResult(true)
                        return@launch
                    }
                }

                // Final fallback: the timed ad is tried only after every earlier stage was absent
                // or returned false.
                if (payAd.awaitTimedAd()) {
                    // The companion flag is set only on this path, so it records that the timed ad
                    // succeeded.
                    isEnabled = true
                    payAd.mCallback.onResult(true)
                    return@launch
                }

                // Reached when all stages were skipped or returned false.
                payAd.mCallback.onResult(false)
            }

            // Called right after launch with the job just stored, so the caller can hold or cancel
            // it.
            callback.onJobStarted(this.job)
        }
    }

    /**
     * Builds and drives the bottom recharge dialog for one ad load; the shared dialog reference
     * and the continuation tie its handlers to a single Boolean result.
     */
    class AdDialogListener(
        private val ref: Ref.ObjectRef<BaseBottomDialogLife>,
        private val coordinator: PayAdCoordinator,
        private val commodityBean: QjCommodityBean,
        private val continuation: CancellableContinuation<Boolean>
    ) : AdListener2 {

        class FocusStatListener : View.OnFocusChangeListener {
            /**
             * The event goes to Tracker on every focus change, but the entry statistic is sent
             * only when the field gains focus.
             */
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                Tracker.onFocusChange(v, hasFocus)
                if (hasFocus) {
                    QjStatisticHelper.huaFeiEntryClick(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                }
            }
        }

        class CountdownListener(
            private val endTime: Long,
            private val tvMinutes: TextView,
            private val tvSeconds: TextView,
            private val tvMilli: TextView
        ) : CountDownTimer2.Listener {
            override fun onTick(time: Long) {
                // Remaining time is recomputed from endTime on each tick instead of using the tick
                // argument, so the display follows the wall clock.
                val remaining = endTime - System.currentTimeMillis()
                if (remaining > 0L) {
                    // Whole seconds are passed on, for example 65,500 ms remaining gives 65.
                    val t = TimeUtil.toEndTime(remaining / 1000)
                    tvMinutes.text = t.minutes
                    tvSeconds.text = t.second
                    tvMilli.text = t.millisecond
                } else {
                    // Once endTime has passed, all three fields show fixed text instead of a
                    // negative time.
                    tvMinutes.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    tvSeconds.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    tvMilli.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                }
            }

            override fun onComplete(adPosition: String?) {
            }
        }

        class PayConfirmClickListener(
            private val phoneInput: EditText,
            private val commodityBean: QjCommodityBean,
            private val coordinator: PayAdCoordinator,
            private val continuation: CancellableContinuation<Boolean>,
            private val ref: Ref.ObjectRef<BaseBottomDialogLife>
        ) : View.OnClickListener {
            override fun onClick(v: View?) {
                Tracker.onClick(v)
                // Spaces are stripped before paying, so an input of "12 34" is sent as "1234".
                val phoneText = phoneInput.editableText.toString().replace(" ", "")
                val priceItem = commodityBean.commodityPriceList.find {
                    it.sellOut == StringDecoder.decode(byteArrayOf(), byteArrayOf())
                } ?: return
                val extraBean = QjPayExtraBean(phoneText)
                // If userService is null the safe call skips the payment, but the click statistic
                // below is still sent. PayConfirmCallback gets the continuation, the dialog
                // reference and the chosen item, so the result comes from the payment callback.
                coordinator.userService?.payForCommodity(
                    coordinator.mActivity,
                    coordinator.userService?.getUserToken(coordinator.mActivity),
                    priceItem,
                    extraBean,
                    2,
                    PayConfirmCallback(
                        continuation, ref, coordinator, priceItem, extraBean
                    )
                )
                QjStatisticHelper.huaFeiEntryClick(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            }
        }

        override fun onAdClicked(model: OsAdCommModel<*>?) {}

        override fun onAdClose(model: OsAdCommModel<*>?) {
            // With a model, the close mode configured for its ad position decides how
            // AdExposureReporter closes the dialog; without one the dialog is just dismissed.
            if (model != null) {
                val recordTaskResp = AdManager3.getInstance().getCloseMode(model.adPosition)
                AdExposureReporter.handleClose(ref.element, coordinator.mActivity, recordTaskResp)
            } else {
                ref.element?.dismiss()
            }

            // After closing, the payment dialog is shown and its PayCompleteCallback holds the
            // continuation, so the suspended caller gets its result from there.
            coordinator.userService?.showPaymentDialog(
                coordinator.mActivity,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                PayCompleteCallback(continuation)
            )

            QjStatisticHelper.huaFeiEntryClick(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        }

        override fun onAdError(model: OsAdCommModel<*>?, errorCode: Int, errorMsg: String?) {
            // The isActive guard keeps a second resume from happening when the continuation was
            // already resumed or cancelled.
            if (continuation.isActive) {
                continuation.resume(false)
            }
        }

        override fun onAdExposed(model: OsAdCommModel<*>?) {
            Log.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + model?.adPosition)
        }

        override fun onAdSuccess(model: OsAdCommModel<*>?) {
            // A null model or missing ad view is routed to onAdError, so the caller receives
            // false.
            model ?: return onAdError(model, 0, null)
            val chargeAdView = model.adView ?: return onAdError(model, 0, null)

            // The new dialog is stored in the shared reference before its views are wired, so the
            // close and confirm handlers find the same instance.
            ref.element = BaseBottomDialogLife(coordinator.mActivity, 2131492999)
            val dialogView = ref.element!!.dialogView

            val adContainer = dialogView.findViewById<ViewGroup>(R.id.ad_root_layout)!!
            adContainer.addView(chargeAdView)

            val phoneInput = dialogView.findViewById<EditText>(R.id.phone_edit)!!
            phoneInput.onFocusChangeListener = FocusStatListener()

            dialogView.findViewById<View>(R.id.phone_del)!!
                .setOnClickListener(PayCloseClickListener(coordinator))
            dialogView.findViewById<View>(2131299954)!!
                .setOnClickListener(PayCancelClickListener(coordinator))

            dialogView.findViewById<View>(R.id.bottom_bt)!!
                .setOnClickListener(PayConfirmClickListener(
                    phoneInput, commodityBean, coordinator, continuation, ref
                ))

            // The countdown target is now plus the configured millis; the timer below runs up to
            // 100000 ms in 10 ms ticks, and each tick redraws from this target.
            val endTime = System.currentTimeMillis() + GlobalConfig.getAcdtMillis()
            val tvMinutes = dialogView.findViewById<TextView>(R.id.ad_count_down_tv_minute)!!
            val tvSeconds = dialogView.findViewById<TextView>(R.id.ad_count_down_tv_second)!!
            val tvMilli = dialogView.findViewById<TextView>(R.id.ad_count_down_tv_millisecond)!!
            CountDownTimer2("")
                .start(100000L, 10L, CountdownListener(endTime, tvMinutes, tvSeconds, tvMilli))

            val priceRecycler = dialogView.findViewById<RecyclerView>(R.id.pay_ad_goods_rcy)!!
            // Three columns, matching the span count given to the spacing decoration below.
            priceRecycler.layoutManager = GridLayoutManager(coordinator.mActivity, 3)
            priceRecycler.overScrollMode = View.OVER_SCROLL_NEVER
            priceRecycler.addItemDecoration(
                OsGridSpaceItemDecoration(
                    3,
                    ColorUtils.getDimension(coordinator.mActivity, 2131165910),
                    ColorUtils.getDimension(coordinator.mActivity, 2131165799)
                )
            )

            val priceAdapter = OsConponPriceItemAdapter(commodityBean.commodityPriceList)
            // The adapter lists the commodity's own price items, the same list the confirm click
            // searches.
            priceAdapter.setItemCallback(CommodityItemCallback())
            priceRecycler.adapter = priceAdapter

            // Outside touch and cancel are turned off before show, so the dialog closes through
            // its own buttons or the ad close path.
            ref.element?.setTouchOutside(false)
            ref.element?.setCancel(false)
            ref.element?.show()

            // The show statistic is sent only after the dialog is built and shown.
            QjStatisticHelper.huaFeiEntryShow(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }

    companion object {

        /**
         * Set to true only after the timed ad succeeds in CommodityLaunchCallback.
         */
        var isEnabled: Boolean = false
            set(value) {
                field = value
            }
    }
}
