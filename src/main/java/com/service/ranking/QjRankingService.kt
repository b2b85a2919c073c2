/*
 * Declares the ranking module's router service. Callers bind an activity, build the ranking view
 * against a lifecycle owner, run tasks with a timing code, report failed payments, and register
 * callbacks that hear task refreshes.
 */
package com.service.ranking

import android.content.Context
import android.view.View
import androidx.activity.ComponentActivity
import androidx.lifecycle.LifecycleOwner
import com.alibaba.android.arouter.facade.template.IProvider
import unnamed.RankingCallback
import unnamed.TaskCallback

/** The ranking (task) module: its tasks, its view, and its answer to a failed payment. */
interface QjRankingService : IProvider {
    fun doTask(activity: ComponentActivity, taskCallback: TaskCallback, timingCode: String)

    fun bindActivity(activity: ComponentActivity?)

    fun createRankingView(context: Context?, lifecycleOwner: LifecycleOwner): View?

    fun registerCallback(callback: RankingCallback?)

    fun handlePayError(activity: ComponentActivity?, taskCallback: TaskCallback, code: String?, msg: String?)

    fun refreshTasks(callback: RankingCallback?)
}
