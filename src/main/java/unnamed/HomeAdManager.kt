/*
 * Shows a full-screen ad before a home-page action goes on, sometimes after a countdown dialog,
 * and reports the result through success and error callbacks and event-bus events. showAd stores
 * the activity and callbacks, then either opens the countdown dialog or calls requestAd at once.
 * The countdown ticks once a second: a sleeping background thread posts to countdownHandler, and
 * reaching zero or pressing close leads to requestAd. requestAd uses shouldShowAd to pick the
 * first enabled position, skips the ad if isAdExpired says it is not yet due, and hands
 * AdEventListener to the ad library. requestAdInline runs the same checks but keeps its callbacks
 * inside a DialogAdListener; both paths share isLoading, adPosition and the timestamp written by
 * recordAdShown.
 */
package unnamed

import android.app.Activity
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.R

import com.bytedance.applog.tracker.Tracker
import com.comm.ads.config.OsAdConfigService
import com.comm.ads.lib.OsAdLibService
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.ads.lib.bean.OsAdRequestParams
import com.comm.common_res.entity.HomeDay45AdClickEvent
import com.comm.common_res.entity.HomeDay45AdErrorEvent
import com.component.statistic.helper.QjStatisticHelper
import com.zalrilor.libary.utils.TsNetworkUtils

import org.simple.eventbus.EventBus

object HomeAdManager {
        /** The object under the name the day detail page uses. */
        @JvmField
        val Companion: HomeAdManager = this

        /**
         * Same object as Companion; both fields simply return this.
         */
        @JvmField
        val instance: HomeAdManager = this

        /**
         * What id CounterThread posts and the only one handleMessage acts on.
         */
        val MSG_COUNTDOWN = 999
        /**
         * Both services are looked up once, when the object is first initialised.
         */
        private val adLibService = ServiceLocator.manager().get(OsAdLibService::class.java)
        private val adConfigService = ServiceLocator.manager().get(OsAdConfigService::class.java)

        /**
         * activity and the two callbacks are replaced on every showAd call and read later by
         * requestAd and AdEventListener.
         */
        private var activity: Activity? = null
        private var successCallback: Function0<Unit>? = null
        private var errorCallback: Function0<Unit>? = null
        /**
         * Set just before loadAd and cleared only in onAdSuccess or onAdError of either listener;
         * while true, both request methods return without invoking any callback.
         */
        private var isLoading = false
        private var countdownDialog: BaseDialog? = null
        private var countdownView: TextView? = null
        var adDialog: AdDialog2? = null
        private var currentAdDialog: AdDialog3? = null

        /**
         * adPosition3 is checked before adPosition2 in shouldShowAd.
         */
        private val adPosition3 = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        private val adPosition2 = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        /**
         * Written by shouldShowAd and read both when building the request and inside the listeners
         * to choose a branch.
         */
        private var adPosition: String = ""
        /**
         * Seconds left on the countdown; -1 marks it cancelled, so a pending tick decrements to
         * -2, matches neither branch and requests no ad.
         */
        var d45Count = 3

        /**
         * The no-argument Handler binds to the looper of the thread that initialises this object,
         * so ticks and text updates run there.
         */
        private val countdownHandler: Handler = object : Handler() {
            override fun handleMessage(msg: Message) {
                if (msg.what == MSG_COUNTDOWN) {
                    // Drops any duplicate tick still queued so one tick is handled per second.
                    removeMessages(MSG_COUNTDOWN)
                    // Starting from 3, ticks show 2 and then 1; the third tick reaches 0, closes
                    // the dialog and loads the ad.
                    d45Count--
                    if (d45Count > 0) {
                        countdownView?.text = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + d45Count + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        // Each tick starts a fresh one-shot CounterThread, so the chain stops once
                        // the count is no longer above zero.
                        val thread = ThreadUtil.create(CounterThread(), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        thread.start()
                    } else if (d45Count == 0) {
                        // 倒计时结束，关闭弹窗并加载广告
                        countdownDialog?.dismiss()
                        QjStatisticHelper.dialogClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        requestAd()
                    }
                }
            }
        }

        /**
         * Sleeps one second, then posts a single tick; if interrupted it posts nothing and the
         * countdown stalls.
         */
        class CounterThread : Thread(StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
            override fun run() {
                try {
                    sleep(1000)
                    countdownHandler.sendEmptyMessage(MSG_COUNTDOWN)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
            }
        }

     /**
      * Cancels the countdown and closes the dialog without loading an ad or invoking a callback;
      * the click is logged before the debounce check, so rapid clicks are still counted.
      */
     fun onSkipClick(view: View) {
        Tracker.onClick(view)
        // 跳过广告
        QjStatisticHelper.dialogClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        if (ClickDebounce.helper.isRapidClick()) {
            return
        }
        d45Count = -1
        countdownDialog?.dismiss()
    }

     /**
      * Closing cancels the countdown like skip, but then requests the ad at once instead of
      * waiting for zero.
      */
     fun onCloseClick(view: View) {
        Tracker.onClick(view)
        QjStatisticHelper.dialogClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        if (ClickDebounce.helper.isRapidClick()) {
            return
        }
        d45Count = -1
        countdownDialog?.dismiss()
        // 关闭页面，加载广告
        requestAd()
    }

    /**
     * Needs showAd to have set activity first. The countdown text view is also the close button.
     */
    fun showCountdownDialog() {
        if (activity == null) {
            return
        }
        countdownDialog = BaseDialog(activity!!, 2131493449)
        val contentText = countdownDialog?.dialogView?.findViewById<TextView>(R.id.content)
        // The prefix is followed by the same configured value isAdExpired passes as its interval.
        contentText?.text = (StringDecoder.decode(byteArrayOf(), byteArrayOf()) + GlobalConfig.getRiddValue()).toString() + ""
        countdownView = countdownDialog?.dialogView?.findViewById(2131296725)
        countdownView?.setOnClickListener { onCloseClick(it) }
        val skipView = countdownDialog?.dialogView?.findViewById<TextView>(2131296622)
        skipView?.setOnClickListener { onSkipClick(it) }
        d45Count = GlobalConfig.getD45Count()
        // With a configured count of zero or less, fixed text is shown and no timer starts, so
        // only close or skip end the dialog.
        if (d45Count <= 0) {
            countdownView?.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        } else {
            countdownView?.text = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + d45Count + StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val thread = ThreadUtil.create(CounterThread(), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            thread.start()
        }
        // Touches outside the dialog cannot dismiss it, so the countdown ends only through its
        // buttons or the timer.
        countdownDialog?.setTouchOutside(false)
        countdownDialog?.show()
    }

    fun showAd(activity: Activity, success: Function0<Unit>?, error: Function0<Unit>?) {
        HomeAdManager.activity = activity
        successCallback = success
        errorCallback = error
        // The config flag decides between the countdown dialog and an immediate request.
        if (GlobalConfig.isOpenTddEnabled()) {
            showCountdownDialog()
        } else {
            requestAd()
        }
    }

        /**
         * Posts true when no ad is due and false when one is; as a side effect it also updates
         * adPosition through shouldShowAd.
         */
        fun toggleAdCloseEvent() {
            postAdCloseEvent(!shouldShowAd())
        }


        /**
         * The first position whose status is 0 wins and is stored in adPosition; if neither is 0,
         * no ad is shown and adPosition keeps its previous value.
         */
        fun shouldShowAd(): Boolean {
            if (adConfigService.getAdPositionStatus(adPosition3) == 0) {
                adPosition = adPosition3
                return isAdExpired()
            } else if (adConfigService.getAdPositionStatus(adPosition2) == 0) {
                adPosition = adPosition2
                return isAdExpired()
            } else {
                return false
            }
        }

    /**
     * A missing or unreadable timestamp counts as expired, so the ad is shown; otherwise TimeUtil2
     * compares now with the stored time using the configured interval.
     */
    fun isAdExpired(): Boolean {
        val value = PreferenceStore2.configStoreInstance.store().getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
        if (TextUtils.isEmpty(value)) {
            return true
        }
        return try {
            val now = System.currentTimeMillis()
            // The stored text is decoded back to milliseconds; anything that does not parse as a
            // Long falls into the catch and returns true.
            val decoded = CodecUtils.asText(CodecUtils.decode(value))
            val adTime = decoded.toLong()
            TimeUtil2.isIntervalElapsed(now, adTime, GlobalConfig.getRiddValue())
        } catch (e: Exception) {
            e.printStackTrace()
            true
        }
    }

    /**
     * Only forwards to showAd, so the countdown dialog can still appear first.
     */
    fun requestAd(activity: Activity, success: Function0<Unit>?, error: Function0<Unit>?) = showAd(activity, success, error)

    /**
     * Checks run in order: activity, network (toast only, neither callback runs), isLoading, then
     * whether an ad is due.
     */
    fun requestAd() {
        if (activity == null) {
            return
        }
        if (!TsNetworkUtils.isNetworkAvailable(activity!!)) {
            ToastUtils3.toaster.showText(activity!!.getString(2131820640))
            return
        }
        if (isLoading) {
            return
        }

        val shouldShow = shouldShowAd()
        // When no ad is due the flow continues at once, and no timestamp is recorded.
        if (!shouldShow) {
            // 不需要显示广告，直接回调成功
            successCallback?.invoke()
            return
        }
        isLoading = true
        val params = OsAdRequestParams()
        params.setActivity(activity!!)
        params.setAdPosition(adPosition)
        adLibService.loadAd(params, AdEventListener())
    }

    /**
     * Reads the shared fields when each callback fires, so a showAd call during loading changes
     * which callbacks run.
     */
    private class AdEventListener : AdListener2 {
            private var videoCompleteFlag = false

            override fun onAdSuccess(adCommModel: OsAdCommModel<*>?) {
                // Only for this position is the ad view wrapped in an AdDialog2; for any other
                // position nothing is shown here.
                if (TextUtils.equals(adPosition, StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                    val adView = adCommModel?.adView
                    if (adView != null && activity != null && !activity!!.isDestroyed()) {
                        try {
                            // Closes a dialog left from an earlier load before replacing it;
                            // failures are only printed.
                            if (adDialog != null && adDialog!!.isShowing()) {
                                adDialog!!.dismiss()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        adDialog = AdDialog2(activity!!, adView)
                        adDialog!!.show()
                    }
                }
                // Cleared on every success, whichever branch ran, so a later request can proceed.
                isLoading = false
            }

            /**
             * Failure closes the wrapper, posts an error event and runs the stored error callback.
             */
            override fun onAdError(adCommModel: OsAdCommModel<*>?, code: Int, message: String?) {
                dismissAdDialog()
                isLoading = false
                EventBus.getDefault().post(HomeDay45AdErrorEvent())
                errorCallback?.invoke()
            }

            override fun onAdVideoComplete(adCommModel: OsAdCommModel<*>?) {
                AdListenerDefaults.onAdVideoComplete(this, adCommModel)
                videoCompleteFlag = true
            }


            /**
             * For the first matched position, a close alone means success, and no timestamp is
             * recorded here. For the second, success needs a finished video; closing earlier runs
             * no callback.
             */
            override fun onAdClose(adCommModel: OsAdCommModel<*>?) {
            dismissAdDialog()
                if (TextUtils.equals(adPosition, StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                    postAdCloseEvent(true)
                    successCallback?.invoke()
                    return
                }
                if (TextUtils.equals(adPosition, StringDecoder.decode(byteArrayOf(), byteArrayOf())) && videoCompleteFlag) {
                    recordAdShown()
                    postAdCloseEvent(true)
                    successCallback?.invoke()
                }
            }

            /**
             * Exposure records the show time for this position, so the next isAdExpired check
             * starts from it.
             */
            override fun onAdExposed(adCommModel: OsAdCommModel<*>?) {
                if (TextUtils.equals(adPosition, StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                    recordAdShown()
                }
            }

            /**
             * A click closes the AdDialog2 wrapper.
             */
            override fun onAdClicked(adCommModel: OsAdCommModel<*>?) {
                dismissAdDialog()
            }


            /**
             * The remaining callbacks only forward to the shared defaults.
             */
            override fun onAdNext(adCommModel: OsAdCommModel<*>?) {
                AdListenerDefaults.onAdNext(this, adCommModel)
            }

            override fun onAdAnimShowNext(adCommModel: OsAdCommModel<*>?) {
                AdListenerDefaults.onAdAnimShowNext(this, adCommModel)
            }

            override fun onStartActivity(adCommModel: OsAdCommModel<*>?, src: String?, srcType: String?, dismiss: String?) {
                AdListenerDefaults.onStartActivity(this, adCommModel, src, srcType, dismiss)
            }

            override fun onImageLoadEnd(adCommModel: OsAdCommModel<*>?) {
                AdListenerDefaults.onImageLoadEnd(this, adCommModel)
            }
        }

    /**
     * Uses the same gating as requestAd but has no countdown, and its callbacks travel with the
     * listener instead of overwriting the shared fields.
     */
    fun requestAdInline(activity: Activity, success: Function0<Unit>?, error: Function0<Unit>?) {
        if (!TsNetworkUtils.isNetworkAvailable(activity)) {
            ToastUtils3.toaster.showText(activity.getString(2131820640))
            return
        }
        if (isLoading) {
            return
        }
        if (!shouldShowAd()) {
            success?.invoke()
            return
        }
        isLoading = true
        val params = OsAdRequestParams()
        params.setActivity(activity)
        params.setAdPosition(adPosition)
        adLibService.loadAd(params, DialogAdListener(activity, error, success))
    }

    /**
     * Holds its own activity and callbacks, yet still resets the shared isLoading and writes
     * currentAdDialog.
     */
    private class DialogAdListener(private val activity: Activity, private val errorCallback: Function0<Unit>?, private val successCallback: Function0<Unit>?) : AdListener2 {
            private var videoCompleteFlag = false

            override fun onAdSuccess(adCommModel: OsAdCommModel<*>?) {
                if (TextUtils.equals(adPosition, StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                    val adView = adCommModel?.adView
                    // Shows the dialog only when both the model and its view exist.
                    if (adCommModel != null && adView != null) {
                        currentAdDialog = AdDialog3(activity, adView, adCommModel)
                        currentAdDialog?.show()
                    }
                }
                isLoading = false
            }

            /**
             * Unlike AdEventListener, posts no error event here.
             */
            override fun onAdError(adCommModel: OsAdCommModel<*>?, code: Int, message: String?) {
                currentAdDialog?.dismiss()
                isLoading = false
                errorCallback?.invoke()
            }

            override fun onAdVideoComplete(adCommModel: OsAdCommModel<*>?) {
                AdListenerDefaults.onAdVideoComplete(this, adCommModel)
                videoCompleteFlag = true
            }

            /**
             * Success requires a finished video; closing before the end only dismisses the dialog.
             */
            override fun onAdClose(adCommModel: OsAdCommModel<*>?) {
                currentAdDialog?.dismiss()
                if (videoCompleteFlag) {
                    recordAdShown()
                    postAdCloseEvent(true)
                    successCallback?.invoke()
                }
            }

            /**
             * Clicks and exposure are ignored, so for this path the time is recorded only on
             * close.
             */
            override fun onAdClicked(adCommModel: OsAdCommModel<*>?) {
            }

            override fun onAdExposed(adCommModel: OsAdCommModel<*>?) {
            }


            override fun onAdNext(adCommModel: OsAdCommModel<*>?) {
                AdListenerDefaults.onAdNext(this, adCommModel)
            }

            override fun onAdAnimShowNext(adCommModel: OsAdCommModel<*>?) {
                AdListenerDefaults.onAdAnimShowNext(this, adCommModel)
            }

            override fun onStartActivity(adCommModel: OsAdCommModel<*>?, src: String?, srcType: String?, dismiss: String?) {
                AdListenerDefaults.onStartActivity(this, adCommModel, src, srcType, dismiss)
            }

            override fun onImageLoadEnd(adCommModel: OsAdCommModel<*>?) {
                AdListenerDefaults.onImageLoadEnd(this, adCommModel)
            }
        }

    /**
     * Stores the current time in milliseconds as encoded text; isAdExpired reads a timestamp in
     * this encoding back.
     */
    fun recordAdShown() {
        PreferenceStore2
            .configStoreInstance
            .store()
            .putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), CodecUtils.encode(System.currentTimeMillis().toString()))
    }

    /**
     * Posts a HomeDay45AdClickEvent carrying the given flag.
     */
    fun postAdCloseEvent(adClose: Boolean) {
        EventBus.getDefault().post(HomeDay45AdClickEvent(adClose))
    }

    /**
     * Closes only the AdDialog2 wrapper, never currentAdDialog; exceptions are printed and
     * swallowed.
     */
    fun dismissAdDialog() {
            try {
                if (adDialog != null && adDialog!!.isShowing()) {
                    adDialog!!.dismiss()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
