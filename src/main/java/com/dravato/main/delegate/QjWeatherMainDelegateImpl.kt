/*
 * Implements the weather-main service by forwarding each call to a singleton or static helper, or
 * to the QjMainActivity found on the activity stack. Calls that act on the main screen go through
 * findMainActivity and do nothing when no such activity is open. The only instance state is a weak
 * reference to the last feedback view: createFeedBackView sets it and onFeedBackActivityResult
 * reads it.
 */
package com.dravato.main.delegate

import android.app.Application
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity

import com.alibaba.android.arouter.facade.annotation.Route
import com.comm.common_res.entity.D45WeatherX
import com.comm.common_res.entity.event.TsHomeTabEvent
import com.component.statistic.event.QjMainTabItem
import com.dravato.main.app.QjMainApp
import com.dravato.main.main.activity.QjMainActivity
import com.dravato.main.modules.feedback.mvp.ui.activity.QjFeedBackActivity
import com.dravato.main.modules.feedback.mvp.widght.QjFeedBackView
import com.service.main.WeatherMainService

import java.lang.ref.WeakReference

import org.simple.eventbus.EventBus

import unnamed.ActivityStackManager
import unnamed.AppStartupManager
import unnamed.GsonHelper
import unnamed.MainActionRunner
import unnamed.PrefsHelper
import unnamed.StringDecoder
import unnamed.UpgradeDialogCallback
import unnamed.UpgradeManager2
import unnamed.WidgetUpdater
import unnamed.WidgetUpdater2

/**
 * 描述：业务模块对外服务实现类
 */
@Route(path = "/weatherMain/service")
class QjWeatherMainDelegateImpl : WeatherMainService {

    /**
     * Weak, so this service does not keep the feedback view, and through it its activity, alive;
     * each createFeedBackView call replaces it.
     */
    @JvmField
    var feedBackViewRef: WeakReference<QjFeedBackView>? = null

    override fun init(context: Context?) {}
    override fun isAppInitialized(): Boolean {
        return QjMainApp.initialized
    }

    override fun createFeedBackView(activity: FragmentActivity): ViewGroup? {
        feedBackViewRef = WeakReference(
            QjFeedBackView(activity)
        )
        return feedBackViewRef?.get()
    }

    /**
     * The result is forwarded only while the last created view is still reachable; otherwise it is
     * dropped silently.
     */
    override fun onFeedBackActivityResult(requestCode: Int, resultCode: Int) {
        feedBackViewRef?.get()?.onActivityResult(requestCode, resultCode)
    }

    /**
     * NEW_TASK lets the caller start this from a non-Activity context, such as a service or
     * receiver.
     */
    override fun getMainActivityIntent(context: Context): Intent {
        val it = Intent(context, QjMainActivity::class.java)
        it.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        return it
    }

    override fun dispatchWidgetUpdate(context: Context) {
        // An exception from the widget update is printed and swallowed, so it never reaches the
        // caller.
        try {
            WidgetUpdater2.getInstance().dispatchUpdate(context, null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun refreshWidgets(context: Context) {
        try {
            WidgetUpdater.refreshWidgetsIfNeeded(context, null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun isHotStartPending(): Boolean {
        return AppStartupManager.getInstance().hotStartPending
    }

    override fun supportShowDialogInFragment(): Boolean {
        return QjMainActivity.supportShowDialogInFragment()
    }

    override fun runMainAction() {
        MainActionRunner.runAction()
    }

    override fun switchToHomeTab() {
        findMainActivity()?.let {
            it.requestSwitchToHomeTab()
        }
    }

    override fun setCurrentSelectTab(currentSelectTab: String) {
        QjMainActivity.currentSelectTab = currentSelectTab
    }

    override fun getCurrentSelectTab(): String {
        return QjMainActivity.currentSelectTab
    }

    override fun ensureFlagEnabled() {
        // 标记未开启时将其置为开启
        val b = PrefsHelper.getBoolean(StringDecoder.decode(
            byteArrayOf(), byteArrayOf()
        ), true)
        // The read defaults to true, so a missing key leaves the store unchanged; only a stored
        // false is overwritten, which makes the flag true after any call.
        if (!b) {
            PrefsHelper.putBoolean(StringDecoder.decode(
                byteArrayOf(), byteArrayOf()
            ), true)
        }

    }

    override fun isHasVoiceTab(): Boolean {
        return QjMainActivity.isHasVoiceTab()
    }

    override fun setBottomTabShown(show: Boolean) {
        // Each call searches the stack again; with no main activity both steps are skipped.
        findMainActivity()?.tabViewAnim(show)
        findMainActivity()?.setBottomTabVisible(show)
    }

    override fun openFeedBack(context: Context, parentId: Int) {
        val intent = Intent(context, QjFeedBackActivity::class.java)
        intent.putExtra(StringDecoder.decode(
            byteArrayOf(), byteArrayOf()
        ), parentId)
        context.startActivity(intent)
    }

    override fun startFetchIfNeeded(application: Application) {
        // Fetching starts only when the stored string is missing or empty, because the lookup
        // defaults to an empty string.
        if (TextUtils.isEmpty(
                PrefsHelper.getString(
                    StringDecoder.decode(
                        byteArrayOf(), byteArrayOf()
                    ), ""
                )
            )
        ) {
            WidgetUpdater.startFetchIfIdle(application)
        }
    }

    override fun openPersonalRankTab(context: Context) {
        val intent = Intent(context, QjMainActivity::class.java)
        intent.putExtra(StringDecoder.decode(
            byteArrayOf(), byteArrayOf()
        ), true)
        context.startActivity(intent)
        // The tab event is posted right after startActivity, which only queues the launch.
        EventBus.getDefault().post(TsHomeTabEvent(QjMainTabItem.PERSONAL_RANK_TAB))
    }

    override fun checkAppUpdate(activity: FragmentActivity, isUserManualCheck: Boolean, callback: UpgradeDialogCallback) {
        UpgradeManager2.getInstance().checkUpdate(activity, isUserManualCheck, callback)
    }

    override fun refreshTodayWeather(areaCode: String, weatherJson: String) {
        try {
            // Any failure is caught and ignored, including unparseable JSON or a null parse result
            // hitting the !! check, and the screen is left unchanged.
            findMainActivity()?.refreshTodayWeather(areaCode, GsonHelper.fromJson(weatherJson, D45WeatherX::class.java)!!)
        } catch (e: Exception) {
        }
    }

    /**
     * 查找主页面 Activity
     */
    fun findMainActivity(): QjMainActivity? {
        // Returns the first QjMainActivity in the order the stack manager lists them, or null when
        // none is open.
        return ActivityStackManager.instance.getActivities()
            .filterIsInstance<QjMainActivity>()
            .firstOrNull()
    }
}
