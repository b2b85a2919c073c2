/*
 * Loads weather for one city, keeps a local copy of each section of a fresh response, and falls
 * back to that copy when a section is missing or a request fails. requestData starts the realtime,
 * minutely rain, video and full weather requests one after another in viewModelScope.
 * parseWeatherData then runs the section handlers in order on the IO dispatcher. Most handlers
 * save a section that is present and read the cached copy when it is absent. commonAddItemNotify
 * builds the home feed list, with ad items placed between the weather sections. Results reach
 * observers only through the LiveData fields.
 */
package com.dravato.weather.main.fragment.mvvm.vm

import android.app.Activity
import android.app.Application
import android.content.Context
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.comm.common_res.entity.CommItemADBean
import com.comm.common_res.entity.D45RainTrend
import com.comm.common_res.entity.Day3Compare
import com.comm.common_res.entity.WeatherDescBean
import com.comm.common_res.entity.weather.WaterEntity
import com.google.gson.JsonSyntaxException
import com.dravato.weather.business.airquality.bean.QjRealAqiBean
import com.dravato.weather.entitys.QjRealTimeWeatherBean
import com.dravato.weather.entitys.push.QjWarnWeatherPushEntity
import com.dravato.weather.main.banner.QjLivingEntity
import com.dravato.weather.main.bean.QjDays16Bean
import com.dravato.weather.main.bean.QjHomeWeatherVideoItemBean
import com.dravato.weather.main.bean.QjHours72Bean
import com.dravato.weather.main.bean.QjWeatherBean
import com.dravato.weather.main.bean.item.QjDays45ItemBean
import com.dravato.weather.main.bean.item.QjDaysThreeItemBean
import com.dravato.weather.main.bean.item.QjHome15DayBean
import com.dravato.weather.main.bean.item.QjHome24HourBean
import com.dravato.weather.main.bean.item.QjHome3DayBean
import com.dravato.weather.main.bean.item.QjHomeAirQualityBean
import com.dravato.weather.main.bean.item.QjHomeDay45ItemBeanNew
import com.dravato.weather.main.bean.item.QjHomeItemBean
import com.dravato.weather.main.bean.item.QjHomeSurroundingBean
import com.dravato.weather.main.bean.item.QjHomeWeatherListBean
import com.dravato.weather.main.bean.item.QjLivingItemBean
import com.dravato.weather.main.bean.item.QjNewsItemBean
import com.dravato.weather.main.bean.item.QjWeatherChartHolderBean
import com.dravato.weather.main.fragment.mvvm.bean.QjResponseData
import com.service.dbcitys.entity.AttentionCityEntity
import com.service.video.bean.QjVideoData
import com.service.video.bean.QjVideoWeatherBean
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import unnamed.AdConfigManager
import unnamed.AlertWarningCache
import unnamed.AreaStore
import unnamed.CachedWeatherLoader
import unnamed.GlobalConfig
import unnamed.GsonHelper
import unnamed.HourlyWeatherCallback
import unnamed.Hours72Cache
import unnamed.KeyValueStore
import unnamed.Logger2
import unnamed.MmkvCache
import unnamed.StringDecoder
import unnamed.WeatherCache
import unnamed.WeatherCache2
import unnamed.WeatherDataCallback1
import unnamed.WeatherDataCallback2
import unnamed.WeatherDataCallback3
import unnamed.WeatherManager

/**
 * Being an AndroidViewModel, every coroutine launched in viewModelScope here is cancelled when the
 * model is cleared.
 */
class QjWeatherModel(
    application: Application,
) : AndroidViewModel(application) {

    companion object {
        @JvmField
        val key_minutely_rain: String =
            StringDecoder.decode(byteArrayOf(), byteArrayOf())

        @JvmField
        val KEYS_REALTIME: String =
            StringDecoder.decode(byteArrayOf(), byteArrayOf())

        @JvmField
        val KEYS_OTHER: String =
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    var mDescription: String? = null
    var weatherVideoData: QjVideoWeatherBean? = null
    /**
     * Filled by doCacheRealTime through postValue, so background coroutines can update it while
     * observers receive it on the main thread.
     */
    var realtimeData: MutableLiveData<QjRealTimeWeatherBean> = MutableLiveData<QjRealTimeWeatherBean>()
    var minutelyData: MutableLiveData<WaterEntity> = MutableLiveData<WaterEntity>()
    /**
     * Receives the assembled home feed from commonAddItemNotify on success and on failure alike.
     */
    var responseData: MutableLiveData<QjResponseData> = MutableLiveData<QjResponseData>()
    var videoData: MutableLiveData<QjVideoData> = MutableLiveData<QjVideoData>()


    /**
     * Shows cached realtime weather with no network call; the call returns at once and the cache
     * read runs on the IO dispatcher.
     */
    fun initCacheData(
        context: Activity?,
        areaCode: String?,
        cityName: String?
    ) {
        doCacheData(context, areaCode, cityName)
    }

    /**
     * Returns the item at once with only areaCode set; days16Bean is filled by the callback. If no
     * cached days exist, doDays45Cache returns before any callback, so days16Bean stays unset. A
     * null context gives null rather than an empty item.
     */
    fun refreshDays45Cache(
        context: Activity?,
        areaCode: String?
    ): QjDays45ItemBean? {
        if (context == null) return null
        val item45 = QjDays45ItemBean()
        item45.areaCode = areaCode
        doDays45Cache(context, areaCode, Days45ResultCallback(item45))
        return item45
    }

    fun requestData(
        context: Activity?,
        cityBean: AttentionCityEntity?,
    ) {
        // A null district is concatenated as the text "null".
        Logger2.log(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + cityBean?.district
        )
        // All four calls share one coroutine, so each suspend call finishes before the next
        // starts; the full weather request begins only after the realtime, rain and video steps
        // return.
        viewModelScope.launch {
            requestRealTimeData(context, cityBean)
            requestWaterData(context, cityBean, true)
            requestVideoData()
            requestWeatherData(context, cityBean)
        }
    }

    /**
     * Any exception from the request scope is caught here and answered with cached realtime
     * weather, so the sequence in requestData goes on.
     */
    suspend fun requestRealTimeData(
        context: Activity?,
        cityBean: AttentionCityEntity?
    ) {
        if (cityBean == null) return
        val areaCode = cityBean.areaCode
        // TextUtils.isEmpty treats null and "" alike, so a city with district "" falls back to its
        // cityName.
        val cityName: String =
            if (TextUtils.isEmpty(cityBean.district)) cityBean.cityName else cityBean.district

        try {
            coroutineScope {
            }
        } catch (e: Exception) {
            doCacheRealTime(context, areaCode, cityName)
        }
    }

    /**
     * Runs the rain request alone in its own coroutine, independent of the chain in requestData.
     */
    fun requestMinutelyRain(
        context: Activity?,
        cityBean: AttentionCityEntity?,
        isRequestLocation: Boolean
    ) {
        viewModelScope.launch {
            requestWaterData(context, cityBean, isRequestLocation)
        }
    }

    /**
     * Runs only the realtime step, with the same cache fallback on failure.
     */
    fun requestRealData(
        context: Activity?,
        cityBean: AttentionCityEntity?
    ) {
        viewModelScope.launch {
            requestRealTimeData(context, cityBean)
        }
    }

    /**
     * Errors are printed and swallowed, so a failed rain request never stops the steps after it in
     * requestData.
     */
    private suspend fun requestWaterData(
        context: Activity?,
        cityBean: AttentionCityEntity?,
        isRequestLocation: Boolean
    ) {
        if (cityBean == null) return
        // The stored value for this area code is cleared before the null context check, so it is
        // cleared even when no request follows.
        KeyValueStore.putString2(cityBean.areaCode, "")
        var lng = ""
        var lat = ""
        var isPosCity = 0
        // Only the position city gets stored lng and lat from AreaStore and isPosCity 1; any other
        // city keeps empty strings and 0.
        if (cityBean.isPositionCity) {
            lng = AreaStore.readLocation()
            lat = AreaStore.readAddress()
            isPosCity = 1
        }

        if (context == null) return

        try {
            coroutineScope {
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Resolves the display name the same way as requestRealTimeData and hands this model, the
     * context and the resolved area code and name to RefreshWeather.
     */
    internal suspend fun requestWeatherData(context: Activity?, cityBean: AttentionCityEntity?) {
        if (cityBean == null) return
        val areaCode = cityBean.areaCode
        val cityName =
            if (TextUtils.isEmpty(cityBean.district)) cityBean.cityName else cityBean.district
        try {
            coroutineScope {
                // With a null context nothing runs and no cache fallback happens either.
                if (context != null) {
                    RefreshWeather(cityBean, this@QjWeatherModel, context, areaCode, cityName).execute()
                }
            }
        } catch (e: Exception) {
            // On any exception, logs the failure and posts cached realtime data in place of fresh
            // data.
            Log.e(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            doCacheData(context, areaCode, cityName)
        }
    }

    /**
     * The cache read runs on Dispatchers.IO; the result reaches observers only through postValue
     * in doCacheRealTime.
     */
    internal fun doCacheData(
        context: Activity?,
        areaCode: String?,
        cityName: String?
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            doCacheRealTime(context, areaCode, cityName)
        }
    }

    private suspend fun requestVideoData() {
    }

    /**
     * Launches a new coroutine and returns without waiting for it. Inside, the handlers run in the
     * order written, and each saves its section or falls back to its cache on its own.
     */
    internal suspend fun parseWeatherData(
        context: Activity?,
        data: QjWeatherBean?,
        areaCode: String?,
        cityName: String?
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            parseRealTimeData(context, data, areaCode, cityName)
            doWeatherDesc(context, data, areaCode)
            doAlertWarning(data, areaCode)
            doLiving(context, data, areaCode)
            doAirQuality(context, data, areaCode)
            do3DaysCompare(context, data, areaCode)
            // Null area code and city name become empty strings here.
            LoadWeatherLambda(context, this@QjWeatherModel, data, areaCode ?: "", cityName ?: "").run()
        }
    }

    /**
     * Stamps the current time using a pattern decoded at each call. futureDate is a plain copy of
     * now with no offset.
     */
    private fun getPublishTime(): String {
        val date = Date()
        val formate = SimpleDateFormat(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val futureDate = Date(date.time)
        return formate.format(futureDate)
    }

    /**
     * With realtime data present, parses it, stamps area, city and publish time, and saves it to
     * both weather stores when areaCode is non-empty. Without it, loads the cached copy. Either
     * way the caller gets the same object that was stored.
     */
    internal fun parseRealTimeData(
        context: Activity?,
        data: QjWeatherBean?,
        areaCode: String?,
        cityName: String?
    ): QjRealTimeWeatherBean? {
        var realTimeData: QjRealTimeWeatherBean? = null
        if (data?.realTime != null) {
            realTimeData = WeatherCache2.parseRealTime(context, data.realTime)
            if (realTimeData != null) {
                realTimeData.areaCode = areaCode
                realTimeData.cityName = cityName
                realTimeData.publishTime = getPublishTime()
            }

            if (!TextUtils.isEmpty(areaCode)) {
                WeatherCache.saveWeather(areaCode, realTimeData)
                // The !! is covered by the isEmpty check above, which rejects null.
                WeatherManager.getInstance().saveWeather(
                    areaCode!!, GsonHelper.toJson(realTimeData))
            }
        } else {
            realTimeData = CachedWeatherLoader.loadCachedWeather(context, areaCode, cityName)
        }
        return realTimeData
    }

    /**
     * A fresh comparison is saved as JSON. Without one, the cached JSON is parsed. A stored empty
     * string returns null, and malformed JSON is printed and also gives null. A null context
     * returns before anything is saved.
     */
    internal fun do3DaysCompare(
        context: Activity?,
        data: QjWeatherBean?,
        areaCode: String?
    ): Day3Compare? {
        if (context == null) return null
        var compare: Day3Compare? = null
        if (data != null) {
            compare = data.day3Compare
        }
        if (compare != null) {
            MmkvCache.saveDay3Compare(areaCode, GsonHelper.toJson(compare))
        } else {
            var result: String? = MmkvCache.getDay3Compare(areaCode)
            if (result != null) {
                if (result.isEmpty()) return null
                try {
                    compare = GsonHelper.fromJson(
                        result,
                        Day3Compare::class.java
                    ) as Day3Compare
                } catch (e: JsonSyntaxException) {
                    e.printStackTrace()
                }
            }
        }
        return compare
    }

    /**
     * areaCode + "" turns a null area code into the key "null", so a missing code reads one shared
     * entry rather than failing.
     */
    internal fun do72HoursCache(
        context: Activity?,
        areaCode: String?,
        liveData: QjRealTimeWeatherBean?,
        hoursCallback: HourlyWeatherCallback?
    ) {
        val hours72Bean = Hours72Cache.read(areaCode + "")
        WeatherCache2.parseHours72(context, liveData, hours72Bean, hoursCallback)
    }

    /**
     * Both branches call parseHours72, so the callback is reached even when the cache holds
     * nothing for this area.
     */
    internal fun do72Hours(
        context: Activity?,
        data: QjWeatherBean?,
        liveData: QjRealTimeWeatherBean?,
        areaCode: String?,
        hoursCallback: HourlyWeatherCallback?
    ) {
        if (data?.seventyTwoHours != null) {
            val itemBean = QjHours72Bean()
            itemBean.hours = data.seventyTwoHours
            Hours72Cache.save(areaCode, itemBean)
            WeatherCache2.parseHours72(
                context, liveData,
                itemBean, hoursCallback
            )
        } else {
            val hours72Bean = Hours72Cache.read(areaCode + "")
            WeatherCache2.parseHours72(context, liveData, hours72Bean, hoursCallback)
        }
    }

    /**
     * The d45Weather list feeds the 15-day view. It is stored with saveDaysBeanAlt, the same store
     * do45Days writes, so either call refreshes the cache both read.
     */
    internal fun do15Days(
        context: Activity?,
        data: QjWeatherBean?,
        areaCode: String?,
        currentTemperature: String?,
        day15Callback: WeatherDataCallback3?
    ) {
        if (context == null) return
        val days = data?.d45Weather
        if (days != null) {
            val days16Bean = QjDays16Bean()
            days16Bean.days = days
            MmkvCache.saveDaysBeanAlt(
                areaCode,
                days16Bean
            )
            WeatherCache2.parseDays15(
                context,
                days16Bean,
                day15Callback
            )
        } else {
            val days16Bean = MmkvCache.getDaysBeanAlt(
                areaCode
            )
            // A cache miss returns without calling the callback.
            days16Bean ?: return
            WeatherCache2.parseDays15(context, days16Bean, day15Callback)
        }
    }

    /**
     * Writes to saveDaysBean, a separate store from the 15- and 45-day handlers, although it wraps
     * the same d45Weather list.
     */
    internal fun do3Days(
        context: Activity?,
        data: QjWeatherBean?,
        areaCode: String?,
        currentTemperature: String?,
        day3Callback: WeatherDataCallback1?
    ) {
        if (context == null) return
        val days = data?.d45Weather
        if (days != null) {
            val days16Bean = QjDays16Bean()
            days16Bean.days = days
            MmkvCache.saveDaysBean(
                areaCode,
                days16Bean
            )
            WeatherCache2.parseDays3(
                context,
                days16Bean,
                day3Callback
            )
        } else {
            val days16Bean = MmkvCache.getDaysBean(
                areaCode
            )
            days16Bean ?: return
            WeatherCache2.parseDays3(context, days16Bean, day3Callback)
        }
    }

    /**
     * Same save-or-read path as do15Days but parses for the 45-day view. Elapsed time is logged
     * only on the cache branch.
     */
    internal fun do45Days(
        context: Activity?,
        data: QjWeatherBean?,
        areaCode: String?,
        currentTemperature: String?,
        day16Callback: WeatherDataCallback2?
    ) {
        if (context == null) return
        val startTime = System.currentTimeMillis()

        val days = data?.d45Weather
        if (days != null) {
            val days16Bean = QjDays16Bean()
            days16Bean.days = days
            MmkvCache.saveDaysBeanAlt(
                areaCode,
                days16Bean
            )
            WeatherCache2.parseDays45(
                context,
                days16Bean,
                day16Callback
            )
        } else {
            val days16Bean = MmkvCache.getDaysBeanAlt(
                areaCode
            )
            days16Bean ?: return
            WeatherCache2.parseDays45(context, days16Bean, day16Callback)
            val endTime = System.currentTimeMillis()
            Log.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + (endTime - startTime))
        }
    }

    /**
     * Reads only the cache; a miss returns without calling the callback.
     */
    internal fun doDays15Cache(
        context: Activity?,
        areaCode: String?,
        day15Callback: WeatherDataCallback3?
    ) {
        if (context == null) return
        val days16Bean = MmkvCache.getDaysBeanAlt(areaCode)
        days16Bean ?: return
        WeatherCache2.parseDays15(
            context,
            days16Bean,
            day15Callback
        )
    }

    /**
     * Unlike the other cache readers, this passes a possibly null bean straight to parseDays3, so
     * WeatherCache2 decides what a miss means for the callback.
     */
    internal fun doDay3Cache(
        context: Activity?, areaCode: String?,
        day3Callback: WeatherDataCallback1?
    ) {
        if (context == null) return
        val days16Bean = MmkvCache.getDaysBean(areaCode)
        WeatherCache2.parseDays3(context, days16Bean, day3Callback)
    }

    /**
     * Reads only the shared Alt store; a miss returns without calling the callback.
     */
    internal fun doDays45Cache(
        context: Activity?,
        areaCode: String?,
        day16Callback: WeatherDataCallback2?
    ) {
        if (context == null) return
        val days16Bean = MmkvCache.getDaysBeanAlt(areaCode)
        days16Bean ?: return
        WeatherCache2.parseDays45(
            context,
            days16Bean,
            day16Callback
        )
    }

    /**
     * Returns null for a null context, null data, or a missing or empty list. Only a non-empty
     * list is cached, and unlike the other sections no cached copy is read back here.
     */
    fun doLiving(
        context: Context?,
        data: QjWeatherBean?,
        areaCode: String?
    ): List<QjLivingEntity>? {
        if (context == null || data == null) return null
        val livingEntities: List<QjLivingEntity> = data.living ?: return null
        if (livingEntities.size == 0) return null
        MmkvCache.saveLiving(
            areaCode, GsonHelper.toJson(data.living)
        )
        return WeatherCache2.parseLiving(context, data.living)
    }

    /**
     * Follows the save-or-read pattern of do3DaysCompare: fresh AQI is saved as JSON, otherwise
     * the cache is parsed. An empty or malformed entry yields null.
     */
    internal fun doAirQuality(
        context: Activity?,
        data: QjWeatherBean?,
        areaCode: String?
    ): QjRealAqiBean? {
        if (context == null) return null
        var aqiBean: QjRealAqiBean? = null
        if (data != null) {
            aqiBean = data.realAqiBean
        }
        if (aqiBean != null) {
            MmkvCache.saveAirQuality(
                areaCode, GsonHelper.toJson(aqiBean)
            )
        } else {
            var result: String? =
                MmkvCache.getAirQuality(areaCode)
            if (result != null) {
                if (result.isEmpty()) return null
                try {
                    aqiBean = GsonHelper.fromJson(
                        result,
                        QjRealAqiBean::class.java
                    ) as QjRealAqiBean
                } catch (e: JsonSyntaxException) {
                    e.printStackTrace()
                }
            }
        }
        return aqiBean
    }

    /**
     * Same save-or-read pattern for the weather description, with the same null results for a
     * stored empty string or bad JSON.
     */
    internal fun doWeatherDesc(
        context: Activity?,
        data: QjWeatherBean?,
        areaCode: String?
    ): WeatherDescBean? {
        if (context == null) return null
        var descBean: WeatherDescBean? = null
        if (data != null) {
            descBean = data.weatherDesc
        }
        if (descBean != null) {
            MmkvCache.saveWeatherDesc(areaCode, GsonHelper.toJson(descBean))
        } else {
            var result: String? = MmkvCache.getWeatherDesc(areaCode)
            if (result != null) {
                if (result.isEmpty()) return null
                try {
                    descBean = GsonHelper.fromJson(
                        result,
                        WeatherDescBean::class.java
                    ) as WeatherDescBean
                } catch (e: JsonSyntaxException) {
                    e.printStackTrace()
                }
            }
        }
        return descBean
    }

    /**
     * Only a non-empty alert list is saved, and it is returned as the same list instance. Missing
     * alerts return null with no cache read.
     */
    internal fun doAlertWarning(
        data: QjWeatherBean?,
        areaCode: String?
    ): ArrayList<QjWarnWeatherPushEntity>? {
        if (data?.alertInfo == null) return null
        if (data.alertInfo!!.size == 0) return null
        AlertWarningCache.saveAlerts(
            areaCode,
            GsonHelper.toJson(data.alertInfo)
        )
        return data.alertInfo
    }

    /**
     * Posts only a non-null cached bean, so a cache miss leaves observers with the value they
     * already had.
     */
    internal fun doCacheRealTime(
        context: Activity?,
        areaCode: String?,
        cityName: String?
    ) {
        if (context == null) return
        val weatherBean = CachedWeatherLoader.loadCachedWeather(context, areaCode, cityName)
        if (weatherBean != null) {
            realtimeData.postValue(weatherBean)
        }
    }

    /**
     * A null trend is ignored and the stored trend is left as it was.
     */
    internal fun do45DaysRain(areaCode: String?, rainTrend: D45RainTrend?) {
        if (rainTrend != null) {
            MmkvCache.saveRainTrend(
                areaCode,
                rainTrend
            )
        }
    }

    /**
     * The temperature trend shares the D45RainTrend type and is kept through the Alt rain trend
     * store.
     */
    internal fun do45DaysTemp(areaCode: String?, tempTrend: D45RainTrend?) {
        if (tempTrend != null) {
            MmkvCache.saveRainTrendAlt(areaCode, tempTrend)
        }
    }

    /**
     * Builds the feed in a fixed order of panels and ad slots. A null panel bean is still added as
     * a null entry, except where a check below skips it. Flags and ad switches are read on every
     * call, so changes show on the next build.
     */
    internal fun commonAddItemNotify(
        nowBean: QjHomeItemBean?,
        hour24Bean: QjHome24HourBean?,
        days16Bean: QjDays45ItemBean?,
        days3DayBean: QjHome3DayBean?,
        airQualityBean: QjHomeAirQualityBean?,
        days15Bean: QjHome15DayBean?,
        realTimeWeatherBean: QjDaysThreeItemBean?,
        livingBean: QjLivingItemBean?,
        dayChartBean: QjWeatherChartHolderBean?,
        itemWeatherVideoBean: QjHomeWeatherVideoItemBean?,
        nearbyBean: QjHomeSurroundingBean?,
        success: Boolean,
        isCacheData: Boolean,
    ) {
        val startTime = System.currentTimeMillis()
        try {
            val list: MutableList<Any?> =
                ArrayList<Any?>()
            // Added only when the H switch is on.
            val itemNewsBean: QjNewsItemBean = QjNewsItemBean()
            val commADBean: CommItemADBean? = CommItemADBean(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                CommItemADBean.TYPE_AD_FIRST
            )
            val commTYYWBean: CommItemADBean = CommItemADBean(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), CommItemADBean.TYPE_YYW_FIRST
            )
            commTYYWBean.setAdPositionDouble1(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            commTYYWBean.setAdPositionDouble2(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            val commSYYWBean: CommItemADBean = CommItemADBean(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), CommItemADBean.TYPE_YYW_SECOND
            )
            commSYYWBean.setAdPositionDouble1(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            commSYYWBean.setAdPositionDouble2(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            val commFTYYWBean: CommItemADBean = CommItemADBean(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), CommItemADBean.TYPE_YYW_FIRST
            )
            commFTYYWBean.setAdPositionDouble1(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            commFTYYWBean.setAdPositionDouble2(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            val commLYYWBean: CommItemADBean = CommItemADBean(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), CommItemADBean.TYPE_YYW_SECOND
            )
            commLYYWBean.setAdPositionDouble1(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            commLYYWBean.setAdPositionDouble2(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            val commBottomBean: CommItemADBean = CommItemADBean(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                CommItemADBean.TYPE_AD_SECOND
            )
            val commTopTXLBean: CommItemADBean = CommItemADBean(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), CommItemADBean.TYPE_AD_THIRD
            )

            val commMiddle2Bean: CommItemADBean = CommItemADBean(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), CommItemADBean.TYPE_YYW_THIRD
            )

            commMiddle2Bean.setAdPositionDouble1(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            commMiddle2Bean.setAdPositionDouble2(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            val commSYTXBean: CommItemADBean =
                CommItemADBean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), CommItemADBean.TYPE_AD_FOURTH)
            val commBottom2Bean: CommItemADBean =
                CommItemADBean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), CommItemADBean.TYPE_AD_FIFTH)
            val commLYBottomBean: CommItemADBean =
                CommItemADBean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), CommItemADBean.TYPE_AD_SIX)

            val commFTBfzBean: CommItemADBean =
                CommItemADBean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), CommItemADBean.TYPE_AD_SEVEN)
            val commLYSYHLBean: CommItemADBean =
                CommItemADBean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), CommItemADBean.TYPE_AD_EIGHT)
            val commLXFoot: CommItemADBean =
                CommItemADBean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), CommItemADBean.TYPE_AD_NINE)

            // The panel and 24-hour items always come first, at positions 0 and 1.
            list.add(nowBean) //面板和日出
            list.add(hour24Bean) //24小时天气

            list.add(commTYYWBean)
            val upperSlotEnabled = AdConfigManager.getInstance().isAdOpen(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            val upperSlotEnabledFirst = AdConfigManager.getInstance().isAdOpen(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            val upperSlotEnabledSecond = AdConfigManager.getInstance().isAdOpen(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            // The upper slot shows commADBean only when the main switch is off and at least one of
            // the two others is off. For example, off, on, off gives commADBean; off, on, on gives
            // commSYYWBean; main on always gives commSYYWBean.
            if (!upperSlotEnabled && (!upperSlotEnabledFirst || !upperSlotEnabledSecond)) {
                list.add(commADBean)
            } else {
                list.add(commSYYWBean)
            }
            list.add(days3DayBean) //3日天气预报

            list.add(commFTYYWBean)
            val lowerSlotEnabled = AdConfigManager.getInstance().isAdOpen(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            val lowerSlotEnabledFirst = AdConfigManager.getInstance().isAdOpen(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            val lowerSlotEnabledSecond = AdConfigManager.getInstance().isAdOpen(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            // Same rule for the lower slot, choosing between commLYBottomBean and commLYYWBean.
            if (!lowerSlotEnabled && (!lowerSlotEnabledFirst || !lowerSlotEnabledSecond)) {
                list.add(commLYBottomBean)
            } else {
                list.add(commLYYWBean)
            }
            list.add(days15Bean) //未来十五天天气预报

            // The whole 45-day block, including air quality, nearby and the weather list with
            // their ad slots, appears only when days16Bean is present. A null air quality bean
            // inside it is still added.
            if (days16Bean != null) {
                list.add(commMiddle2Bean)
                list.add(commTopTXLBean)

                list.add(airQualityBean) //空气质量
                list.add(commFTBfzBean)
                val dayNewBean: QjHomeDay45ItemBeanNew = QjHomeDay45ItemBeanNew()
                // The 45-day panel is rebuilt from the day list on each call rather than reusing
                // the passed item.
                dayNewBean.setDay45List(days16Bean.day45List)
                list.add(dayNewBean)

                list.add(commBottomBean)

                list.add(nearbyBean)

                list.add(commLYSYHLBean)

                list.add(QjHomeWeatherListBean())

                list.add(commLXFoot)
            }
            // The video item needs both the VM switch and a non-null bean; its ad slot follows it.
            if (GlobalConfig.isOpenVmEnabled() && itemWeatherVideoBean != null) {
                list.add(itemWeatherVideoBean)
                list.add(commBottom2Bean)
            }
            // The list always ends with either the news ad and news item or an EmptyViewItem.
            if (GlobalConfig.isOpenHEnabled()) {
                list.add(commSYTXBean)
                list.add(itemNewsBean)
            } else {
                list.add(EmptyViewItem())
            }

            // success and isCacheData pass straight through, so observers can tell fresh data from
            // a cache replay.
            val data = QjResponseData()
            data.list = list
            data.isSuccess = success
            data.cacheData = isCacheData
            responseData?.postValue(data)
        } catch (e: Exception) {
            e.printStackTrace()
            val data = QjResponseData()
            data.list = null
            data.isSuccess = false
            data.cacheData = true
            responseData?.postValue(data)
        }
    }

    /**
     * Stores the bean on success and on failure alike, so a failure that carries a bean still
     * fills the item.
     */
    private class Days45ResultCallback(private val bean: QjDays45ItemBean) : WeatherDataCallback2 {
        override fun onSuccess(days16Bean: QjDays16Bean?) {
            bean.days16Bean = days16Bean
        }
        override fun onFailed(days16Bean: QjDays16Bean?) {
            bean.days16Bean = days16Bean
        }
    }
}
