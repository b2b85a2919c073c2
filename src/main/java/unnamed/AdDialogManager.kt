/*
 * Requests an ad for an activity and position, then shows it in a portrait dialog with a two-line
 * tip view or a landscape dialog, depending on whether the video plays full screen. The listener
 * given to AdManager5 drives the flow: a successful load builds and shows a dialog, while a click,
 * close or error dismisses any open dialog and reports completion through the caller's
 * AdCallback7. Both dialog references live in the companion, so every call shares them and a later
 * load replaces references kept from an earlier one.
 */
package unnamed

import android.app.Activity
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.ads.lib.bean.OsAdRequestParams
import com.module.video.widget.QjVideoAdTipForLandscapeView
import com.module.video.widget.QjVideoAdTipView
import kotlin.jvm.JvmStatic

class AdDialogManager {
    companion object {
        /**
         * Kept between calls so the next successful load and the click, close and error paths can
         * dismiss the portrait dialog.
         */
        var adDialog: AdDialog2? = null
        var landscapeAdDialog: LandscapeAdDialog? = null

        /**
         *  @Description:  显示广告
         */
        @JvmStatic
        fun showAd(
            activity: Activity?,
            adPosition: String?,
            title: String,
            content: String?,
            videoIsFull: Boolean,  //视频播放器是否全屏播放,true:全屏播放
            callback: AdCallback7?
        ) {
            val requestParams = OsAdRequestParams()
            requestParams.setActivity(activity)
            requestParams.setAdPosition(adPosition)
            val adManager1 = AdManager5.getInstance()
            // Without an ad manager instance the request is skipped and the callback is never
            // invoked.
            if (adManager1 != null) {
                // A click, close, error or a load without a view each end with onAdFinished, while
                // exposure only logs.
                adManager1.loadAd(requestParams, object : AdListener2 {
                    override fun onAdExposed(adModel: OsAdCommModel<*>?) {
                        Logger2.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    }

                    override fun onAdClicked(adModel: OsAdCommModel<*>?) {
                        dismissDialogs()
                        callback?.onAdFinished()
                    }

                    override fun onAdSuccess(adModel: OsAdCommModel<*>?) {
                        val adView = adModel?.getAdView()
                        try {
                            // A portrait dialog from an earlier call is closed before a new one
                            // replaces it, and a failing dismiss is printed without stopping the
                            // new dialog.
                            if (adDialog != null && adDialog!!.isShowing) {
                                adDialog!!.dismiss()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        if (adView == null) {
                            callback?.onAdFinished()
                            return
                        } else {
                            // With a null activity no dialog is built and this path does not call
                            // the callback.
                            if (activity != null) {
                                // False picks the portrait dialog carrying title and content, and
                                // true picks the landscape tip view, which receives neither.
                                if (!videoIsFull) {
                                    val adTipView = QjVideoAdTipView(activity)
                                    adTipView.setContentFirst(title)
                                    adTipView.setContentSecond(content)
                                    adDialog = AdDialog2(
                                        activity, adView,
                                        adTipView
                                    )
                                    adDialog?.show()
                                } else {
                                    val adTipView1 = QjVideoAdTipForLandscapeView(activity)
                                    landscapeAdDialog = LandscapeAdDialog(
                                        activity, adView,
                                        adTipView1
                                    )
                                    landscapeAdDialog?.show()
                                }
                            }
                        }
                    }

                    override fun onAdClose(adModel: OsAdCommModel<*>?) {
                        dismissDialogs()
                        callback?.onAdFinished()
                    }

                    override fun onAdError(
                        adModel: OsAdCommModel<*>?,
                        errorCode: Int,
                        errorMsg: String?
                    ) {
                        dismissDialogs()
                        callback?.onAdFinished()
                    }
                })
            }
        }


        /**
         * Both references stay set after dismissal, and exceptions from dismiss are printed rather
         * than thrown into the ad listener.
         */
        private fun dismissDialogs() {
            try {
                if (adDialog != null && adDialog!!.isShowing) {
                    adDialog!!.dismiss()
                }
                if (landscapeAdDialog != null && landscapeAdDialog!!.isShowing) {
                    landscapeAdDialog!!.dismiss()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
