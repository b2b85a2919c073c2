/*
 * Builds the home screen's weather card beans for one city from cached data, then hands them to
 * the model on the main thread. Realtime weather is loaded first and published to realtimeData.
 * Each card bean is then filled either directly from MmkvCache or through a callback object passed
 * to a model method. Several callbacks (Hours72Callback, Days45Callback) write into beans created
 * earlier, so homeItem, hour24 and threeDays must exist before those calls. Failures while reading
 * the 45-day trends are caught and printed. Finally, commonAddItemNotify receives every bean in a
 * fixed positional order.
 */
package com.dravato.weather.main.fragment.mvvm.vm

import android.app.Activity
import android.text.TextUtils
import com.comm.common_res.entity.D45RainTrend
import com.dravato.weather.main.bean.item.QjDays45ItemBean
import com.dravato.weather.main.bean.item.QjDaysThreeItemBean
import com.dravato.weather.main.bean.item.QjHome15DayBean
import com.dravato.weather.main.bean.item.QjHome24HourBean
import com.dravato.weather.main.bean.item.QjHome3DayBean
import com.dravato.weather.main.bean.item.QjHomeAirQualityBean
import com.dravato.weather.main.bean.item.QjHomeItemBean
import com.dravato.weather.main.bean.item.QjHomeSurroundingBean
import com.dravato.weather.main.bean.item.QjLivingItemBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.CachedWeatherLoader
import unnamed.GsonHelper
import unnamed.MmkvCache
import unnamed.StringDecoder
import unnamed.SurroundingManager
import unnamed.WeatherCache2

/**
 * This is an extension on QjWeatherModel that also takes the model as a parameter, and the body
 * works only through mQjWeatherModel. It is suspend because it switches to Dispatchers.Main twice.
 */
suspend fun QjWeatherModel.loadWeatherCoroutine(
    mActivity: Activity?,
    mQjWeatherModel: QjWeatherModel,
    mCode: String?,
    mCityName: String
) {
    // With no activity, nothing is loaded, and responseData is given null through postValue so
    // that its observers still receive a result.
    if (mActivity == null) {
        mQjWeatherModel.responseData?.postValue(null)
        return
    }
    val realBean = CachedWeatherLoader.loadCachedWeather(mActivity, mCode, mCityName)
    if (realBean != null) {
        realBean.cityName = mCityName
        // LiveData.value may only be set on the main thread, hence the switch. When realBean is
        // null, realtimeData is left unchanged.
        withContext(Dispatchers.Main) {
            mQjWeatherModel.realtimeData?.value = realBean
        }
    }

    // 1：首页 天气信息
    val homeItem = QjHomeItemBean()
    if (realBean != null) {
        homeItem.realTime = realBean
    }
    homeItem.areaCode = mCode
    homeItem.cityName = mCityName
    homeItem.warnList = ArrayList()
    homeItem.weatherDesc = mQjWeatherModel.doWeatherDesc(mActivity, null, mCode)

    // 2：首页 24小时
    val hour24 = QjHome24HourBean()
    // waterEntity takes whatever minutelyData holds at this moment, which may be null.
    hour24.waterEntity = mQjWeatherModel.minutelyData.value
    hour24.warnList = ArrayList()
    // Hours72Callback writes the 72-hour list into hour24 and the 24-hour list into homeItem.
    mQjWeatherModel.do72HoursCache(
        mActivity, mCode, realBean, Hours72Callback(homeItem, hour24)
    )

    // 3：首页 三天及45天
    val threeDays = QjDaysThreeItemBean()
    // days15 holds the QjDays45ItemBean. Days45Callback also gives homeItem, threeDays and hour24
    // the two-day list.
    val days15 = QjDays45ItemBean()
    days15.areaCode = mCode
    mQjWeatherModel.doDays45Cache(
        mActivity,
        mCode,
        Days45Callback(days15, homeItem, threeDays, hour24)
    )

    // 温度趋势缓存
    try {
        val d45TempTrend = MmkvCache.getDays45TempTrend(mCode)
        if (d45TempTrend != null) {
            // The setter has its own try, so a failure there is printed and the field is still
            // read back below.
            try {
                days15.day45TempTrend = d45TempTrend
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // tempMax and tempMin are read back through the property and turned into strings. For
            // example, headTemp 30 and coolTemp 18 give "30" and "18".
            val tempTrend = days15.day45TempTrend
            if (tempTrend != null) {
                days15.tempMax = "${tempTrend.headTemp}"
                days15.tempMin = "${tempTrend.coolTemp}"
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    // 雨量缓存
    try {
        val d45RainTrend = MmkvCache.getDays45RainTrend(mCode)
        if (d45RainTrend != null) {
            try {
                days15.day45RainTrend = d45RainTrend
            } catch (e: Exception) {
                e.printStackTrace()
            }
            val rainTrend = days15.day45RainTrend
            if (rainTrend != null) {
                if (rainTrend.dayInfos != null) {
                    // rainInfo counts dayInfos entries, so 12 entries give 12 and a null list
                    // gives 0. A null trend leaves rainInfo unset.
                    days15.rainInfo = rainTrend.dayInfos!!.size
                } else {
                    days15.rainInfo = 0
                }
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }


    // 4：首页 生活指数
    val livingDay = QjLivingItemBean()
    val livingJson = MmkvCache.getLivingJson(mCode)
    // The cached JSON string is passed on as read; a missing value is handled by getLivingList.
    livingDay.livingList = WeatherCache2.getLivingList(mActivity, livingJson)
    livingDay.adPosition = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    // 5：三天天气情况
    val day3 = QjHome3DayBean()
    day3.day3Compare = mQjWeatherModel.do3DaysCompare(mActivity, null, mCode)
    // Days3Callback writes the three-day list into day3.
    mQjWeatherModel.doDay3Cache(mActivity, mCode, Days3Callback(day3))

    // 7：空气质量
    val airBean = QjHomeAirQualityBean()
    airBean.realAqiBean = mQjWeatherModel.doAirQuality(mActivity, null, mCode)

    // 10.15 日 预报
    val day15 = QjHome15DayBean()
    // Days15Callback fills day15List only from onWeatherRefreshed.
    mQjWeatherModel.doDays15Cache(mActivity, mCode, Days15Callback(day15))

    // 历史 温度趋势
    val strTemp = MmkvCache.getDays15TempTrendJson(mCode)
    // Both 15-day trends are parsed as D45RainTrend. A null or empty string skips parsing and
    // leaves the field unset.
    if (!TextUtils.isEmpty(strTemp)) {
        day15.day15TempTrend = GsonHelper.instance.fromJson(
            strTemp, D45RainTrend::class.java
        ) as D45RainTrend?
    }
    //  历史降雨趋势
    val strRain = MmkvCache.getDays15RainTrendJson(mCode)
    if (!TextUtils.isEmpty(strRain)) {
        day15.day15RainTrend = GsonHelper.instance.fromJson(
            strRain, D45RainTrend::class.java
        ) as D45RainTrend?
    }


    // 15：周边灾害
    val surroundBean = QjHomeSurroundingBean()
    // If SurroundingManager.instance is null, surroundingList is assigned null.
    surroundBean.surroundingList = SurroundingManager.instance?.getSurroundings(mCode)


    // 通知刷新UI
    withContext(Dispatchers.Main) {
        // Arguments are positional, including the two null slots and the trailing false and true.
        // Any change must keep the order of commonAddItemNotify's parameters.
        mQjWeatherModel.commonAddItemNotify(
            homeItem,
            hour24,
            days15,
            day3,
            airBean,
            day15,
            threeDays,
            livingDay,
            null,
            null,
            surroundBean,
            false,
            true
        )
    }
}
