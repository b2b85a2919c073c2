/*
 * Shows an ad popup after a configured delay and reports to the callback whether the ad ended in a
 * close or click. launchPopup starts an IO coroutine that waits for the position's delay and then
 * suspends in awaitAdResult until the ad listener resumes it. The listener shows the ad view in a
 * dialog on success, records show and click statistics, and resumes true on close or click and
 * false on error.
 */
package unnamed

import androidx.fragment.app.FragmentActivity
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.ads.lib.bean.OsAdRequestParams
import com.comm.widget.dialog.FullInteractionDialogLife
import com.component.statistic.helper.QjSelfAdStatisticHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class HomeAdPopup(
    val activity: FragmentActivity,
    val callback: LuckDrawCallback
) {

    fun launchPopup(): CoroutineJob {
        return AppScope.launch(CoroutineDispatchers.IO) {
            delay(getDelayMillis(StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )))
            // Both branches pass the awaited result straight through: true after a close or click,
            // false after a load error.
            if (awaitAdResult()) {
                callback.onResult(true)
            } else {
                callback.onResult(false)
            }
        }
    }

    private suspend fun awaitAdResult(): Boolean = suspendCancellableCoroutine { c ->
        val params = OsAdRequestParams()
        params.setActivity(activity)
            .setAdPosition(StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ))
        AdManager3.getInstance().loadAd(params, object : AdListener2 {

            // Kept so the error, close and click callbacks can dismiss the dialog opened in
            // onAdSuccess; it stays null when the ad has no view.
            var dialog: AdDialog? = null

            override fun onAdError(ad: OsAdCommModel<*>?, errCode: Int, errMsg: String?) {
                dialog?.let { if (it.isShowing) it.dismiss() }
                // The isActive check stops a later callback, or a cancelled coroutine, from
                // resuming the continuation a second time, which would throw.
                if (c.isActive) c.resume(false)
            }

            override fun onAdSuccess(ad: OsAdCommModel<*>?) {
                // A null ad leaves the coroutine suspended; only a later error, close or click
                // resumes it.
                if (ad == null) return
                val adView = ad.adView
                if (adView != null) {
                    dialog = FullInteractionDialogLife(activity, adView).apply { show() }
                    AdViewAnimator.playAnimation(activity, adView)
                }

                QjSelfAdStatisticHelper.homeSelfadPopupShow(
                        StringDecoder.decode(
                                byteArrayOf(),
                                byteArrayOf()
                        )
                )
            }

            override fun onAdClose(ad: OsAdCommModel<*>?) {
                QjSelfAdStatisticHelper.homeSelfadPopupClick(
                        StringDecoder.decode(
                                byteArrayOf(),
                                byteArrayOf()
                        ),
                        StringDecoder.decode(
                                byteArrayOf(),
                                byteArrayOf()
                        )
                )
                dialog?.let { if (it.isShowing) it.dismiss() }
                if (c.isActive) c.resume(true)
            }

            override fun onAdExposed(ad: OsAdCommModel<*>?) {}

            override fun onAdClicked(ad: OsAdCommModel<*>?) {
                QjSelfAdStatisticHelper.homeSelfadPopupClick(
                        StringDecoder.decode(
                                byteArrayOf(),
                                byteArrayOf()
                        ),
                        StringDecoder.decode(
                                byteArrayOf(),
                                byteArrayOf()
                        )
                )
                if (dialog?.isShowing == true) dialog?.dismiss()
                if (c.isActive) c.resume(true)
            }
        })
    }

    /**
     * Converts the position's delaySeconds to milliseconds, so 3 becomes 3000; a position with no
     * config gives 0, so there is no wait.
     */
    private fun getDelayMillis(
        adPosition: String
    ): Long = AdManager3.getInstance().getAdConfig(adPosition)?.let { (it.delaySeconds!! * 1000).toLong() } ?: 0L
}
