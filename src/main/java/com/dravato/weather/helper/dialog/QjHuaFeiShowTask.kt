/*
 * Runs the ad step for the HUA_FEI dialog slot. When an ad loads, the step goes on only if its
 * task key is on top in TaskStackTracker; otherwise it reports failure at once. PayAdCoordinator
 * runs a job ad. While the job runs, a tab-change subscriber, and also the job-finished callback,
 * ask WeatherMainService whether to stop, and if so they cancel the job and hide the dialog
 * entity. The result callback updates the tracker and removes the subscriber. The subscriber is a
 * shared local that exists only after onJobStarted, so any cleanup before then does nothing.
 */
package com.dravato.weather.helper.dialog

import android.util.Log

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleObserver

import com.service.main.WeatherMainService
import com.service.main.event.QjChangeTabEvent

import kotlin.jvm.JvmField

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

import com.comm.common_sdk.utils.bindEventBusTo

import unnamed.AbstractAdController
import unnamed.DialogStatus
import unnamed.DialogEntity
import unnamed.Job
import unnamed.JobCallback
import unnamed.PayAdCoordinator
import unnamed.ResultCallback
import unnamed.ServiceLocator
import unnamed.StringDecoder
import unnamed.TaskStackTracker

class QjHuaFeiShowTask(activity: FragmentActivity) : AbstractAdController(activity) {
    init {
        // The slot index is set at construction, before any ad callback can read it.
        slotIndex = DialogStatus.HUA_FEI
    }

    companion object {
        /**
         * JvmField makes the key a plain static field for Java callers; the same key is used for
         * every TaskStackTracker call.
         */
        @JvmField
        val prefKey: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    override fun onAdLoaded(dialogEntity: DialogEntity) {
        // 判断当前任务是否在栈顶
        if (!TaskStackTracker.isTopTask(prefKey)) {
            notifyFailure()
            return
        }

        // Captured by all three callbacks; it stays null until onJobStarted assigns it.
        var lifecycleObserver: LifecycleObserver? = null

        PayAdCoordinator(activity, object : ResultCallback {
            override fun onResult(isSuccess: Boolean) {
                if (isSuccess) {
                    // On success the task is recycled; on failure it is replaced. In both cases
                    // notifyFailure then ends this controller's flow.
                    TaskStackTracker.recycleTask(prefKey)
                } else {
                    TaskStackTracker.replaceTask(prefKey)
                }
                notifyFailure()
                // 流程结束后移除监听
                lifecycleObserver?.let {
                    activity.lifecycle.removeObserver(it)
                    EventBus.getDefault().unregister(it)
                }

            }
        }).runJobAd(object : JobCallback {
            override fun onJobFinished(job: Job?) {
                val weatherMainService = ServiceLocator.getInstance().getService(WeatherMainService::class.java)
                Log.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))

                // On finish the job is stopped only if the main service asks: loading is set, the
                // entity is marked not to show, and the subscriber is removed from both the
                // lifecycle and EventBus.
                if (weatherMainService.shouldStopTask()) {
                    setLoading(true)
                    dialogEntity.needShow = false
                    job?.cancel()

                    Log.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    lifecycleObserver?.let {
                        activity.lifecycle.removeObserver(it)
                        EventBus.getDefault().unregister(it)
                    }
                }
            }


            override fun onJobStarted(job: Job?) {
                // 监听切换 tab 事件
                lifecycleObserver = object : LifecycleObserver {
                    // Delivered on the main thread, so it can touch the activity lifecycle and
                    // views.
                    @Subscriber(mode = ThreadMode.MAIN)
                    fun onEvent(event: QjChangeTabEvent) {
                        Log.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        val weatherMainService = ServiceLocator.getInstance().getService(WeatherMainService::class.java)
                        if (weatherMainService.shouldStopTask()) {
                            setLoading(true)
                            dialogEntity.needShow = false
                            job?.cancel()
                            activity.lifecycle.removeObserver(this)
                            EventBus.getDefault().unregister(this)
                        }
                        // The subscriber also removes itself once the job is no longer active, so
                        // it does not outlive the job.
                        if (job?.isActive != true) {
                            activity.lifecycle.removeObserver(this)
                            EventBus.getDefault().unregister(this)
                        }
                    }
                }

                lifecycleObserver?.let {
                    // Binds the subscriber to EventBus through the activity; each cleanup path
                    // undoes both the lifecycle and the EventBus registration.
                    activity?.bindEventBusTo(it)
                }

            }

        })
    }

}
