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

/** The weather forecast module (home and forecast pages) as the app shell reaches it. */
interface QjWeatherForecastService : IProvider {
    fun bindActivity(activity: Activity)

    fun initWeather(context: Context?)

    fun getForecastFragmentClass(context: Context): Class<out Fragment>?

    fun getWeatherFragmentClass(context: Context): Class<out Fragment>?

    fun bindFragment(fragment: Fragment)

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

    fun setBackHandler(back: () -> Unit)

    fun updateLocationCity(cityInfo: OsLocationCityInfo?)

    fun onNewIntent(intent: Intent)

    fun refreshForecast()

    fun clearForecast()

    fun resumeForecast()

    fun showUpgradeDialog(
        yes: String,
        no: String,
        showInfoEntity: OsUpgradeShowInfoEntity,
        close: Boolean,
        showNewCallback: UpgradeEventListener,
        onDialogDismiss: DialogDismissListener,
    )

    fun getForecastCityName(): String?

    fun getForecastCityCode(): String?
}
