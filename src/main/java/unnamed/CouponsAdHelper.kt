/*
 * Requests a coupon ad for an activity and, when an ad view arrives, shows it in a
 * full-interaction dialog together with an exit-tip view. The companion object keeps the activity,
 * the current dialog and the caller's callback as shared static state, so showCouponsAd must run
 * before the listeners or loadAd read the activity. Ad errors report failure, and cancelling the
 * exit tip reports success. Confirming it closes the dialog, shows a toast and requests another ad
 * through loadAd.
 */
package unnamed

import androidx.fragment.app.FragmentActivity
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.ads.lib.bean.OsAdRequestParams
import com.component.statistic.helper.QjStatisticHelper
import com.dravato.main.main.helper.QjFullInteractionDialogCoupons
import com.dravato.main.main.view.QjCouponsAdTipExitView
import com.service.user.QjUserService

class CouponsAdHelper {
    companion object CouponsAdController {
        /**
         * Kept across calls and overwritten by each showCouponsAd; the listeners, loadAd and
         * openUserService all read this field, not a parameter.
         */
        var activity: FragmentActivity? = null
        /**
         * The dialog currently on screen, replaced on each successful ad; dismissDialog closes it.
         */
        var coupons: QjFullInteractionDialogCoupons? = null
        /**
         * The listeners get their callback through their constructors, so this field is only
         * assigned here.
         */
        var callback: AdCallback? = null

        @JvmStatic
        fun showCouponsAd(activity: FragmentActivity, callback: AdCallback) {
            // Must be set before the request, because onAdSuccess builds the dialog from this
            // shared field.
            this.activity = activity
            this.callback = callback
            val adRequestParams = OsAdRequestParams()
            adRequestParams.setActivity(activity)
                .setAdPosition(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            AdSdkManager.getInstance().requestAd(adRequestParams, AdListenerImpl(callback))
        }

        interface AdCallback {
            fun onSuccess()
            fun onFailure()
        }

        private class AdListenerImpl(private val callback: AdCallback?) : AdListener2 {
            /**
             * Closes any dialog left from an earlier ad before reporting failure; code and message
             * are ignored.
             */
            override fun onAdError(adCommModel: OsAdCommModel<*>?, code: Int, message: String?) {
                dismissDialog()
                callback?.onFailure()
            }

            override fun onAdSuccess(model: OsAdCommModel<*>?) {
                // With no activity, no model or no adView nothing is shown, and neither callback
                // method is called.
                if (activity != null && model != null) {
                    model.adView?.let { view ->
                        val currentActivity = activity
                        // A destroyed activity cannot host a dialog, so the ad is dropped without
                        // notifying the callback.
                        if (currentActivity != null && !currentActivity.isDestroyed) {
                            try {
                                // Closes the previous dialog before replacing the reference, so at
                                // most one dialog stays referenced.
                                if (coupons != null && coupons?.isShowing == true) {
                                    coupons?.dismiss()
                                }
                            } catch (e: Exception) {
                                // If dismissing the old dialog throws, the new ad is skipped, but
                                // the caller still gets onSuccess so its flow continues.
                                e.printStackTrace()
                                dismissDialog()
                                callback?.onSuccess()
                                return
                            }
                            val exitView = QjCouponsAdTipExitView(activity!!, TipExitListener(callback))
                            coupons = QjFullInteractionDialogCoupons(activity!!, view, exitView)
                            coupons?.show()
                        }
                    }
                }
            }

            override fun onAdExposed(adCommModel: OsAdCommModel<*>?) {
                QjStatisticHelper.huaFeiEntryShow(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }

            override fun onAdClicked(adCommModel: OsAdCommModel<*>?) {}
            /**
             * Only dismisses; the callback is not invoked on close.
             */
            override fun onAdClose(adCommModel: OsAdCommModel<*>?) {
                dismissDialog()
            }


            /**
             * Handles the two buttons of the exit-tip view shown beside the ad.
             */
            private class TipExitListener(private val callback: AdCallback?) : QjCouponsAdTipExitView.ExitCallback {
                override fun onCancel() {
                    dismissDialog()
                    // Success is reported after the dialog is gone, and the click statistic is
                    // recorded afterwards.
                    callback?.onSuccess()
                    QjStatisticHelper.huaFeiEntryClick(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                }

                override fun onConfirm() {
                    QjStatisticHelper.huaFeiEntryClick(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                    dismissDialog()
                    // Uses the shared activity as context for the image toast.
                    ToastHelper.getInstance().showImageToast(activity, 2131624075)
                    // The follow-up request uses LoadAdListener, so the caller's callback is not
                    // reached from this path.
                    loadAd()
                }
            }
        }

        /**
         * Does nothing when no dialog exists or it is hidden; exceptions from dismiss are printed
         * and swallowed, so callers always continue.
         */
        private fun dismissDialog() {
            try {
                if (coupons?.isShowing == true) {
                    coupons?.dismiss()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Builds the same kind of request as showCouponsAd, but from the stored activity.
         */
        private fun loadAd() {
            val adRequestParams = OsAdRequestParams()
            adRequestParams.setActivity(activity)
                .setAdPosition(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            AdSdkManager.getInstance().requestAd(adRequestParams, LoadAdListener())
        }

        /**
         * Looks up QjUserService through ServiceLocator and opens its buy dialog on the stored
         * activity.
         */
        private fun openUserService() {
            ServiceLocator.getInstance()
                .getService(QjUserService::class.java)
                .showBuyDialog(activity)
        }
    }
}
