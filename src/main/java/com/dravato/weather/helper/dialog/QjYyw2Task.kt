/*
 * Shows a popup ad for the YYW2 dialog slot, but only while the flagKey task is on top of
 * TaskStackTracker's stack. onAdLoaded launches an AdPopupLoader and registers an event-bus
 * observer for QjChangeTabEvent. If the other tab becomes selected, the observer cancels the job,
 * marks loading and clears dialogEntity.needShow. When the loader finishes, the task is recycled
 * on success or replaced on failure. The tab is checked again after 310 ms to report either ad
 * shown or failure, and the observer is then detached.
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
import unnamed.AdPopupLoader
import unnamed.DialogEntity
import unnamed.DialogStatus
import unnamed.Job
import unnamed.ResultCallback
import unnamed.ServiceLocator
import unnamed.StringDecoder
import unnamed.TaskStackTracker

class QjYyw2Task constructor(activity: FragmentActivity?) : AbstractAdController(activity) {
    var observer: LifecycleObserver? = null

    /**
     * flagKey is the key this controller uses for every TaskStackTracker lookup, recycle and
     * replace.
     */
    companion object {
        @JvmField
        val flagKey: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    init {
        slotIndex = DialogStatus.YYW2
    }

    override fun onAdLoaded(dialogEntity: DialogEntity) {
        // If another task is on top, the load ends here as a failure and no loader or observer is
        // created.
        if (!TaskStackTracker.isTopTask(flagKey)) {
            notifyFailure()
            return
        }
        var job: Job? = null
        val loader = AdPopupLoader(activity, object : ResultCallback {

            override fun onFinished(success: Boolean) {
                if (success) {
                    TaskStackTracker.recycleTask(flagKey)
                } else {
                    TaskStackTracker.replaceTask(flagKey)
                }

                // The final show-or-fail decision waits 310 ms so it reads the tab state after the
                // popup closes.
                QjMainApp.postDelayed({
                    checkServiceAndStart()
                }, 310L)

                // The observer exists only if onAdLoaded reached its bindEventBusTo call, so it is
                // detached only in that case.
                if (null != observer) {
                    activity.lifecycle.removeObserver(observer!!)
                    EventBus.getDefault().unregister(observer!!)
                }
            }

            // Reporting shown or failed depends only on whether the other tab is selected at this
            // moment, not on the success flag.
            private fun checkServiceAndStart() {
                val businessService = ServiceLocator.getInstance().getService(
                    WeatherMainService::class.java
                )

                if (businessService.isOtherTabSelected()) {
                    setLoading(true)
                    notifyAdShow()
                } else {
                    notifyFailure()
                }
            }
        })
        job = loader.launch()

        observer = object : LifecycleObserver {
            @Subscriber(mode = ThreadMode.MAIN)
            fun onEvent(event: QjChangeTabEvent) {
                Log.e(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )

                val businessService = ServiceLocator.getInstance().getService(
                    WeatherMainService::class.java
                )

                if (businessService.isOtherTabSelected()) {
                    setLoading(true)
                    dialogEntity.needShow = false
                    job?.cancel()
                }
            }
        }

        // This subscription stays live until onFinished removes it, so tab changes during loading
        // can still cancel the job.
        activity?.bindEventBusTo(observer!!)

        val businessService = ServiceLocator.getInstance().getService(
            WeatherMainService::class.java
        )

        // This repeats the observer's check once right away, which covers a tab change that
        // happened before the subscription existed.
        if (businessService.isOtherTabSelected()) {
            Log.w(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            setLoading(true)
            dialogEntity.needShow = false
            job?.cancel()
        }
    }
}
