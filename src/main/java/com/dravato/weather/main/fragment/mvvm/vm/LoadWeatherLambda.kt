/*
 * Builds each section item of the home weather screen for one city from a fetched QjWeatherBean
 * and the cached real-time weather, then hands them all to the model in one call. run() passes
 * callback objects into the model's do72Hours, do45Days, do3Days and do15Days steps so those steps
 * can fill the items. It switches to the rd.c() context only for the 45-day count update and for
 * the final commonAddItemNotify. Without an activity it posts null to responseData and builds
 * nothing. Trend data is also cached as JSON per area code.
 */
package com.dravato.weather.main.fragment.mvvm.vm

import android.app.Activity
import com.dravato.weather.entitys.QjRealTimeWeatherBean
import com.dravato.weather.main.bean.QjHomeWeatherVideoItemBean
import com.dravato.weather.main.bean.QjWeatherBean
import com.dravato.weather.main.bean.item.QjDays45ItemBean
import com.dravato.weather.main.bean.item.QjDaysThreeItemBean
import com.dravato.weather.main.bean.item.QjHome15DayBean
import com.dravato.weather.main.bean.item.QjHome24HourBean
import com.dravato.weather.main.bean.item.QjHome3DayBean
import com.dravato.weather.main.bean.item.QjHomeAirQualityBean
import com.dravato.weather.main.bean.item.QjHomeItemBean
import com.dravato.weather.main.bean.item.QjHomeSurroundingBean
import com.dravato.weather.main.bean.item.QjLivingItemBean
import com.dravato.weather.main.bean.item.QjWeatherChartHolderBean
import kotlinx.coroutines.withContext
import unnamed.AdManager8
import unnamed.CachedWeatherLoader
import unnamed.Days45Notifier
import unnamed.GsonHelper
import unnamed.KeyValueStore
import unnamed.MmkvCache
import unnamed.StringDecoder
import unnamed.SurroundingManager
import unnamed.WeatherCache
import unnamed.rd

class LoadWeatherLambda(
    private val activity: Activity?,
    private val model: QjWeatherModel,
    private val weatherBean: QjWeatherBean?,
    private val areaCode: String,
    private val cityName: String,
) {

    suspend fun run() {
        // A null activity ends the load early, and observers of responseData receive null instead
        // of items.
        if (activity == null) {
            model.responseData?.postValue(null)
            return
        }
        System.currentTimeMillis()

        val homeItem = QjHomeItemBean()
        homeItem.isNetData = true
        homeItem.typhoonJson = weatherBean?.typhoon
        homeItem.weatherDesc = model.doWeatherDesc(activity, weatherBean, areaCode)
        // Stays empty unless cached real-time weather exists; the same value is then passed to the
        // 45-, 3- and 15-day steps.
        var dayTemp: String = ""

        val cachedWeather: QjRealTimeWeatherBean? =
            CachedWeatherLoader.loadCachedWeather(activity, areaCode, cityName)
        // When cached weather is found, its location-city flag is taken from the attention city
        // for this area code, and the weather is saved back to WeatherCache under that code.
        if (cachedWeather != null) {
            val city = AdManager8.manager.getAttentionCity(areaCode)
            if (city != null) {
                cachedWeather.isLoactionCity = city.isPositionCity
            }
            dayTemp = "" + cachedWeather.temperature
            WeatherCache.saveWeather(areaCode, cachedWeather)
            homeItem.realTime = cachedWeather
        }

        // This is true only when alert info exists and its Gson JSON equals the string stored for
        // this area code. A null weatherBean or missing alert info gives false.
        val desc = weatherBean?.let {
            if (weatherBean.alertInfo != null) {
                val dbDesc = KeyValueStore.getString2(areaCode)
                val alertJson = GsonHelper.instance.toJson(weatherBean.alertInfo)
                dbDesc == alertJson
            } else {
                false
            }
        } ?: false

        val alerts = model.doAlertWarning(weatherBean, areaCode)
        homeItem.areaCode = areaCode
        homeItem.cityName = cityName
        homeItem.warnList = alerts
        homeItem.realTime = cachedWeather
        homeItem.invalidate = desc
        homeItem.hourFocus = weatherBean?.hourFocus

        val day72HourBean = QjHome24HourBean()
        day72HourBean.warnList = alerts
        day72HourBean.waterEntity = model.minutelyData.value
        day72HourBean.hourFocus = weatherBean?.hourFocus
        // Hours72TyphoonCallback holds both homeItem and day72HourBean, so results from do72Hours
        // can fill either.
        model.do72Hours(
            activity,
            weatherBean,
            cachedWeather,
            areaCode,
            Hours72TyphoonCallback(
                homeItem,
                day72HourBean,
                weatherBean
            )
        )

        // daysThreeItem starts empty here and is only handed on through Days45NoTempCallback.
        val daysThreeItem = QjDaysThreeItemBean()
        val days45Item = QjDays45ItemBean()
        days45Item.areaCode = areaCode
        days45Item.cityName = cityName
        model.do45Days(
            activity,
            weatherBean,
            areaCode,
            dayTemp,
            Days45NoTempCallback(days45Item, homeItem, daysThreeItem, day72HourBean)
        )
        // The 45-day count is updated only if day45List has already been set by this point, and
        // that update runs on the rd.c() context.
        withContext(rd.c()) {
            if (days45Item.day45List != null) {
                if (activity != null) {
                    Days45Notifier
                        .getInstance(activity)
                        .updateDays45Count(days45Item.day45List!!.size, areaCode)
                }
            }
        }
        // With a 45-day temperature trend, tempMax and tempMin take its headTemp and coolTemp as
        // strings, and the trend goes to do45DaysTemp.
        days45Item.day45TempTrend = weatherBean?.days45TempTrendInfo
        days45Item.day45TempTrend?.let {
            days45Item.tempMax = it.headTemp.toString()
            days45Item.tempMin = it.coolTemp.toString()
            model.do45DaysTemp(areaCode, it)
        }
        // rainInfo counts the trend's day entries and treats null dayInfos as 0. It stays unset
        // when there is no rain trend.
        days45Item.day45RainTrend = weatherBean?.days45RainTrendInfo
        days45Item.day45RainTrend?.let {
            if (it.dayInfos != null) {
                days45Item.rainInfo = it.dayInfos!!.size
            } else {
                days45Item.rainInfo = 0
            }
            model.do45DaysRain(areaCode, it)
        }
        val livingItem = QjLivingItemBean()
        livingItem.livingList = model.doLiving(activity, weatherBean, areaCode)
        livingItem.adPosition = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        // Stays null when weatherBean or its chart data is null.
        var qjWeatherChartHolderBean: QjWeatherChartHolderBean? = null
        weatherBean?.getWeatherChartData()?.let {
            qjWeatherChartHolderBean = QjWeatherChartHolderBean(
                it, model.mDescription
            )
        }
        val videoItem = QjHomeWeatherVideoItemBean(
            model.weatherVideoData
        )

        // day3Compare is computed directly, while day3List arrives through Day3ResultCallback.
        val day3Item = QjHome3DayBean()
        day3Item.day3Compare = model.do3DaysCompare(activity, weatherBean, areaCode)
        model.do3Days(
            activity,
            weatherBean,
            areaCode,
            dayTemp,
            Day3ResultCallback(day3Item)
        )

        val airItem = QjHomeAirQualityBean()
        airItem.realAqiBean = model.doAirQuality(
            activity,
            weatherBean,
            areaCode
        )

        // The 15-day list arrives through Day15ResultCallback, while both trends are copied
        // straight from weatherBean.
        val day15Item = QjHome15DayBean()
        model.do15Days(
            activity,
            weatherBean,
            areaCode,
            dayTemp,
            Day15ResultCallback(day15Item)
        )
        // Each 15-day trend that is present is also saved as JSON in MmkvCache under the area
        // code.
        day15Item.day15TempTrend = weatherBean?.days15TempTrendInfo
        weatherBean?.days15TempTrendInfo?.let {
            MmkvCache.saveDays15TempTrend(areaCode, GsonHelper.instance.toJson(it))
        }
        day15Item.day15RainTrend = weatherBean?.days15RainTrendInfo

        weatherBean?.days15RainTrendInfo?.let {
            MmkvCache.saveDays15RainTrend(areaCode, GsonHelper.instance.toJson(it))
        }

        // The list is null when SurroundingManager.instance is null.
        val surroundingItem = QjHomeSurroundingBean()
        surroundingItem.surroundingList = SurroundingManager.instance?.getSurroundings(areaCode)

        // All eleven items go to the model together on the rd.c() context, followed by the flags
        // true and false.
        withContext(rd.c()) {
            model.commonAddItemNotify(
                homeItem,
                day72HourBean,
                days45Item,
                day3Item,
                airItem,
                day15Item,
                daysThreeItem,
                livingItem,
                qjWeatherChartHolderBean,
                videoItem,
                surroundingItem,
                true,
                false
            )
        }
    }

}
