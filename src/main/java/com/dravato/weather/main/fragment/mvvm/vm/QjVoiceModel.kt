/*
 * Builds spoken weather summaries for the current location from the keyed weather service.
 * requestVoiceData runs two requests in order through WeatherApi6: the first refreshes and caches
 * the real-time reading, and the second passes the full weather bean to parseData. On the IO
 * dispatcher, parseData merges that bean with the cached real-time reading into a today item and a
 * 45-day item, storing alerts, day lists and trends under the location's area code.
 * assembleDayInfo and assembleMonthInfo turn those items into speech models, and both results
 * reach PermissionCallback2.onResult on the main thread. A failed second request reports (null,
 * null).
 */
package com.dravato.weather.main.fragment.mvvm.vm

import android.app.Activity
import android.app.Application
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.comm.common_res.entity.D45RainDayInfo
import com.comm.common_res.entity.D45RainTrend
import com.comm.common_res.entity.D45WeatherX
import com.jalriria.ossservice.data.OsDayEntity
import com.jalriria.ossservice.data.OsSpeechDayModel
import com.jalriria.ossservice.data.OsSpeechMonthModel
import com.dravato.weather.R
import com.dravato.weather.entitys.QjRealTimeWeatherBean
import com.dravato.weather.entitys.push.QjWarnWeatherPushEntity
import com.dravato.weather.main.bean.QjDays16Bean
import com.dravato.weather.main.bean.QjWeatherBean
import com.dravato.weather.main.bean.item.QjHours72ItemBean
import com.dravato.weather.main.bean.item.QjVideo45DayItemBean
import com.dravato.weather.main.bean.item.QjVideoTodayItemBean
import com.service.dbcitys.entity.AttentionCityEntity
import java.text.SimpleDateFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AdManager8
import unnamed.AreaWeatherState
import unnamed.CachedWeatherLoader
import unnamed.FeedbackItem
import unnamed.HeaderProvider
import unnamed.JsonParser2
import unnamed.KeyValueStore
import unnamed.LocationCache
import unnamed.MmkvCache
import unnamed.NumberFormatter
import unnamed.PermissionCallback2
import unnamed.RetrofitHolder
import unnamed.SpeechMonthInfo
import unnamed.StringDecoder
import unnamed.WeatherApi6
import unnamed.WeatherCache
import unnamed.WeatherCache2
import unnamed.WeatherDataCallback2
import unnamed.WeatherManager
import unnamed.WeatherUtils

/**
 * 实时天气查询
 */
class QjVoiceModel(application: Application) : AndroidViewModel(application) {
    /**
     * Decoded once when the class loads; JvmField exposes them as plain static fields to Java
     * callers.
     */
    companion object {
        @JvmField
        val KEY_REALTIME: String = StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        )
        @JvmField
        val KEYS_OTHER: String =
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )
    }


    /**
     * Gives the month part of the trend dates handed to the month speech model in
     * assembleMonthInfo.
     */
    private val formatMM =
        SimpleDateFormat(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

    /**
     * Gives the day-of-month part of the same dates, paired with formatMM for each date.
     */
    private val formatDD =
        SimpleDateFormat(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

    /**
     * Returns the response's alert list, or null when it is missing or empty; in that case the
     * cached alerts are left untouched. Otherwise the list is stored as JSON under the area code.
     * parseData reads that cache before calling here, so its comparison always runs against the
     * alerts saved by the previous response.
     */
    private fun doAlertWarning(
        weatherBean: QjWeatherBean?,
        areaCode: String?
    ): ArrayList<QjWarnWeatherPushEntity>? {
        val pushEntities = weatherBean?.alertInfo
        if (pushEntities.isNullOrEmpty()) {
            return null
        }
        KeyValueStore.putString2(areaCode, JsonParser2.parser.toJson(pushEntities))
        return pushEntities
    }

    /**
     * Feeds 45-day weather to WeatherCache2.parseDays16Bean together with day16Callback. Fresh
     * d45Weather is saved per area code first; without it, the cached bean for that area is used
     * instead. When neither exists, parseDays16Bean is not called here and the callback's lists
     * stay unset.
     */
    private fun do45Days(
        activity: Activity?,
        weatherBean: QjWeatherBean?,
        areaCode: String?,
        realTemperature: String,
        day16Callback: WeatherDataCallback2?
    ) {
        // With no activity nothing is saved or parsed, so dayBean.day2List stays null and
        // assembleDayInfo later returns null.
        if (activity == null) {
            return
        }

        weatherBean?.d45Weather?.let { d45Rain ->
            val bean = QjDays16Bean()
            bean.days = d45Rain
            MmkvCache.saveDaysBeanAlt(areaCode, bean)
            WeatherCache2.parseDays16Bean(
                activity,
                bean, day16Callback, false
            )
        } ?: let {
            // return@let leaves only this fallback lambda, so a missing cached bean simply ends
            // the method.
            val bean = MmkvCache.getDaysBeanAlt(areaCode) ?: return@let
            WeatherCache2.parseDays16Bean(
                activity,
                bean, day16Callback, false
            )
        }
    }


    /**
     * A null trend is ignored, so the last cached temperature trend for the area stays in place.
     */
    private fun do15DaysTemp(areaCode: String?, tempTrend: D45RainTrend?) {
        tempTrend?.let {
            MmkvCache.saveRainTrendAlt(areaCode, it)
        }
    }

    /**
     * Same as do15DaysTemp, but it writes to the rain-trend slot instead of the Alt slot.
     */
    private fun do15DaysRain(areaCode: String?, rainTrend: D45RainTrend?) {
        rainTrend?.let {
            MmkvCache.saveRainTrend(areaCode, it)
        }
    }

    /**
     * 实时天气
     */
    fun requestVoiceData(activity: Activity?, callback: PermissionCallback2?) {
        // Runs on viewModelScope, so the work is cancelled when the model is cleared.
        // requestRealTimeData catches its own exceptions, so requestWeatherData still runs after a
        // real-time failure.
        viewModelScope.launch {

            try {
                requestRealTimeData(activity)
                requestWeatherData(activity, callback)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }


    /**
     * Starts its own IO coroutine, so the caller returns before the result is ready. Exceptions
     * thrown in here do not reach the catch blocks in requestWeatherData.
     */
    private fun parseData(activity: Activity?, data: QjWeatherBean, callback: PermissionCallback2?) {
        viewModelScope.launch(Dispatchers.IO) {
            val areaCode = LocationCache.getInstance().getAreaCode()
            val cityDBEntity = AdManager8.getInstance().getCity(areaCode)
            // The name from the city database comes first; the location cache's name is used only
            // when the area has no database entry.
            val cityName = if (cityDBEntity != null) {
                cityDBEntity.cityName
            } else {
                LocationCache.getInstance().getCityName()
            }
            var temperature = ""

            val dayBean = QjVideoTodayItemBean()
            val monthBean = QjVideo45DayItemBean()
            dayBean.areaCode = areaCode

            // Without a cached reading, dayBean.realTime stays null and assembleDayInfo later
            // returns null, so no day summary is produced.
            val bean =
                CachedWeatherLoader.loadCachedWeather(
                    activity,
                    areaCode, cityName
                )
            bean?.let {
                if (cityDBEntity != null) {
                    bean.setIsLoactionCity(cityDBEntity.isPositionCity)
                }
                //储存数据
                temperature = "" + bean.temperature
                // The reading is saved again after the position-city flag has been set on it.
                WeatherCache.saveWeather(
                    areaCode,
                    bean
                )
                dayBean.cityName = cityName
                monthBean.cityName = cityName
                dayBean.realTime = bean
            }

            // invalidate is true when the new alerts serialize to the same JSON as those cached
            // for this area. Example: the same two alerts arriving twice make the second call
            // true. The comparison must come before doAlertWarning, which overwrites the cache.
            if (data.alertInfo != null) {
                val cacheData = KeyValueStore.getString2(areaCode)
                val alertDataStr = JsonParser2.parser.toJson(data.alertInfo)
                val isSame = cacheData == alertDataStr
                dayBean.warnList = doAlertWarning(data, areaCode)
                dayBean.invalidate = isSame
            }

            dayBean.hourRainTrendBean = data.hourRainTrend
            dayBean.tsHours72ItemBean = QjHours72ItemBean()
            // The callbacks fill dayBean.day2List and monthBean.day45List. assembleDayInfo below
            // needs day2List, so it depends on parseDays16Bean having reported by then.
            do45Days(
                activity,
                data,
                areaCode,
                temperature,
                object : WeatherDataCallback2 {
                    override fun onWeather2DayList(day2List: ArrayList<D45WeatherX>, days: QjDays16Bean) {
                        dayBean.day2List = day2List
                    }

                    override fun onWeather16DayList(day16List: ArrayList<D45WeatherX>, days: QjDays16Bean) {
                        monthBean.day45List = day16List
                    }

                })
            // The trend is copied even when it is null; assembleMonthInfo returns null when there
            // is no temperature trend.
            monthBean.day15TempTrend = data.days15TempTrendInfo
            data.days15TempTrendInfo?.let {
                do15DaysTemp(
                    areaCode,
                    it
                )
            }
            // The rain trend supplies the month model's day list. When it is missing, the month
            // model carries no days.
            monthBean.day15RainTrend = data.days15RainTrendInfo
            data.days15RainTrendInfo?.let {
                do15DaysRain(
                    areaCode,
                    data.days15RainTrendInfo
                )
            }
            // Both summaries are built on the IO thread; only the callback is moved to the main
            // thread.
            val dayInfo = assembleDayInfo(activity, dayBean)
            val monthInfo = assembleMonthInfo(activity, monthBean)
            withContext(Dispatchers.Main) {
                callback?.onResult(dayInfo, monthInfo)
            }
        }
    }

    /**
     * Converts the response's real-time block into a bean tagged with the area code and city name.
     * When the area code is not empty, the bean is stored in WeatherCache and as JSON in
     * WeatherManager. A response without real-time data falls back to the cached reading.
     */
    private fun parseRealTimeData(
        activity: Activity?,
        weatherBean: QjWeatherBean?,
        areaCode: String?,
        cityName: String?
    ): QjRealTimeWeatherBean? {
        weatherBean?.realTime?.let { realTime ->
            val bean = WeatherCache2.parseRealTime(activity, realTime)
            bean?.also {
                it.areaCode = areaCode
                it.cityName = cityName
            }
            // TextUtils.isEmpty is true for null, so past this check areaCode is non-null for the
            // !! below.
            if (!TextUtils.isEmpty(areaCode)) {
                WeatherCache.saveWeather(
                    areaCode,
                    bean
                )
                val weatherInstance = WeatherManager.getInstance()
                weatherInstance.saveWeather(areaCode!!, JsonParser2.parser.toJson(bean))
            }
            return bean
        } ?: let {
            val realTimeBean = CachedWeatherLoader.loadCachedWeather(
                activity,
                areaCode,
                cityName
            )
            return realTimeBean
        }
    }

    /**
     * Builds a new entity from LocationCache on every call and never returns null. The position
     * flag is stored as 1 for the location city and 0 otherwise.
     */
    private fun getAttentionCityEntity(): AttentionCityEntity {
        val positionCity = LocationCache.getInstance()
        return AttentionCityEntity().apply {
            areaCode = positionCity.getAreaCode()
            parentAreaCode = positionCity.getParentAreaCode()
            setIsPosition(if (positionCity.isLocationCity()) 1 else 0)
        }
    }

    /**
     * 获取实时天气，失败时忽略
     */
    private suspend fun requestRealTimeData(activity: Activity?) {
        // Any failure here is swallowed by the outer empty catch, so this step never stops
        // requestVoiceData. The only lasting effect is the caching done by parseRealTimeData.
        try {
            coroutineScope {
                val headerMap: MutableMap<String, String> = HeaderProvider.getInstance().getHeaders().toMutableMap()
                // The !! throws when no Retrofit instance exists; the outer catch absorbs the
                // error.
                val retrofit = RetrofitHolder.getInstance().getRetrofit()!!
                val destroyRequest = retrofit.create(WeatherApi6::class.java)
                val weatherIndex = StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
                val call = destroyRequest.fetchWeatherByKeys(weatherIndex, headerMap)
                // A null response ends this step quietly without logging.
                if (call == null) {
                    return@coroutineScope
                }
                if (call.isSuccess) {
                    try {

                        val weatherBean = call.data
                        // A successful call with no body is turned into an exception, which is
                        // caught and printed below.
                        weatherBean ?: run {
                            throw RuntimeException(
                                StringDecoder.decode(
                                    byteArrayOf(),
                                    byteArrayOf()
                                )
                            )
                        }
                        val locationCache = LocationCache.getInstance()
                        val realTimeWeatherBean =
                            parseRealTimeData(
                                activity,
                                weatherBean, locationCache.getAreaCode(), locationCache.getCityName()
                            )
                        // A null result means neither the response nor the cache had a reading.
                        if (realTimeWeatherBean == null) {
                            throw RuntimeException(
                                StringDecoder.decode(
                                    byteArrayOf(),
                                    byteArrayOf()
                                )
                            )
                        }

                        FeedbackItem("").apply {
                            setLabel(realTimeWeatherBean.skycon)
                            setDescription(
                                WeatherUtils.getWeatherLabel(realTimeWeatherBean.skycon))
                            setIcon((WeatherUtils.getWeatherBgDrawable(
                                activity, realTimeWeatherBean.skycon, realTimeWeatherBean.isNight
                            )))
                            // The temperature is rounded to the nearest whole degree, e.g. 23.6
                            // gives "24".
                            setHint("" + Math.round(realTimeWeatherBean.temperature))
                            setValue(realTimeWeatherBean.cityName)

                            val haveAttentionCity = locationCache.isLocationCity()
                            setSelected(haveAttentionCity)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    // A failed call is logged together with its response code.
                    Log.e(
                        StringDecoder.decode(
                            byteArrayOf(),
                            byteArrayOf()
                        ),
                        StringDecoder.decode(
                            byteArrayOf(),
                            byteArrayOf()
                        ) + call.getCode()
                    )
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * 获取实时天气等数据
     */
    private suspend fun requestWeatherData(
        activity: Activity?,
        callback: PermissionCallback2?
    ) {
        // A missing Retrofit instance, an unsuccessful call or an empty body all end in
        // callback(null, null) on the main thread, so the caller always hears back on those paths.
        try {
            coroutineScope {
                val headerMap: MutableMap<String, String> =
                    HeaderProvider.getInstance().getHeaders().toMutableMap()
                val retrofit = RetrofitHolder.getInstance().getRetrofit()!!
                val destroyRequest = retrofit.create(WeatherApi6::class.java)
                val weatherIndex = StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
                val call =
                    destroyRequest.fetchWeatherByKeys(
                        weatherIndex,
                        headerMap
                    )
                // A null response returns without invoking the callback, so the caller gets no
                // result in this case.
                if (call == null) {
                    return@coroutineScope
                }
                try {
                    if (!call.isSuccess) {
                        throw RuntimeException(
                            StringDecoder.decode(
                                byteArrayOf(),
                                byteArrayOf()
                            )
                        )
                    } else {
                        val data = call.data
                        data ?: run {
                            throw RuntimeException(
                                StringDecoder.decode(
                                    byteArrayOf(),
                                    byteArrayOf()
                                )
                            )
                        }
                        // parseData starts a separate coroutine and returns at once; errors after
                        // this point do not reach the catch blocks here.
                        parseData(activity, data, callback)
                    }
                } catch (psd: Exception) {
                    withContext(Dispatchers.Main) {
                        callback?.onResult(null, null)
                    }

                    psd.printStackTrace()
                }
            }
        } catch (psd: Exception) {
            withContext(Dispatchers.Main) {
                callback?.onResult(null, null)
            }

            psd.printStackTrace()
        }
    }


    /**
     * Returns null when there is no day bean, no real-time reading, or fewer than two daily
     * entries. Otherwise it fills an OsSpeechDayModel with today's and tomorrow's data and
     * attaches it to an AreaWeatherState.
     */
    internal fun assembleDayInfo(
        activity: Activity?,
        dayBean: QjVideoTodayItemBean?
    ): AreaWeatherState? {
        dayBean ?: return null
        val cityEntity = getAttentionCityEntity()

        // getAttentionCityEntity never returns null, so this block always runs.
        cityEntity?.let { ats ->
            var areaCode = ats.areaCode
            // For the location city, the speech uses the parent area code. When that is empty, it
            // uses the parent area code of AdManager8's location city, and otherwise keeps its own
            // code.
            if (ats.isPositionCity) {
                if (!TextUtils.isEmpty(ats.parentAreaCode)) {
                    areaCode = ats.parentAreaCode
                } else {
                    AdManager8.getInstance().locationCity?.let {
                        if (!TextUtils.isEmpty(it.parentAreaCode)) {
                            areaCode = it.parentAreaCode
                        }
                    }
                }
            }
            val realTimeWeatherBean = dayBean.realTime ?: return null
            val day2List = dayBean.day2List
            //今、明天
            if (day2List.isNullOrEmpty()) {
                return null
            }
            val dayHintBean = day2List.let { ds ->
                ds.get(0)
            } ?: return null

            // Index 0 is today and index 1 is tomorrow, so a one-day list gives null here and the
            // method returns null.
            val tmrHintBean = if ((dayBean.day2List?.size ?: 0) >= 2) {
                dayBean.day2List[1]
            } else {
                null
            }
            tmrHintBean ?: return null

            val itemSpeechDay = OsSpeechDayModel(areaCode)

            // Each alert becomes type plus level plus a fixed decoded suffix. Null entries are
            // skipped, so alertList can be shorter than warnList.
            dayBean.warnList?.let {
                val alertList = ArrayList<String>()
                val maxIndex = dayBean.warnList.size;
                for (i in 0 until maxIndex) {

                    dayBean.warnList[i]?.apply {
                        val item = type + level +
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        alertList.add(item)
                    }
                }
                itemSpeechDay.setAlertList(alertList)
            }

            // Fields of AreaWeatherState carry the data: districtName holds the current skycon
            // code and enabled holds the night flag. tip and detail hold today's day and night
            // skycons, and summary and actionText hold tomorrow's.
            return AreaWeatherState(areaCode).apply {
                itemSpeechDay.setDesc(activity?.resources?.getString(R.string.chi))
                itemSpeechDay.setName(dayBean.cityName)
                cityName = dayBean.cityName
                districtName = realTimeWeatherBean.skycon
                enabled = realTimeWeatherBean.isNight
                itemSpeechDay.setAqi(realTimeWeatherBean.apiDesc)

                itemSpeechDay.setCurrentSkycon(WeatherUtils.getWeatherLabel(realTimeWeatherBean.skycon))
                // The current temperature is rounded before conversion, e.g. 23.6 becomes 24.
                itemSpeechDay.setCurrentTemper(
                    Math.round(
                        realTimeWeatherBean.temperature
                    ).toInt()
                )
                //今天
                dayHintBean.windDirection
                dayHintBean.windValue
                // Wind direction and level come from the real-time reading, not from today's daily
                // entry.
                itemSpeechDay.setWindDirection(
                    realTimeWeatherBean.windDirectionDesc
                )
                itemSpeechDay.setWindLevel(realTimeWeatherBean.windSpeedDesc)

                dayHintBean.skycon?.day?.let {
                    tip = it
                    itemSpeechDay.setDaySkycon(WeatherUtils.getWeatherLabel(it))
                }
                dayHintBean.skycon?.night?.let {
                    detail = it
                    itemSpeechDay.setNightSkycon(WeatherUtils.getWeatherLabel(it))
                }

                val day4High = dayHintBean.maxTemp
                val day4Low = dayHintBean.minTemp
                itemSpeechDay.setMaxTemper(day4High)
                itemSpeechDay.setMinTemper(day4Low)
                // The spread is the daily high minus the low, e.g. 30 and 22 give 8.
                itemSpeechDay.setDiffTemper(day4High - day4Low)

                // The hourly rain fields are set only when the response carried an hourly rain
                // trend.
                dayBean.hourRainTrendBean?.let {
                    itemSpeechDay.setToRainEnd( it.isRaining)
                    itemSpeechDay.setToday(it.isToday)
                    itemSpeechDay.setNextTime(it.time)
                    itemSpeechDay.setNextSkycon(
                        WeatherUtils.getWeatherLabel(it.skycon)
                    )
                }


                //明天
                tmrHintBean.skycon?.day?.let {
                    summary = it
                    itemSpeechDay.setDaySkyconTmr(WeatherUtils.getWeatherLabel(it))
                }
                tmrHintBean.skycon?.night?.let {
                    actionText = it
                    itemSpeechDay.setNightSkyconTmr(WeatherUtils.getWeatherLabel(it))
                }

                val dayHigh = tmrHintBean.maxTemp
                val dayLow = tmrHintBean.minTemp
                itemSpeechDay.setMaxTmrTemper(dayHigh)
                itemSpeechDay.setMinTmrTemper(dayLow)
                itemSpeechDay.setDiffTmrTemper(dayHigh - dayLow)
                // Marks whether the summary describes the device's location city.
                itemSpeechDay.setLocationCity(cityEntity.isPositionCity)

                speechDay = itemSpeechDay
            }
        } ?: return null

    }


    /**
     * Returns null when there is no day bean or no 15-day temperature trend. Otherwise it builds
     * an OsSpeechMonthModel from the rain-trend day list and the heat and cool turning points.
     */
    internal fun assembleMonthInfo(
        activity: Activity?, dayBean: QjVideo45DayItemBean?
    ): SpeechMonthInfo? {
        return getAttentionCityEntity()?.let { ats ->
            dayBean?.let { d ->
                if (d.day15TempTrend == null) {
                    // This return leaves assembleMonthInfo itself, not just the lambda.
                    return null
                }
                var areaCode = ats.areaCode
                if (ats.isPositionCity) {
                    if (!TextUtils.isEmpty(ats.parentAreaCode)) {
                        areaCode = ats.parentAreaCode
                    } else {
                        AdManager8.getInstance().locationCity?.let {
                            if (!TextUtils.isEmpty(it.parentAreaCode)) {
                                areaCode = it.parentAreaCode
                            }
                        }
                    }
                }
                val day15RainTrend = dayBean.day15RainTrend
                val day45List = day15RainTrend?.dayInfos

                SpeechMonthInfo(areaCode).apply info@{

                    // The !! requires the chosen area code to be non-null, after the same
                    // parent-code substitution used in assembleDayInfo.
                    val model = OsSpeechMonthModel(areaCode!!).apply {
                        desc =activity?.resources?.getString(R.string.chi)
                        name = dayBean.cityName
                        locationCity = ats.isPositionCity
                        // dayNum and count use the full list size, but only the first day goes
                        // into the speech list. Example: 45 entries give dayNum "45" and count 45,
                        // with one OsDayEntity.
                        day45List?.takeIf { it.isNotEmpty() }?.let { dl ->
                            dayNum = "${dl.size}"
                            this@info.count = dl.size
                            val speechList =
                                ArrayList<OsDayEntity>()
                            val dayItem: D45RainDayInfo? = dl.get(0)

                            dayItem?.let { dii ->
                                val md = OsDayEntity("")
                                md.setMonth(formatMM.format(dii.date))
                                md.setDay(formatDD.format(dii.date))
                                md.setDaySkycon(
                                    NumberFormatter.getWeatherDescription(dii.skycon?.day)
                                )
                                md.setNightSkycon(
                                    NumberFormatter.getWeatherDescription(dii.skycon?.night)
                                )
                                speechList.add(md)

                                // The first day's skycon descriptions also become the info's label
                                // and detail.
                                this@info.label = NumberFormatter.getWeatherDescription(dii.skycon?.day)
                                this@info.detail = NumberFormatter.getWeatherDescription(dii.skycon?.night)

                                setDayList(speechList)
                            }
                        }
                    }

                    dayBean.day15TempTrend?.let { dt ->

                        //以后连续多少天是热
                        val heatDays = dt.heatDays
                        // The heat block runs for any non-zero count and also when the count is
                        // null; only zero skips it. The heat count goes into minValue.
                        if (heatDays == null || heatDays != 0) {
                            minValue = heatDays

                            //多少天后认为热，开始转热时间
                            model.apply {
                                setHeatUpTime("$heatDays")
                                setHeatUpMonth(formatMM.format(dayBean.day15TempTrend?.heatDate))
                                setHeatUpDay(formatDD.format(dayBean.day15TempTrend?.heatDate))

                                maxTemper = dayBean.day15TempTrend.headTemp
                            }
                        }


                        //以后连续多少天是冷
                        val last = dt.coolDays
                        // A cool count of zero skips the cool turning point. Any other value goes
                        // into maxValue, along with its date and temperature.
                        if (last != 0) {
                            maxValue = last
                            //多少天后认为冷，开始转冷时间
                            model.apply {
                                setHeatDownTime("$last")
                                setHeatDownMonth(formatMM.format(dayBean.day15TempTrend?.coolDate))
                                setHeatDownDay(formatDD.format(dayBean.day15TempTrend?.coolDate))

                                minTemper = dayBean.day15TempTrend.coolTemp
                            }
                        }

                        // The date and temperature of the difference point are always set whenever
                        // a temperature trend exists.
                        model.setDiffMonth(formatMM.format(dayBean.day15TempTrend.diffDay))
                        model.setDiffDay(formatDD.format(dayBean.day15TempTrend.diffDay))
                        model.setDiffTemper(dayBean.day15TempTrend.diffTemp)


                    }
                    // The model is attached even when it has no day list or turning points.
                    speechMonth = model
                }
            }
        }


    }
}
