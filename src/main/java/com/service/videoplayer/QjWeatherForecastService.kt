package com.service.videoplayer

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.template.IProvider
import com.service.upgrade.bean.OsUpgradeShowInfoEntity
import com.zalrilor.locationservice.bean.OsLocationCityInfo
import unnamed.DialogDismissListener
import unnamed.UpgradeEventListener

/**
 * The weather forecast module (home and voice detail pages) as the app shell reaches it;
 * the members are those its implementation (QjFragmentDelegateImpl) overrides.
 */
interface QjWeatherForecastService : IProvider {
    fun getHomeFragmentClass(context: Context): Class<out Fragment>

    fun preload(context: Context)

    /** The city name the forecast page shows. */
    fun getPrimaryValue(): String

    /** The area code of the city the forecast page shows. */
    fun getSecondaryValue(): String

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

    fun getVoiceDetailFragmentClass(context: Context): Class<out Fragment>

    fun resumeTasks(activity: Activity)

    fun cancelPendingTask()

    fun releaseTasks()

    fun attachFragment(fragment: Fragment)

    fun showUpgradeDialog(
        yes: String,
        no: String,
        showInfoEntity: OsUpgradeShowInfoEntity,
        close: Boolean,
        showNewCallback: UpgradeEventListener,
        onDialogShow: DialogDismissListener?,
    )

    fun enableForecast()

    fun onLocationReceived(cityInfo: OsLocationCityInfo?)

    fun onBackPressed(backClick: () -> Unit)

    fun onNewIntent(intent: Intent)
}
