package com.service.editcity.setting

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * What the settings screens ask of the app (QjSettingTabCallBackImpl): sign-out, upgrade check, opening pages.
 * The entry names QjSettingPlugService uses lead to the same work.
 */
interface QjSettingTabCallBackDelegate : IProvider {
    fun logoutAccount()

    fun trackSettingEvent()

    fun openDownloadPage(context: Context)

    fun openUrl(context: Context, url: String)

    fun showSignOutDialog(activity: FragmentActivity)

    fun checkUpgrade(activity: FragmentActivity)

    fun checkAppUpdate(activity: FragmentActivity) = checkUpgrade(activity)

    fun gotoWebpageActivity(context: Context, url: String) = openUrl(context, url)

    fun appLogout(activity: FragmentActivity) = showSignOutDialog(activity)

    /** The app gives no weather-reminder refresh through this delegate. */
    fun refreshWeatherNotify() {}

    /** The app gives no push-tag report through this delegate. */
    fun reportTag() {}

    /** The app gives no privacy page through this delegate. */
    fun gotoPrivacyAgreementActivity(context: Context) {}
}
