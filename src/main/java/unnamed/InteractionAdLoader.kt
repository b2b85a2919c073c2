/*
 * Requests an ad through AdSdkManager for a given activity and position, and turns the SDK's
 * callbacks into a single suspending result. If the SDK delivers an ad view, it is shown in a
 * full-screen interaction dialog. The coroutine resumes only on error or close, carrying the
 * success flag and whatever dialog was created by then. Click, close, and exposure callbacks also
 * report statistics, chosen by matching the position against decoded labels.
 */
package unnamed

import android.app.Dialog
import androidx.fragment.app.FragmentActivity
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.ads.lib.bean.OsAdRequestParams
import com.comm.widget.dialog.FullInteractionDialogLife
import com.component.statistic.helper.QjStatisticHelper
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class InteractionAdLoader {

    companion object{

        /**
         * Suspends until the SDK reports an error or a close; a successful load alone does not
         * resume the caller.
         */
        suspend fun loadAd(
            activity: FragmentActivity,
            position: String
        ): AdResult =
            suspendCancellableCoroutine { continuation ->
                var dialogLife: FullInteractionDialogLife? = null
                val params = OsAdRequestParams().apply {
                    setActivity(activity)
                    setAdPosition(position)
                }

                AdSdkManager.getInstance().requestAd(params, object :
                    AdListener2 {
                    // When the model or its adView is null, no dialog is shown and the coroutine
                    // keeps waiting for a later error or close.
                    override fun onAdSuccess(ad: OsAdCommModel<*>?) {
                        ad?.adView?.let { view ->
                            dialogLife = FullInteractionDialogLife(activity, view)
                            dialogLife?.show()
                        }
                    }

                    override fun onAdError(
                        ad: OsAdCommModel<*>?,
                        code: Int,
                        msg: String?
                    ) {
                        // The isActive check ensures a second resume or a resume after
                        // cancellation is skipped, because resuming a continuation twice throws.
                        if (continuation.isActive) {
                            continuation.resume(AdResult(false, dialogLife))
                        }
                    }

                    override fun onAdClicked(ad: OsAdCommModel<*>?) {
                        // A Kotlin when takes only the first matching branch, and a position
                        // matching no label reports nothing.
                        when (position) {
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> QjStatisticHelper.startSelfadClick(
                                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            )

                            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> QjStatisticHelper.startSelfadClick(
                                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            )

                            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> QjStatisticHelper.stewardSelfadClick(
                                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            )

                            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> QjStatisticHelper.stewardSelfadClick(
                                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            )


                        }
                    }

                    override fun onAdClose(ad: OsAdCommModel<*>?) {
                        // The caller is resumed before the statistics below are sent, so the rest
                        // of this callback runs after the suspending call has returned a result.
                        if (continuation.isActive) {
                            continuation.resume(AdResult(true, dialogLife))
                        }

                        // Statistic label depends on which button closed the ad
                        val strClick =
                            when (ad?.getCloseClickWay()) {
                                // getCloseClickWay returns 1 or 2 to select a specific label; any
                                // other value, including a null model, falls through to the else
                                // label.
                                1 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())

                                2 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())

                                else -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            }

                        // The same first-match routing as the click handler, but the close-way
                        // label computed above is passed instead of a fixed one.
                        when (position) {
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> QjStatisticHelper.startSelfadClick(strClick)

                            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> QjStatisticHelper.startSelfadClick(
                                strClick
                            )

                            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> QjStatisticHelper.stewardSelfadClick(
                                strClick
                            )

                            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> QjStatisticHelper.stewardSelfadClick(
                                strClick
                            )


                        }
                    }

                    override fun onAdExposed(ad: OsAdCommModel<*>?) {
                        // Exposure only logs and counts shows; it neither resumes the caller nor
                        // changes the dialog.
                        Logger2.log(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + ad?.adPosition
                        )

                        when (position) {
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> QjStatisticHelper.startSelfadShow()

                            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> QjStatisticHelper.startSelfadShow()

                            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> QjStatisticHelper.stewardSelfadShow()

                            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> QjStatisticHelper.stewardSelfadShow()


                        }
                    }


                })
            }
    }

    /**
     * isSuccess is false when onAdError resumed the caller and true when onAdClose did; dialog is
     * the interaction dialog if one was shown.
     */
    data class AdResult(
        val isSuccess: Boolean,
        val dialog: Dialog?
    )
}
