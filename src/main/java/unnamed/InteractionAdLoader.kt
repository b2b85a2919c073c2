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
                        if (continuation.isActive) {
                            continuation.resume(AdResult(false, dialogLife))
                        }
                    }

                    override fun onAdClicked(ad: OsAdCommModel<*>?) {
                        when (position) {
                            rx1.a(byteArrayOf(), byteArrayOf()) -> QjStatisticHelper.startSelfadClick(
                                rx1.a(byteArrayOf(), byteArrayOf())
                            )

                            rx1.a(byteArrayOf(), byteArrayOf()) -> QjStatisticHelper.startSelfadClick(
                                rx1.a(byteArrayOf(), byteArrayOf())
                            )

                            rx1.a(byteArrayOf(), byteArrayOf()) -> QjStatisticHelper.stewardSelfadClick(
                                rx1.a(byteArrayOf(), byteArrayOf())
                            )

                            rx1.a(byteArrayOf(), byteArrayOf()) -> QjStatisticHelper.stewardSelfadClick(
                                rx1.a(byteArrayOf(), byteArrayOf())
                            )


                        }
                    }

                    override fun onAdClose(ad: OsAdCommModel<*>?) {
                        if (continuation.isActive) {
                            continuation.resume(AdResult(true, dialogLife))
                        }

                        // Statistic label depends on which button closed the ad
                        val strClick =
                            when (ad?.getCloseClickWay()) {
                                1 -> rx1.a(byteArrayOf(), byteArrayOf())

                                2 -> rx1.a(byteArrayOf(), byteArrayOf())

                                else -> rx1.a(byteArrayOf(), byteArrayOf())
                            }

                        when (position) {
                            rx1.a(byteArrayOf(), byteArrayOf()) -> QjStatisticHelper.startSelfadClick(strClick)

                            rx1.a(byteArrayOf(), byteArrayOf()) -> QjStatisticHelper.startSelfadClick(
                                strClick
                            )

                            rx1.a(byteArrayOf(), byteArrayOf()) -> QjStatisticHelper.stewardSelfadClick(
                                strClick
                            )

                            rx1.a(byteArrayOf(), byteArrayOf()) -> QjStatisticHelper.stewardSelfadClick(
                                strClick
                            )


                        }
                    }

                    override fun onAdExposed(ad: OsAdCommModel<*>?) {
                        Logger2.LogWriter2.log(
                            rx1.a(byteArrayOf(), byteArrayOf()),
                            rx1.a(byteArrayOf(), byteArrayOf()) + ad?.adPosition
                        )

                        when (position) {
                            rx1.a(byteArrayOf(), byteArrayOf()) -> QjStatisticHelper.startSelfadShow()

                            rx1.a(byteArrayOf(), byteArrayOf()) -> QjStatisticHelper.startSelfadShow()

                            rx1.a(byteArrayOf(), byteArrayOf()) -> QjStatisticHelper.stewardSelfadShow()

                            rx1.a(byteArrayOf(), byteArrayOf()) -> QjStatisticHelper.stewardSelfadShow()


                        }
                    }


                })
            }
    }

    data class AdResult(
        val success: Boolean,
        val dialog: Dialog?
    )
}
