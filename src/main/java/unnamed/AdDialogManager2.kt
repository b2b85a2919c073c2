/*
 * Loads ads through AdManager3 and shows each loaded ad view either in one shared AdDialog2 or,
 * for the float icon, inside a container the caller supplies. Every show method builds an
 * OsAdRequestParams from the activity and an ad position and passes it to loadAd with an anonymous
 * AdListener2. All view work happens in that listener's onAdSuccess. The dialog field is the only
 * state the methods share: before a new dialog is created, the old one is dismissed if it is
 * showing, and clicks, closes and errors route through dismissDialog. Callers learn the outcome
 * through AdCallback or TsAdExitTipView.ExitTipCallback, while the float icon reports to
 * QjStatisticHelper instead.
 */
package unnamed

import android.app.Activity
import android.view.ViewGroup
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.ads.lib.bean.OsAdRequestParams
import com.comm.widget.adtipviews.TsAdExitTipView
import com.comm.widget.adtipviews.TsAdTwoTipsView
import com.component.statistic.helper.QjStatisticHelper
import com.dravato.weather.business.voice.vm.QjVoiceViewModel

/**
 * The private constructor leaves the companion's instance as the only object, so every caller
 * shares the same dialog field.
 */
class AdDialogManager2 private constructor() {

    /**
     * These hooks serve showAd, showAdForType and showAdForSource. success() fires as soon as the
     * ad loads, before the view is checked, so a load that returns no view reports success() and
     * then error().
     */
    interface AdCallback {
        fun error()
        fun success()
        fun close()
    }

    companion object {
        /**
         * On a val, this annotation makes Java callers reach the object as
         * AdDialogManager2.getInstance() instead of going through Companion.
         */
        @JvmStatic
        val instance = AdDialogManager2()

        @JvmStatic
        fun obtain(): AdDialogManager2 = instance
    }

    /**
     * Only this class can assign the field. Each successful dialog load overwrites it after
     * dismissing the previous dialog, and dismissDialog leaves the reference in place.
     */
    var dialog: AdDialog2? = null
        private set

    /**
     * Shows the loaded view in a plain AdDialog2 with no tip view. Close and error notify callBack
     * and then dismiss the dialog.
     */
    fun showAd(activity: Activity?, callBack: AdCallback?) {
        val adPositionId = rx1.a(byteArrayOf(), byteArrayOf())
        val adRequestParams = OsAdRequestParams()
        adRequestParams.setActivity(activity).setAdPosition(adPositionId)
        AdManager3.getInstance().loadAd(adRequestParams, object : AdListener2 {
            // A click only dismisses the dialog; callBack hears nothing about it.
            override fun onAdClicked(adCommModel: OsAdCommModel<*>?) {
                dismissDialog()
            }

            override fun onAdClose(adCommModel: OsAdCommModel<*>?) {
                callBack?.close()
                dismissDialog()
            }

            override fun onAdError(adCommModel: OsAdCommModel<*>?, code: Int, msg: String?) {
                callBack?.error()
                dismissDialog()
            }

            override fun onAdExposed(adCommModel: OsAdCommModel<*>?) {}

            override fun onAdSuccess(model: OsAdCommModel<*>?) {
                callBack?.success()
                val contentView = model?.adView
                if (contentView == null) {
                    callBack?.error()
                    return
                }
                // Without a live activity there is no window to attach a dialog to, so the method
                // returns after success() and creates no dialog.
                if (activity == null || activity.isDestroyed) return

                // Dismissing can throw if the old dialog's window is already gone. The exception
                // is only logged, so the new dialog is still created and shown.
                try {
                    if (dialog?.isShowing == true) dialog?.dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // The new dialog is stored before show(), so a click or close arriving later is
                // handled by dismissDialog on this dialog.
                this@AdDialogManager2.dialog = AdDialog2(activity, contentView)
                this@AdDialogManager2.dialog?.show()
            }
        })
    }

    /**
     * Chooses the ad position and the tip text by type. TYPE_DAY keeps the default second line,
     * TYPE_MONTH replaces it, and any other type returns at once without loading anything or
     * calling callBack.
     */
    fun showAdForType(activity: Activity?, type: Int, callBack: AdCallback?) {
        // This is the default second tip line; only the TYPE_MONTH branch overrides it.
        var content2 = rx1.a(byteArrayOf(), byteArrayOf())
        // A val without an initializer compiles here because every branch of the when either
        // assigns it or returns.
        val adPositionId: String

        when (type) {
            QjVoiceViewModel.TYPE_DAY -> {
                adPositionId = rx1.a(byteArrayOf(), byteArrayOf())
            }
            QjVoiceViewModel.TYPE_MONTH -> {
                adPositionId = rx1.a(byteArrayOf(), byteArrayOf())
                content2 = rx1.a(byteArrayOf(), byteArrayOf())
            }
            else -> return
        }

        val adRequestParams = OsAdRequestParams()
        adRequestParams.setActivity(activity).setAdPosition(adPositionId)
        AdManager3.getInstance().loadAd(adRequestParams, object : AdListener2 {
            override fun onAdClicked(adCommModel: OsAdCommModel<*>?) {
                dismissDialog()
            }

            override fun onAdClose(adCommModel: OsAdCommModel<*>?) {
                callBack?.close()
                dismissDialog()
            }

            override fun onAdError(adCommModel: OsAdCommModel<*>?, code: Int, msg: String?) {
                callBack?.error()
                dismissDialog()
            }

            override fun onAdExposed(adCommModel: OsAdCommModel<*>?) {}

            override fun onAdSuccess(model: OsAdCommModel<*>?) {
                callBack?.success()
                val contentView = model?.adView
                if (contentView == null) {
                    callBack?.error()
                    return
                }
                if (activity == null || activity.isDestroyed) return

                try {
                    if (dialog?.isShowing == true) dialog?.dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // The ad sits above a two-line tip view: the first line is fixed and the second is
                // content2 as chosen by type.
                val adTipsView = TsAdTwoTipsView(activity)
                adTipsView.setContentFirst(rx1.a(byteArrayOf(), byteArrayOf()))
                adTipsView.setContentSecond(content2)
                dialog = AdDialog2(activity, contentView, adTipsView)
                dialog?.show()
            }
        })
    }

    /**
     * Follows the same flow as showAdForType, but keys on a source string that when compares with
     * equals against three rx1.a values. A source matching none of them returns without loading.
     */
    fun showAdForSource(activity: Activity?, source: String?, callBack: AdCallback?) {
        var content2 = rx1.a(byteArrayOf(), byteArrayOf())
        val adPositionId: String

        when (source) {
            rx1.a(byteArrayOf(), byteArrayOf()) -> {
                adPositionId = rx1.a(byteArrayOf(), byteArrayOf())
            }
            // Only this second case changes content2; the other two keep the default.
            rx1.a(byteArrayOf(), byteArrayOf()) -> {
                adPositionId = rx1.a(byteArrayOf(), byteArrayOf())
                content2 = rx1.a(byteArrayOf(), byteArrayOf())
            }
            rx1.a(byteArrayOf(), byteArrayOf()) -> {
                adPositionId = rx1.a(byteArrayOf(), byteArrayOf())
            }
            else -> return
        }

        val adRequestParams = OsAdRequestParams()
        adRequestParams.setActivity(activity).setAdPosition(adPositionId)
        AdManager3.getInstance().loadAd(adRequestParams, object : AdListener2 {
            override fun onAdClicked(adCommModel: OsAdCommModel<*>?) {
                dismissDialog()
            }

            override fun onAdClose(adCommModel: OsAdCommModel<*>?) {
                callBack?.close()
                dismissDialog()
            }

            override fun onAdError(adCommModel: OsAdCommModel<*>?, code: Int, msg: String?) {
                callBack?.error()
                dismissDialog()
            }

            override fun onAdExposed(adCommModel: OsAdCommModel<*>?) {}

            override fun onAdSuccess(model: OsAdCommModel<*>?) {
                callBack?.success()
                val contentView = model?.adView
                if (contentView == null) {
                    callBack?.error()
                    return
                }
                if (activity == null || activity.isDestroyed) return

                try {
                    if (dialog?.isShowing == true) dialog?.dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                val adTipsView = TsAdTwoTipsView(activity).apply {
                    setContentFirst(rx1.a(byteArrayOf(), byteArrayOf()))
                    setContentSecond(content2)
                }
                dialog = AdDialog2(activity, contentView, adTipsView)
                dialog?.show()
            }
        })
    }

    /**
     * Maps ad events onto an exit prompt. A click or close calls onKeepOn(), while a load error or
     * a missing ad view calls onExit(), so a failed ad ends in the exit path.
     */
    fun showExitTipAd(activity: Activity?, adId: String?, callback: TsAdExitTipView.ExitTipCallback?) {
        val adRequestParams = OsAdRequestParams()
        adRequestParams.setActivity(activity).setAdPosition(adId)
        AdManager3.getInstance().loadAd(adRequestParams, object : AdListener2 {
            // The dialog is dismissed before the caller is told, so the caller's callback runs
            // with no dialog left on screen.
            override fun onAdClicked(adCommModel: OsAdCommModel<*>?) {
                dismissDialog()
                callback?.onKeepOn()
            }

            override fun onAdClose(adCommModel: OsAdCommModel<*>?) {
                dismissDialog()
                callback?.onKeepOn()
            }

            override fun onAdError(adCommModel: OsAdCommModel<*>?, code: Int, msg: String?) {
                dismissDialog()
                callback?.onExit()
            }

            override fun onAdExposed(adCommModel: OsAdCommModel<*>?) {}

            override fun onAdSuccess(model: OsAdCommModel<*>?) {
                val contentView = model?.adView
                if (contentView == null) {
                    callback?.onExit()
                    return
                }
                // Unlike the error path, a null or destroyed activity returns here without calling
                // either callback method.
                if (activity == null || activity.isDestroyed) return

                try {
                    if (dialog?.isShowing == true) dialog?.dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // The tip view's own choices forward to the caller first and dismiss second, so
                // onExit or onKeepOn reaches the caller whether the ad or the tip view triggers
                // it.
                val adTipsView = TsAdExitTipView(activity, object : TsAdExitTipView.ExitTipCallback {
                    override fun onExit() {
                        callback?.onExit()
                        dismissDialog()
                    }

                    override fun onKeepOn() {
                        callback?.onKeepOn()
                        dismissDialog()
                    }
                })
                dialog = AdDialog2(activity, contentView, adTipsView)
                dialog?.show()
            }
        })
    }

    /**
     * The caller gets no report here. A null activity, a missing view or a destroyed activity each
     * end the success path silently.
     */
    fun showAdWithoutCallback(activity: Activity?, adId: String?) {
        val adRequestParams = OsAdRequestParams()
        adRequestParams.setActivity(activity).setAdPosition(adId)
        AdManager3.getInstance().loadAd(adRequestParams, object : AdListener2 {
            override fun onAdClicked(adCommModel: OsAdCommModel<*>?) {
                dismissDialog()
            }

            override fun onAdClose(adCommModel: OsAdCommModel<*>?) {
                dismissDialog()
            }

            override fun onAdError(adCommModel: OsAdCommModel<*>?, code: Int, msg: String?) {
                dismissDialog()
            }

            override fun onAdExposed(adCommModel: OsAdCommModel<*>?) {}

            override fun onAdSuccess(model: OsAdCommModel<*>?) {
                val contentView = model?.adView
                if (activity == null || contentView == null || activity.isDestroyed) return

                try {
                    if (dialog?.isShowing == true) dialog?.dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // Both tip lines are fixed here, unlike the typed variants, where the second line
                // can change.
                val adTipsView = TsAdTwoTipsView(activity).apply {
                    setContentFirst(rx1.a(byteArrayOf(), byteArrayOf()))
                    setContentSecond(rx1.a(byteArrayOf(), byteArrayOf()))
                }
                dialog = AdDialog2(activity, contentView, adTipsView)
                dialog?.show()
            }
        })
    }

    /**
     * Dismisses only when a dialog exists and is showing, so a second call is a no-op. Any
     * exception from dismiss is logged rather than rethrown.
     */
    fun dismissDialog() {
        try {
            if (dialog != null && dialog!!.isShowing) dialog?.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 加载并显示悬浮图标
     */
    fun showFloatIcon(
        activity: Activity?,
        container: ViewGroup?,
        adPosition: String,
        statisticsAdId: String?
    ) {
        // The icon goes into the caller's container rather than a dialog, so this path never reads
        // or changes the shared dialog field.
        val params = OsAdRequestParams()
        params.setActivity(activity).setAdPosition(adPosition)

        AdManager3.getInstance().loadAd(params, object : AdListener2 {
            override fun onAdClicked(adCommModel: OsAdCommModel<*>?) {
                // A click and a user close both go through weatherFloatIconClick and are told
                // apart only by the second argument.
                QjStatisticHelper.weatherFloatIconClick(statisticsAdId, rx1.a(byteArrayOf(), byteArrayOf()))
            }

            // 用户主动关闭悬浮图标
            override fun onAdClose(adCommModel: OsAdCommModel<*>?) {
                QjStatisticHelper.weatherFloatIconClick(statisticsAdId, rx1.a(byteArrayOf(), byteArrayOf()))
                // 清空容器
                container?.removeAllViews()

                // Reload the icon when the ad asks to be shown again after closing
                if (adCommModel?.closeShowAgain == true) {
                    // Each reload registers a fresh listener with the same container and position,
                    // so the close-and-reload cycle repeats for as long as later closes still
                    // report closeShowAgain as true.
                    showFloatIcon(activity, container, adPosition, statisticsAdId)
                }
            }

            override fun onAdError(adCommModel: OsAdCommModel<*>?, code: Int, msg: String?) {
                // An error also clears any icon left over from an earlier successful load.
                container?.removeAllViews()
            }

            override fun onAdExposed(adCommModel: OsAdCommModel<*>?) {
                // The show statistic comes from onAdExposed rather than onAdSuccess, so it counts
                // only the exposures the ad layer reports.
                QjStatisticHelper.weatherFloatIconShow(statisticsAdId)
            }

            override fun onAdSuccess(model: OsAdCommModel<*>?) {
                val contentView = model?.adView
                // With a null container the loaded view is dropped. Otherwise the old icon is
                // removed first, so the container holds one icon even after repeated reloads.
                if (contentView != null && container != null) {
                    container.removeAllViews()
                    container.addView(contentView)
                }
            }
        })
    }
}
