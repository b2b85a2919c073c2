/*
 * Shows a weather reminder popup behind an ad load and reports through callback whether the popup
 * ended through its dismiss path. showWeatherReminder waits the position's configured delay on the
 * main thread, then awaitAdShown loads an ad. An ad error, a missing default city, or a reminder
 * lacking temperature or rain data resumes with false. Otherwise a dialog is built with two more
 * ad slots, the date, calendar text and two reminder cards, and the wait resumes with true only
 * when dismissAction runs.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.airbnb.lottie.LottieAnimationView
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.ads.lib.bean.OsAdRequestParams
import com.comm.common_res.entity.CalendarBean
import com.comm.common_res.entity.WeatherReminderInfo
import com.comm.widget.dialog.BaseCenterDialogLife
import com.component.statistic.helper.QjStatisticHelper
import com.service.dbcitys.QjDBServerDelegateSub
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class WeatherReminderDialogHelper(
    val activity: FragmentActivity,
    val callback: ResultCallback
) {

    /**
     * This is resolved on first access. It is null if the service is absent or is not a
     * QjDBServerDelegateSub, and then awaitAdShown resumes with false.
     */
    val dbServerDelegate: QjDBServerDelegateSub? by lazy {
        ServiceManager.instance.getService(IQjServerPath.City.DB_SERVER_DELEGATE) as? QjDBServerDelegateSub
    }

    /**
     * Converts the configured delay in seconds to milliseconds, so 3 gives 3000. A position with
     * no config yields 0. A config whose getDelaySeconds returns null throws NullPointerException
     * at the !! assertion.
     */
    private fun getDelayMillis(adPosition: String): Long {
        val adConfigMode: AdConfigMode? = AdManager.getInstance().getAdConfig(adPosition)
        return if (adConfigMode == null) {
            0L
        } else (adConfigMode.getDelaySeconds()!! * 1000).toLong()
    }

    /**
     * Puts the loaded ad view into adContainer, replacing what it held, and runs block when that
     * ad reports close. Errors, clicks and exposures are ignored, so a failed load leaves the
     * container as it was.
     */
    private fun loadAd(
        adContainer: ViewGroup,
        adPosition: String,
        block: () -> Unit
    ) {
        val requestParams = OsAdRequestParams()
        requestParams.setActivity(activity)
            .setAdPosition(adPosition)
        AdManager.getInstance().loadAd(requestParams, object : OsAdLoadListener {
            override fun onAdSuccess(model: OsAdCommModel<*>?) {
                // A success that carries no view leaves the container untouched.
                val adView = model?.adView ?: return
                adContainer.removeAllViews()
                adContainer.addView(adView)
            }

            override fun onAdClose(model: OsAdCommModel<*>?) {
                block()
            }

            override fun onAdError(model: OsAdCommModel<*>?, errorCode: Int, errorMsg: String?) {}

            override fun onAdClicked(model: OsAdCommModel<*>?) {}

            override fun onAdExposed(model: OsAdCommModel<*>?) {}
        })
    }

    /**
     * Runs in GlobalScope on the main dispatcher, so the returned Job is the only handle for
     * cancelling it. Cancelling it also cancels the suspended awaitAdShown.
     */
    fun showWeatherReminder(): Job {
        return GlobalScope.launch(Dispatchers.Main) {
            val position = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val delayMillis = getDelayMillis(position)
            // With a delay of 0, delay returns at once.
            delay(delayMillis)
            val adShown = awaitAdShown(position)
            // The callback gets false on every early exit and true only after dismissAction has
            // run.
            callback.onResult(adShown)
        }
    }

    /**
     * Suspends until the ad load settles into true or false. This listener's close, click and
     * exposure events never resume it.
     */
    private suspend fun awaitAdShown(adPosition: String): Boolean {
        return suspendCancellableCoroutine { continuation ->
            val requestParams = OsAdRequestParams()
            requestParams.setActivity(activity)
                .setAdPosition(adPosition)
            AdManager.getInstance().loadAd(requestParams, object : OsAdLoadListener {
                override fun onAdError(
                    model: OsAdCommModel<*>?,
                    errorCode: Int,
                    errorMsg: String?
                ) {
                    // isActive is false after cancellation or an earlier resume. Resuming twice
                    // would throw, so every resume in this method checks it first.
                    if (continuation.isActive) {
                        continuation.resumeWith(Result.success(false))
                    }
                }

                override fun onAdSuccess(model: OsAdCommModel<*>?) {
                    // The reminder is fetched only when a default city exists. The city value
                    // itself is not passed on.
                    val city = dbServerDelegate?.queryDefaultedCity()
                    if (city != null) {
                        ReminderLoader.fetchWeatherReminder(object : (WeatherReminderInfo?) -> Unit {
                            override fun invoke(reminder: WeatherReminderInfo?) {
                                showReminderDialog(reminder)
                            }

                            private fun showReminderDialog(reminder: WeatherReminderInfo?) {
                                val dialog1 = reminder?.temperature
                                val dialog2 = reminder?.rain
                                // Both the temperature and the rain card are required. If either
                                // is null, no dialog is built.
                                if (dialog1 == null || dialog2 == null) {
                                    if (continuation.isActive) {
                                        continuation.resumeWith(Result.success(false))
                                    }
                                    return
                                }

                                val dialog = BaseCenterDialogLife(activity, 2131493009)
                                val dialogView = dialog.dialogView
                                // This closes the dialog and completes the wait with true. Both ad
                                // slots' close events and the confirm button share it, and the
                                // isActive check makes later calls only dismiss again.
                                val dismissAction: () -> Unit = {
                                    dialog.dismiss()
                                    if (continuation.isActive) {
                                        continuation.resumeWith(Result.success(true))
                                    }
                                }

                                // The two ad slots load while the dialog is being set up.
                                // Whichever ad closes first dismisses the dialog through
                                // dismissAction.
                                val container1: ViewGroup = dialogView.findViewById(R.id.dialog_weather_warning_0)!!
                                loadAd(
                                    container1,
                                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                    dismissAction
                                )
                                val container2: ViewGroup = dialogView.findViewById(R.id.dialog_weather_warning_1)!!
                                loadAd(
                                    container2,
                                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                    dismissAction
                                )

                                // Each !! throws if the dialog's layout lacks that id.
                                val dateView = dialog.findViewById<TextView>(R.id.tv_date)!!
                                // This id comes from the constraintlayout library's R class, not
                                // the app's own R.
                                val calendarDesc = dialog.findViewById<TextView>(androidx.constraintlayout.widget.R.id.text2)!!
                                val calendarIcon = dialog.findViewById<ImageView>(R.id.iv_calendar_icon)!!
                                val ivBg1 = dialog.findViewById<ImageView>(R.id.iv_background_0)!!
                                val ivKeyword1 = dialog.findViewById<ImageView>(R.id.iv_keyword_0)!!
                                val tvDesc1 = dialog.findViewById<TextView>(R.id.tv_desc_0)!!
                                val ivBg2 = dialog.findViewById<ImageView>(R.id.iv_background_1)!!
                                val ivKeyword2 = dialog.findViewById<ImageView>(R.id.iv_keyword_1)!!
                                val tvDesc2 = dialog.findViewById<TextView>(R.id.tv_desc_1)!!
                                val ivOpen = dialog.findViewById<ImageView>(R.id.iv_open)!!
                                val lottieClose = dialog.findViewById<LottieAnimationView>(R.id.lottie_close)!!
                                val tvTip = dialog.findViewById<TextView>(R.id.tv_tip)!!
                                val tvKnown = dialog.findViewById<TextView>(R.id.tv_let_known)!!

                                // Calendar.MONTH is zero-based, so March (2) is shown as 3,
                                // followed by the day of the month.
                                val calendar = Calendar.getInstance()
                                dateView.setText(
                                    (calendar.get(Calendar.MONTH) + 1).toString() + "" +
                                            calendar.get(Calendar.DAY_OF_MONTH).toString() + ""
                                )

                                // CalendarBeanBinder fills the calendar text and icon with
                                // whatever bean ReminderLoader hands back.
                                ReminderLoader.fetchCalendar(CalendarBeanBinder(calendarDesc, calendarIcon))

                                // The first card shows temperature data and the second rain data.
                                // Each card has a background image, a keyword image and a
                                // description.
                                ImageLoader.loadImage(activity, ivBg1, dialog1.backgroundUrl)
                                ImageLoader.loadImage(activity, ivKeyword1, dialog1.keyWordUrl)
                                tvDesc1.setText(dialog1.desc)
                                ImageLoader.loadImage(activity, ivBg2, dialog2.backgroundUrl)
                                ImageLoader.loadImage(activity, ivKeyword2, dialog2.keyWordUrl)
                                tvDesc2.setText(dialog2.desc)

                                // The toggle acts only on its first click. The confirm button
                                // dismisses the dialog and resolves the wait.
                                val listener0 = WarnPopupToggleListener(ivOpen, lottieClose, tvTip)
                                ivOpen.setOnDebouncedClickListener(listener0)
                                val listener1 = WarnPopupConfirmListener(dismissAction)
                                tvKnown.setOnDebouncedClickListener(listener1)

                                // Outside touch and cancel are turned off, so every close path set
                                // up here goes through dismissAction.
                                dialog.setTouchOutside(false)
                                dialog.setCancel(false)
                                dialog.show()
                                QjStatisticHelper.weatherWarnPopupShow()
                            }
                        })
                    } else {
                        if (continuation.isActive) {
                            continuation.resumeWith(Result.success(false))
                        }
                    }
                }

                override fun onAdClicked(model: OsAdCommModel<*>?) {}

                override fun onAdClose(model: OsAdCommModel<*>?) {}

                override fun onAdExposed(model: OsAdCommModel<*>?) {}
            })
        }
    }
}

/**
 * Writes startTime, taken as epoch milliseconds, into dateView as a formatted date followed by a
 * formatted time. A null bean leaves both views unchanged.
 */
private class CalendarBeanBinder(
    private val dateView: TextView,
    private val iconView: ImageView
) : (CalendarBean?) -> Unit {
    override fun invoke(p1: CalendarBean?) {
        bindCalendar(p1)
    }

    private fun bindCalendar(details: CalendarBean?) {
        if (details != null) {
            val desc = DateTextUtils.formatDate(Date(details.startTime))
                .plus(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                .plus(TimeTextUtils.formatTime(details.startTime))
            dateView.setText(desc)
            // The icon changes, based on nextHoliday, only when nextHolidayDay is 0. Otherwise the
            // layout's icon stays.
            if (details.nextHolidayDay == 0) {
                iconView.setImageResource(
                    WeatherUtils.getWeatherTextRes(details.nextHoliday)
                )
            }
        }
    }
}

/**
 * The clicked view's selected state works as a one-shot flag: the first click swaps the static
 * image for the playing Lottie view, changes the tip and logs a click. Because the listener sits
 * on ivToggle, which is then hidden and never deselected, later clicks cannot arrive.
 */
private class WarnPopupToggleListener(
    private val ivToggle: ImageView,
    private val lottieToggle: LottieAnimationView,
    private val tvTip: TextView
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (!v.isSelected) {
            v.isSelected = true
            ivToggle.visibility = View.GONE
            lottieToggle.visibility = View.VISIBLE
            lottieToggle.playAnimation()
            tvTip.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            QjStatisticHelper.weatherWarnPopupClick(
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        }
    }
}

/**
 * The click is logged before the action runs, so the statistic is recorded before the dialog
 * closes.
 */
private class WarnPopupConfirmListener(
    private val action: () -> Unit
) : View.OnClickListener {
    override fun onClick(v: View) {
        QjStatisticHelper.weatherWarnPopupClick(
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        action()
    }
}
