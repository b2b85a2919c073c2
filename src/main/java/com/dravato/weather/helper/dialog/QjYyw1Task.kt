/*
 * Runs the YYW1 home popup slot. After an ad loads, it launches the popup only if this task's tag
 * heads the task stack; otherwise it reports failure. A main-thread subscriber to tab-change
 * events and one check made right after subscribing cancel the popup job and mark the entity not
 * showing whenever the main service reports a tab switch. The finish callback updates the stack,
 * decides the slot's outcome 310 ms later from the tab state, and unregisters the subscriber.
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
import unnamed.HomeAdPopup
import unnamed.ResultCallback
import unnamed.ServiceManager
import unnamed.StringDecoder
import unnamed.TaskStackTracker

class QjYyw1Task(activity: FragmentActivity) : AbstractAdController(activity) {

    companion object {
        @JvmField
        val TAG: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    init {
        // Selects the YYW1 slot for this controller.
        slotIndex = DialogStatus.YYW1
    }

    override fun onAdLoaded(dialogEntity: DialogEntity) {
        // If this task is not on top, the slot ends with notifyFailure and no popup is launched.
        if (!TaskStackTracker.TaskStackOps.isTopTask(TAG)) {
            notifyFailure()
            return
        }
        // getObserver is called inside onFinished, so the observer assigned after launchPopup is
        // the one removed, provided the popup has not already finished by then.
        val callback = object : ResultCallback {
            override fun onFinished(success: Boolean) {
                // On success the stack entry is recycled, and on failure it is replaced.
                if (success) {
                    TaskStackTracker.TaskStackOps.recycleTask(TAG)
                } else {
                    TaskStackTracker.TaskStackOps.replaceTask(TAG)
                }
                // The 310 ms delay comes before the tab check. If the tab has switched, loading is
                // set and notifyAdShow fires; otherwise notifyFailure fires.
                QjMainApp.postDelayed({
                    val service =
                        ServiceManager.getInstance()
                            .getService(WeatherMainService::class.java)
                    if (service.isTabSwitched()) {
                        setLoading(true)
                        notifyAdShow()
                    } else {
                        notifyFailure()
                    }
                }, 310)

                // Unhooking from the lifecycle and from EventBus ends tab-change handling for this
                // popup.
                getObserver()?.apply {
                    activity.lifecycle.removeObserver(this)
                    EventBus.getDefault().unregister(this)
                }
            }
        }
        // A null job makes the cancel calls below no-ops.
        val job = HomeAdPopup(activity, callback).launchPopup()
        observer = object : LifecycleObserver {
            @Subscriber(mode = ThreadMode.MAIN)
            fun onEvent(event: QjChangeTabEvent) {
                Log.e(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                val service =
                    ServiceManager.getInstance()
                        .getService(WeatherMainService::class.java)
                // When the service reports no switch, the event is ignored and the popup
                // continues.
                if (service.isTabSwitched()) {
                    setLoading(true)
                    dialogEntity.showing = false
                    job?.cancel()
                }
            }
        }.also {
            activity?.bindEventBusTo(it)
        }
        val service =
            ServiceManager.getInstance()
                .getService(WeatherMainService::class.java)
        // This check repeats the observer's test once at launch, for a switch that happened before
        // the subscription existed.
        if (service.isTabSwitched()) {
            Log.w(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            setLoading(true)
            dialogEntity.showing = false
            job?.cancel()
        }
    }

    fun getObserver(): LifecycleObserver? {
        return observer
    }

    /**
     * Null until an onAdLoaded passes the top-task check, and replaced on each later one that
     * does.
     */
    private var observer: LifecycleObserver? = null
}
