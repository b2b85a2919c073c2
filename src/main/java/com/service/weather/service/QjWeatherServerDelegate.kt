/*
 * Declares the contract a weather module exposes as an ARouter IProvider, so callers reach city
 * data, weather views, permission and location flows, sharing, page navigation and dialogs through
 * one lookup instead of a concrete class. Getters return current state, while permission, city,
 * location and weather-data requests report back through their callback parameters.
 */
package com.service.weather.service

import android.app.Activity
import android.app.Dialog
import android.content.Context
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.template.IProvider
import com.zalrilor.locationservice.bean.OsLocationCityInfo
import unnamed.AreaCityInfo
import unnamed.CityInfoCallback
import unnamed.CityLocation
import unnamed.DialogCallback
import unnamed.LocationCallback
import unnamed.PermissionCallback2
import unnamed.WeatherDataCallback
import unnamed.WeatherDetails

interface QjWeatherServerDelegate : IProvider {

    fun getCityCode(): String

    fun getCityName(): String

    fun getWeatherCardView(): CityLocation

    fun getWeatherHeaderView(): AreaCityInfo

    /**
     * Unlike the card and header views, the page view may be null, so callers must handle its
     * absence.
     */
    fun getWeatherPageView(): WeatherDetails?

    fun isWeatherReady(): Boolean

    fun refreshWeather()

    fun getWeatherFragmentClass(context: Context): Class<Fragment>

    fun checkPermissions(activity: Activity?, callback: PermissionCallback2)

    fun requestCityInfo(activity: Activity, locationCityInfo: OsLocationCityInfo, callback: CityInfoCallback)

    fun requestLocation(activity: Activity?, callback: LocationCallback)

    fun shareWeatherPic(context: Context, temperature: String, areaCode: String, cityName: String, date: String, sourcePage: String)

    fun updateRealTimeWeather(areaCode: String, realTimeWeatherBean: String)

    fun loadWeatherData(activity: Activity?, needWaterData: Boolean, callback: WeatherDataCallback)

    fun openPage(pageId: String)

    fun showFragment(fragment: Fragment)

    fun hideLoading()

    fun dismissDialog()

    fun createDialog(context: Context, fragment: Fragment?, callback: DialogCallback): Dialog?

    fun openWebUrl(url: String)

    /** Whether the exit coupon was already offered in this run of the app. */
    fun isExitCouponShown(): Boolean

    /**
     * Counterpart of isExitCouponShown: call it once the coupon has been offered so later checks
     * return true.
     */
    fun markExitCouponShown()
}
