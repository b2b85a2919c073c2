/*
 * Runs the SHOPPING dialog slot. After confirming through TaskStackTracker that its flagKey is the
 * top task, it opens the shopping panel via ShoppingServiceHolder and keeps the returned Job so a
 * QjChangeTabEvent can cancel it. The ResultCallback updates the tracker, waits 310 ms before
 * choosing notifyAdShow or notifyFailure by main-service state, and removes the subscriber stored
 * in the observer field.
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
import unnamed.ServiceLocator
import unnamed.ShoppingServiceHolder
import unnamed.StringDecoder
import unnamed.TaskStackTracker

/**
 * 购物 Popupwindow
 */
class QjShoppingTask(activity: FragmentActivity?) : AbstractAdController(activity){

    /**
     * Fixes the slot at construction time.
     */
    init {
        slotIndex = DialogStatus.SHOPPING
    }

    /**
     * Written in onAdLoaded and read by the result callback for cleanup; still null if onAdLoaded
     * returned at the top-task check.
     */
    var observer: LifecycleObserver? = null
    override fun onAdLoaded(dialog: DialogEntity) {
        if (!TaskStackTracker.isTopTask(flagKey)) { //是否是顶层的 不是退出
            notifyFailure()
            return
        }
        // The tracker entry is recycled on success and replaced on failure before the delayed
        // decision is posted.
        val callback: ResultCallback = object : ResultCallback {
            override fun onResult(success: Boolean) {
                if (success) {
                    TaskStackTracker.recycleTask(QjShoppingTask.flagKey)
                } else {
                    TaskStackTracker.replaceTask(QjShoppingTask.flagKey)
                }

                QjMainApp.postDelayed(object : Runnable {
                    // No logging here; main-service state at fire time alone picks between loading
                    // plus notifyAdShow and notifyFailure.
                    fun showOrFail(task: QjShoppingTask) {
                        val mainService =
                            ServiceLocator.getInstance().getService(WeatherMainService::class.java)

                        if (mainService.isMainActive()) {
                            task.setLoading(true)
                            task.notifyAdShow()
                        } else {
                            task.notifyFailure()
                        }
                    }

                    override fun run() {
                        // The qualified this passes the task, not the Runnable.
                        showOrFail(this@QjShoppingTask)
                    }
                }, 310)
                // Once removed, tab changes no longer cancel the panel job; a null observer skips
                // cleanup.
                if (observer != null) {
                    fragmentActivity.getLifecycle().removeObserver(observer!!)
                    EventBus.getDefault().unregister(observer!!)
                }
            }
        }

        val holder = ShoppingServiceHolder
        // openShoppingPanel takes the same callback, so its result drives the tracker update
        // above; the Job may be null.
        var jods5: Job? =  holder.openShoppingPanel(fragmentActivity, callback)
        // 切换tab时取消弹框
        observer = object : LifecycleObserver {
            // Delivered on the main thread and ignored unless the main service is active.
            @Subscriber(mode = ThreadMode.MAIN)
            fun onEvent(event: QjChangeTabEvent) {
                Log.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                val mainService =
                    ServiceLocator.getInstance().getService(WeatherMainService::class.java)
                if (mainService.isMainActive()) {
                    setLoading(true)
                    dialog.isActive = false
                    jods5?.cancel()
                }
            }
        }

        // No subscriber is bound without an activity.
        if( fragmentActivity != null)  fragmentActivity.bindEventBusTo(observer as LifecycleObserver)
        val mainService =
            ServiceLocator.getInstance().getService(WeatherMainService::class.java)
        // Cancels immediately, as the tab-change handler does, when the main service is already
        // active.
        if (mainService.isMainActive()) {
            Log.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            setLoading(true)
            dialog.isActive = false
            jods5?.cancel()
        }

    }

    companion object{
        /**
         * Exposed as a static field to Java; keys this task in TaskStackTracker.
         */
        @JvmField
        val flagKey = StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        )
    }

}
