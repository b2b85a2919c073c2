/*
 * Serves the weather-forecast module by returning fragment classes, forwarding activity events to
 * one attached QjHomeFragment, and handing task and upgrade-dialog work to the TaskQueue
 * singleton. homeFragment is the shared state, and only attachFragment sets it. Until then,
 * onActivityResult, onLocationReceived, onBackPressed and onNewIntent do nothing, because each of
 * them uses a safe call.
 */
package com.dravato.weather.business.delegate

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalrilor.locationservice.bean.OsLocationCityInfo
import com.jess.arms.base.BaseFragment
import com.dravato.weather.business.voice.mvp.ui.QjVoiceDetailFragment
import com.dravato.weather.main.vpfragment.QjHomeFragment
import com.service.upgrade.bean.OsUpgradeShowInfoEntity
import com.service.videoplayer.QjWeatherForecastService
import unnamed.AppContextHolder2
import unnamed.DialogDismissListener
import unnamed.ForecastSettings
import unnamed.StringDecoder
import unnamed.TaskQueue
import unnamed.UpgradeEventListener

@Route(path = "/weatherForcast/service")
class QjFragmentDelegateImpl : QjWeatherForecastService {

    override fun init(context: Context) {

    }

    override fun getHomeFragmentClass(context: Context): Class<out Fragment> {
        return QjHomeFragment::class.java
    }

    override fun preload(context: Context) {

    }

    override fun getPrimaryValue(): String {
        return try {
            // Returns an empty string both when the context gives null and when any Exception is
            // thrown, so callers never get null. getSecondaryValue keeps the same rule.
            AppContextHolder2.getContext().getPrimaryValue() ?: ""
        } catch (e: Exception) {
            ""
        }
    }
    override fun getSecondaryValue(): String {
        return try {
            AppContextHolder2.getContext().getSecondaryValue() ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        homeFragment?.onResultFromActivity(requestCode, resultCode, data)
    }

    override fun getVoiceDetailFragmentClass(context: Context): Class<out Fragment> {
        return QjVoiceDetailFragment::class.java
    }

    override fun resumeTasks(activity: Activity) {
        // The tag and message come from StringDecoder, and the log runs before the queue resumes
        // for this activity.
        Log.d(StringDecoder.decode(byteArrayOf(), byteArrayOf()), BaseFragment.TAG +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        TaskQueue.getInstance().onResume(activity)
    }
    override fun cancelPendingTask() {
        TaskQueue.getInstance().cancelTask(4)
    }
    override fun releaseTasks() {
        TaskQueue.getInstance().clearInstance()
    }

    /**
     * This field is public and can be set from outside. Attaching another QjHomeFragment replaces
     * it, and other fragment types leave it unchanged.
     */
    var homeFragment: QjHomeFragment? = null
    override fun attachFragment(fragment: Fragment) {
        if (fragment is QjHomeFragment) {
            homeFragment = fragment
        }
    }

    override fun showUpgradeDialog(
        yes: String,
        no: String,
        showInfoEntity: OsUpgradeShowInfoEntity,
        close: Boolean,
        showNewCallback: UpgradeEventListener,
        onDialogShow: DialogDismissListener?
    ) {
        // This only enqueues the request, so TaskQueue decides when the dialog shows.
        TaskQueue.getInstance()
            .enqueueUpgrade(
                yes,
                no,
                showInfoEntity,
                close,
                showNewCallback,
                onDialogShow
            )
    }
    override fun enableForecast() {
        ForecastSettings.getInstance().setEnabled(true)
    }
    override fun onLocationReceived(cityInfo: OsLocationCityInfo?) {
        homeFragment?.receiveLocationEvent(cityInfo)
    }
    override fun onBackPressed(backClick: () -> Unit) {
        // backClick runs only if a home fragment is attached and that fragment invokes the lambda.
        homeFragment?.onBackDownFromActivity {
            invokeBackClick(backClick)
        }
    }
    override fun onNewIntent(intent: Intent) {
        // The new intent is applied first, and then video preloads and the default city is
        // selected.
        homeFragment?.also {
            it.initIntent(intent)
            it.preLoadVideo()
            it.clickDefaultCity()
        }
    }

    companion object {
        private fun invokeBackClick(function: () -> Unit) {
            function.invoke()
        }
    }
}
