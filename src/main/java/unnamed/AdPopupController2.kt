/*
 * Shows a popup ad on the given activity after a configured delay, then reports through the
 * callback whether the flow ended with a click or close (true) or with a load error (false).
 * showAdPopup runs on the Default dispatcher in AppScope's scope and waits the delay from
 * getDelayMillis. It then suspends in loadPopupAd until an ad listener callback resumes the
 * continuation. The listener keeps the dialog it creates on success and dismisses it on click,
 * close or error, before the result is delivered.
 */
package unnamed

import androidx.fragment.app.FragmentActivity
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.ads.lib.bean.OsAdRequestParams
import com.comm.widget.dialog.FullInteractionDialogLife
import com.component.statistic.helper.QjSelfAdStatisticHelper
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class AdPopupController2(val activity: FragmentActivity, val callback: ResultCallback) {
    /**
     * Converts the configured delay from seconds to milliseconds, so 3 seconds gives 3000; with no
     * config for the tag it returns 0, and delay then returns at once.
     */
    private fun getDelayMillis(tag: String): Long {
        val model = AdManager3.instance().getConfig(tag) ?: return 0L
        return (model.delaySeconds!! * 1000).toLong()
    }

    fun showAdPopup() = AppScope.scope.launch(Dispatchers.Default) {
        val delayMillis = getDelayMillis(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        delay(delayMillis)
        // Passes the suspended result straight through: true reaches onResult(true) and false
        // reaches onResult(false).
        loadPopupAd().apply {
            if (this) {
                callback.onResult(true)
            } else {
                callback.onResult(false)
            }
        }
    }

    private suspend fun loadPopupAd(): Boolean {
        // The coroutine stays suspended until a listener callback resumes it, or until the
        // launching job is cancelled.
        return suspendCancellableCoroutine { continuation ->
            val params = OsAdRequestParams()
            params.setActivity(activity).setAdPosition(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            AdManager3.instance().loadAd(params, object : AdListener2 {
                // Kept across callbacks so that later events can dismiss the dialog shown on
                // success.
                private var dialog: AdDialog? = null

                // Success only shows the dialog and records a show event; the coroutine keeps
                // waiting for a click, close or error.
                override fun onAdSuccess(model: OsAdCommModel<*>?) {
                    model?.let {
                        val adView = it.adView
                        adView?.let { view ->
                            dialog = FullInteractionDialogLife(activity, view)
                            dialog?.show()
                            ViewAnimator.playAnimation(activity, view)
                        }

                        QjSelfAdStatisticHelper.homeSelfadPopupShow(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    }
                }

                override fun onAdExposed(model: OsAdCommModel<*>?) {

                }

                override fun onAdClicked(model: OsAdCommModel<*>?) {
                    QjSelfAdStatisticHelper.homeSelfadPopupClick(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    // The dialog is dismissed only while it is still showing.
                    dialog?.let {
                        if (it.isShowing) {
                            it.dismiss()
                        }
                    }
                    // The isActive check lets only the first of click, close or error resume the
                    // continuation, since a second resume on a cancellable continuation throws.
                    continuation.takeIf { it.isActive }?.resume(true)
                }

                override fun onAdError(model: OsAdCommModel<*>?, errCode: Int, errorMsg: String?) {
                    dialog?.let {
                        if (it.isShowing) {
                            it.dismiss()
                        }
                    }
                    continuation.takeIf { it.isActive }?.resume(false)
                }

                override fun onAdClose(model: OsAdCommModel<*>?) {
                    QjSelfAdStatisticHelper.homeSelfadPopupClick(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    dialog?.let {
                        if (it.isShowing) {
                            it.dismiss()
                        }
                    }
                    // A close counts as a finished flow, the same as a click, so the caller gets
                    // true.
                    continuation.takeIf { it.isActive }?.resume(true)
                }
            })
        }
    }
}
