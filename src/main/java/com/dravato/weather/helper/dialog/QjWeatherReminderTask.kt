/*
 * Runs the weather-reminder dialog slot: after an ad loads, the reminder is shown only when this
 * task's tag is on top of the task stack, otherwise failure is reported. dispatchTabChange is the
 * shared cancel path, called once straight away and again from the observer on every tab-change
 * event. When the reminder finishes, the callback recycles or replaces the stack entry, waits 100
 * ms to choose between notifyAdShow and notifyFailure by tab state, and unregisters the observer.
 */
package com.dravato.weather.helper.dialog

import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleObserver
import com.comm.common_sdk.utils.bindEventBusTo
import com.dravato.main.app.QjMainApp
import com.service.main.WeatherMainService
import com.service.main.event.QjChangeTabEvent
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import unnamed.AbstractAdController
import unnamed.DialogEntity
import unnamed.DialogStatus
import unnamed.Job
import unnamed.ResultCallback
import unnamed.ServiceManager
import unnamed.StringDecoder
import unnamed.TaskStackTracker
import unnamed.WeatherReminderDialogHelper

class QjWeatherReminderTask(activity: FragmentActivity) : AbstractAdController(activity) {
    /**
     * The lookup runs on the first dispatchTabChange call and its result is kept. The delayed
     * finish check does a fresh lookup of its own instead.
     */
    private val serviceLazy = lazy {
        ServiceManager.getInstance().getService(WeatherMainService::class.java)
    }
    private val service by serviceLazy

    companion object {
        @JvmField
        val TAG: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    init {
        // Selects the weather-reminder slot for this controller.
        slotIndex = DialogStatus.WEATHER_REMINDER
    }

    override fun onAdLoaded(dialogEntity: DialogEntity) {
        // If another task is on top, notifyFailure ends the slot before any dialog is built.
        if (!TaskStackTracker.TaskStackOps.isTopTask(TAG)) {
            notifyFailure()
            return
        }
        val callback =
            object : ResultCallback {
                // The success flag picks the stack operation: true recycles this task's entry,
                // false replaces it.
                override fun onFinished(success: Boolean) {
                    if (success) {
                        TaskStackTracker.TaskStackOps.recycleTask(TAG)
                    } else {
                        TaskStackTracker.TaskStackOps.replaceTask(TAG)
                    }
                    // After 100 ms, a switched tab leads to setLoading(true) and notifyAdShow, and
                    // an unswitched tab leads to notifyFailure.
                    QjMainApp.postDelayed({
                        val service =
                            ServiceManager.getInstance()
                                .getService(WeatherMainService::class.java)
                        Log.e(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        )
                        if (service.isTabSwitched()) {
                            Log.e(
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            )
                            setLoading(true)
                            notifyAdShow()
                        } else {
                            notifyFailure()
                        }
                    }, 100)
                    // The observer is looked up at finish time, and removing it here keeps later
                    // tab events from touching the finished dialog.
                    getObserver()?.apply {
                        activity.lifecycle.removeObserver(this)
                        EventBus.getDefault().unregister(this)
                    }
                }
            }

        // The returned job is what dispatchTabChange cancels. It may be null, in which case the
        // cancel is skipped.
        val job = WeatherReminderDialogHelper(activity, callback).showWeatherReminder()
        observer = object : LifecycleObserver {
            @Subscriber(mode = ThreadMode.MAIN)
            fun onEvent(event: QjChangeTabEvent) {
                Log.e(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                // Every tab-change event repeats the same check, so nothing happens until the
                // service actually reports a switch.
                dispatchTabChange(dialogEntity, job)
            }
        }.also {
            activity?.bindEventBusTo(it)
        }
        // This first call catches a switch that happened before the observer was registered.
        dispatchTabChange(dialogEntity, job)
    }

    // Drops the pending dialog once the main service reports a tab switch.
    private fun dispatchTabChange(
        dialogEntity: DialogEntity,
        job: Job?
    ) {
        // A null service and a false result are both treated as no switch, so the dialog keeps
        // showing and the job keeps running.
        if (service?.isTabSwitched() == true) {
            setLoading(true)
            dialogEntity.showing = false
            job?.cancel()
        }
    }

    fun getObserver(): LifecycleObserver? {
        return observer
    }

    /**
     * Holds the observer from the latest onAdLoaded that passed the top-task check.
     */
    private var observer: LifecycleObserver? = null
}
