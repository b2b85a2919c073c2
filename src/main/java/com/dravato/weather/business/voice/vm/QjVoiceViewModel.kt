/*
 * Builds weather items for the current city and turns them into day and month speech. requestData
 * fetches weather from the network and passes a successful result to parseData. parseData caches
 * each part by area code (alerts, 72-hour data, multi-day data, trend JSON) and fills a today item
 * and a 45-day item. When the request throws or is unsuccessful, parseCacheData rebuilds the same
 * items from those caches. Both paths finish on the main thread in addItemNotify, which publishes
 * one list through responseData. assembleDayInfo and assembleMonthInfo check a permission, build
 * speech on the application scope and report readiness through voiceDayPlay or voiceMonthPlay.
 */
package com.dravato.weather.business.voice.vm

import android.app.Activity
import android.app.Application
import android.content.pm.PackageManager
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.comm.common_res.entity.CommItemADBean
import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.entity.D45RainTrend
import com.comm.common_res.entity.D45WeatherX
import com.jalriria.ossservice.data.OsUrlEntity
import com.dravato.main.app.QjMainApp
import com.dravato.weather.business.voice.bean.QjResponseData
import com.dravato.weather.entitys.QjRealTimeWeatherBean
import com.dravato.weather.entitys.push.QjWarnWeatherPushEntity
import com.dravato.weather.main.bean.QjDays16Bean
import com.dravato.weather.main.bean.QjHours72Bean
import com.dravato.weather.main.bean.QjSpeechAudioEntity
import com.dravato.weather.main.bean.QjWeatherBean
import com.dravato.weather.main.bean.item.QjHours72ItemBean
import com.dravato.weather.main.bean.item.QjVideo45DayItemBean
import com.dravato.weather.main.bean.item.QjVideoTodayItemBean
import com.service.dbcitys.entity.AttentionCityEntity
import unnamed.AlertWarningCache
import unnamed.AppScope
import unnamed.AttentionCityStore
import unnamed.CachedWeatherLoader
import unnamed.CoroutineDispatchers
import unnamed.CoroutineLauncher
import unnamed.CurrentCityHolder
import unnamed.DaySpeechPlayer
import unnamed.DaysWeatherCache
import unnamed.DaysWeatherCallback
import unnamed.GsonHelper
import unnamed.Hours72Cache
import unnamed.HourlyWeatherCallback
import unnamed.LogHelper
import unnamed.MonthSpeechPlayer
import unnamed.MonthVoiceBroadcaster
import unnamed.PermissionDialogHelper
import unnamed.PermissionRequester
import unnamed.RequestParamsProvider
import unnamed.RetrofitManager
import unnamed.ScopeBuilder
import unnamed.StringDecoder
import unnamed.ToastHelper
import unnamed.VoiceAssembleState
import unnamed.VoiceDownloadListener
import unnamed.VoiceWeatherApi
import unnamed.WeatherCache
import unnamed.WeatherItemAssembler
import unnamed.WeatherVoiceBroadcaster

class QjVoiceViewModel(application: Application) :
    AndroidViewModel(application) {
    /**
     * Decoded once per ViewModel instance and passed as the first argument of every
     * fetchWeatherData call made by requestData.
     */
    val KEYS_OTHER: String = StringDecoder.decode(
        byteArrayOf(),
        byteArrayOf()
    )

    /**
     * Main output of the ViewModel. It holds the latest item list, or null when the network call
     * returned no entity. todayItemBean and monthItemBean read their items back from it.
     */
    var responseData: MutableLiveData<QjResponseData> =
        MutableLiveData<QjResponseData>()

    /**
     * Returns the alert list and stores it as JSON under areaCode, or returns null without
     * touching the cache when the list is missing or empty. An older cached alert therefore
     * survives a response with no alerts.
     */
    internal fun doAlertWarning(
        weatherBean: QjWeatherBean?,
        areaCode: String
    ): ArrayList<QjWarnWeatherPushEntity>? {
        if (weatherBean?.alertInfo == null) {
            return null
        }
        if (weatherBean?.alertInfo!!.isEmpty()) {
            return null
        }
        // The cache is written here, so any comparison against the previous alerts must be made
        // before this method is called, as parseData does.
        AlertWarningCache.save(
            areaCode,
            GsonHelper.toJson(weatherBean.alertInfo)
        )
        return weatherBean.alertInfo
    }

    /**
     * Sends hourly data to the assembler, which reports it through hour72Callback. Fresh
     * seventyTwoHours data is wrapped, cached and used; otherwise the bean last cached for
     * areaCode is used.
     */
    internal fun do72Hours(
        activity: Activity?,
        weatherBean: QjWeatherBean?,
        realTimeBean: QjRealTimeWeatherBean?,
        areaCode: String,
        hour72Callback: HourlyWeatherCallback
    ) {
        if (weatherBean?.seventyTwoHours != null) {
            val ts72HoursBean: QjHours72Bean = QjHours72Bean()
            //小时预报数据
            ts72HoursBean.hours = weatherBean.seventyTwoHours
            // Saving before assembling lets parseCacheData rebuild the same hourly data later when
            // the network fails.
            Hours72Cache.save(areaCode, ts72HoursBean)

            WeatherItemAssembler.assembleHours(
                activity,
                realTimeBean,
                ts72HoursBean,
                hour72Callback
            )
        } else {
            val ts72HoursBean: QjHours72Bean = Hours72Cache.get(
                (areaCode + "")
            )
            WeatherItemAssembler.assembleHours(
                activity,
                realTimeBean,
                ts72HoursBean,
                hour72Callback
            )
        }
    }

    /**
     * Cache-only counterpart of do72Hours, used by parseCacheData. It always assembles from the
     * bean stored under areaCode and never writes to the cache.
     */
    internal fun do72HoursCache(
        activity: Activity,
        areaCode: String,
        realTimeWeatherBean: QjRealTimeWeatherBean?,
        hour72Callback: HourlyWeatherCallback
    ) {
        WeatherItemAssembler.assembleHours(
            activity,
            realTimeWeatherBean,
            Hours72Cache.get(
                (areaCode + "")
            ),
            hour72Callback
        )
    }

    /**
     * Sends multi-day data to assembleDays, which reports through day16Callback. A null activity,
     * or a cache miss when the response has no d45Weather, returns without calling the callback,
     * so the caller's day lists stay unset.
     */
    internal fun do45Days(
        activity: Activity?,
        weatherBean: QjWeatherBean?,
        areaCode: String,
        realTemperature: String,
        day16Callback: DaysWeatherCallback
    ) {
        if (activity == null) {
            return
        }
        val d45Weather = weatherBean?.d45Weather
        if (d45Weather != null) {
            val days16Bean: QjDays16Bean =
                QjDays16Bean()
            // The d45Weather list goes into a QjDays16Bean as-is, so the same bean type is used
            // for fresh and cached days.
            days16Bean.days = d45Weather

            DaysWeatherCache.saveDays16(areaCode, days16Bean)
            WeatherItemAssembler.assembleDays(
                activity,
                days16Bean,
                day16Callback,
                false
            )
        } else {
            // The elvis return ends the method silently when nothing has been cached for this area
            // yet.
            val days16Bean: QjDays16Bean =
                DaysWeatherCache.getDays16(areaCode) ?: return

            WeatherItemAssembler.assembleDays(
                activity,
                days16Bean,
                day16Callback,
                false
            )
        }
    }

    /**
     * Cache-only multi-day path. It uses assembleCachedDays rather than assembleDays and does
     * nothing on a cache miss.
     */
    internal fun do45DaysCache(
        activity: Activity,
        areaCode: String,
        day16Callback: DaysWeatherCallback
    ) {
        val days16Bean: QjDays16Bean =
            DaysWeatherCache.getDays16(areaCode) ?: return
        WeatherItemAssembler.assembleCachedDays(
            activity,
            days16Bean,
            day16Callback
        )
    }

    /**
     * Stores the temperature trend as JSON under areaCode. parseCacheData reads it back with
     * GsonHelper.fromJson into D45RainTrend. A null trend leaves the previous cached value in
     * place.
     */
    internal fun do15DaysTemp(
        areaCode: String,
        tempTrend: D45RainTrend?
    ) {
        if (tempTrend != null) {
            DaysWeatherCache.saveTempTrend(
                areaCode, GsonHelper.toJson(tempTrend)
            )
        }
    }

    /**
     * Same as do15DaysTemp but for the rain trend, read back by parseCacheData through
     * getRainTrend.
     */
    internal fun do15DaysRain(
        areaCode: String,
        rainTrend: D45RainTrend?
    ) {
        if (rainTrend != null) {
            DaysWeatherCache.saveRainTrend(
                areaCode,
                GsonHelper.toJson(rainTrend)
            )
        }
    }

    /**
     * Turns a successful network result into items on a background dispatcher, caching each part
     * as it goes, then switches to the main thread to publish.
     */
    internal fun parseData(
        activity: Activity,
        data: QjWeatherBean,
        playType: Int,
        source: String?
    ) {
        CoroutineLauncher.launch(
            this@QjVoiceViewModel.viewModelScope,
            CoroutineDispatchers.background()
        ) {
            // The area code is read from CurrentCityHolder, not from data, so the items belong to
            // whatever city is current when the coroutine runs.
            val areaId = CurrentCityHolder.getInstance().getAreaCode()
            val permanentCity =
                AttentionCityStore.getInstance().findByAreaCode(areaId)
            // A followed city found by area code supplies the name; otherwise the holder's own
            // city name is used.
            var realCityName: String? = null
            if (permanentCity != null) {
                realCityName =
                    permanentCity.getCityName()
            } else {
                realCityName =
                    CurrentCityHolder.getInstance().getCityName()
            }
            val itemBean =
                QjVideoTodayItemBean()
            itemBean.areaCode = areaId

            // Real-time weather comes from CachedWeatherLoader, not from data. When it returns
            // null, the today item gets no cityName or realTime.
            var realTime =
                CachedWeatherLoader.loadCachedWeather(
                    activity,
                    areaId,
                    realCityName
                )

            val realTemperature: String
            if (realTime != null) {
                if (permanentCity != null) {
                    // Copies the followed city's position flag onto the real-time bean before it
                    // is saved.
                    realTime.setIsLoactionCity(permanentCity.isPositionCity())
                }
                // String concatenation turns the temperature into text, e.g. 23 becomes "23". It
                // stays empty when no real-time bean was loaded.
                realTemperature =
                    "" + realTime.temperature
                WeatherCache.saveWeather(areaId, realTime)
                itemBean.cityName = realCityName
                itemBean.realTime = realTime
            } else {
                realTemperature = ""
            }
            if (data?.alertInfo != null) {
                // The previous alert JSON must be read before doAlertWarning overwrites it;
                // reading it afterwards would always match.
                val lastDataStr =
                    AlertWarningCache.get(areaId)

                // True when the new alert list serializes to exactly the cached JSON. For example,
                // an unchanged single alert gives identical strings, so invalidate is true.
                val isCacheHit =
                    lastDataStr ==
                            GsonHelper.toJson(data?.alertInfo)
                val warnList =
                    doAlertWarning(data, areaId)
                itemBean.warnList = warnList
                itemBean.invalidate = isCacheHit
            }

            itemBean.hourRainTrendBean = data.hourRainTrend

            // Created before do72Hours because the callback below writes into it through a safe
            // call; without this, the 24-hour data would be dropped.
            itemBean.tsHours72ItemBean =
                QjHours72ItemBean()
            do72Hours(
                activity,
                data,
                realTime,
                areaId,
                object : HourlyWeatherCallback {
                    // Only the 24-hour slice is kept on the today item; 72-hour data is ignored.
                    override fun onHour24Data(hour24Data: ArrayList<QjHours72Bean.HoursEntity>) {
                        val hours72ItemBean =
                            itemBean.tsHours72ItemBean
                        hours72ItemBean?.hour24Data = hour24Data
                    }

                    override fun onHour72Data(hour72Data: ArrayList<QjHours72Bean.HoursEntity>) {
                    }
                }
            )
            // Collects the multi-day list and both 15-day trends for the month broadcast item.
            val weatherBean =
                QjVideo45DayItemBean()

            val realTemperature1 = realTemperature
            do45Days(
                activity,
                data,
                areaId,
                realTemperature1,
                object : DaysWeatherCallback {
                    override fun onDay2Data(
                        day2List: ArrayList<D45WeatherX>,
                        bean: QjDays16Bean
                    ) {
                        // The two-day list goes on the today item, while the full list below goes
                        // on the 45-day item.
                        itemBean.day2List = day2List
                    }

                    override fun onDay16Data(
                        day16List: ArrayList<D45WeatherX>,
                        bean: QjDays16Bean
                    ) {
                        weatherBean.day45List = day16List
                    }
                }
            )

            // Assigned even when null. Only non-null trends are cached, so a missing trend does
            // not erase the last cached one.
            weatherBean.day15TempTrend = data.days15TempTrendInfo
            if (data.days15TempTrendInfo != null) {
                do15DaysTemp(
                    areaId,
                    data.days15TempTrendInfo!!
                )
            }
            weatherBean.day15RainTrend = data.days15RainTrendInfo
            if (data.days15RainTrendInfo != null) {
                do15DaysRain(
                    areaId,
                    data.days15RainTrendInfo!!
                )
            }

            // addItemNotify sets LiveData with setValue, which must run on the main thread, so the
            // work switches back before publishing.
            CoroutineLauncher.withContext(
                CoroutineDispatchers.main()
            ) {
                addItemNotify(
                    itemBean,
                    weatherBean,
                    playType,
                    false,
                    source
                )
            }
        }
    }

    /**
     * Publishes one response whose list order is: today item (if any), second ad, first ad, 45-day
     * item (if any). With both items present the list has 4 entries; with both null it has only
     * the 2 ads. warnList and invalidate are copied only when the today item exists.
     */
    internal fun addItemNotify(
        todayItemBean: QjVideoTodayItemBean?,
        days45ItemBean: QjVideo45DayItemBean?,
        playType: Int,
        isCache: Boolean,
        source: String? = null
    ) {
        // Ad placeholders are rebuilt on each publish so every response carries its own ad entries
        // between the weather items.
        val adItem =
            CommItemADBean(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                CommItemADBean.TYPE_AD_FIRST
            )
        val adItem2 =
            CommItemADBean(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                CommItemADBean.TYPE_YYW_FIRST
            )
        adItem2.setAdPositionDouble1(
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        adItem2.setAdPositionDouble2(
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        val dataList =
            mutableListOf<CommItemBean>()


        val responseData =
            QjResponseData()
        if (todayItemBean != null) {
            dataList.add(todayItemBean)
            responseData.warnList = todayItemBean.warnList
            responseData.invalidate = todayItemBean.invalidate
        }
        dataList.add(adItem2)
        dataList.add(adItem)
        if (days45ItemBean != null) {
            dataList.add(days45ItemBean)
        }

        responseData.list = dataList
        responseData.playType = playType
        responseData.source = source
        responseData.isCacheData = isCache
        // Replaces the previous response entirely; observers see the new list and flags at once.
        this.responseData.value = responseData
    }

    /**
     * Carries the area code whose day speech is ready to play. It is posted from background
     * threads, hence postValue elsewhere.
     */
    var voiceDayPlay: MutableLiveData<String?> =
        MutableLiveData<String?>()
    /**
     * Month counterpart of voiceDayPlay, posted by assembleMonthInfo and checkPlayVoice.
     */
    var voiceMonthPlay: MutableLiveData<String?> =
        MutableLiveData<String?>()
    /**
     * Rebuilds the today and 45-day items only from data cached by earlier parseData runs, then
     * publishes them with playType 82 and isCache true. requestData calls it after a failed or
     * unsuccessful request.
     */
    fun parseCacheData(
        activity: Activity
    ) {
        CoroutineLauncher.launch(
            viewModelScope
        ) {
            if (activity == null) {
                return@launch
            }
            val areaId = CurrentCityHolder.getInstance().getAreaCode()
            val permanentCity =
                AttentionCityStore.getInstance().findByAreaCode(areaId)
            var realCityName: String? = null
            if (permanentCity != null) {
                realCityName =
                    permanentCity.getCityName()
            } else {
                realCityName =
                    CurrentCityHolder.getInstance().getCityName()
            }
            val itemBean =
                QjVideoTodayItemBean()
            itemBean.areaCode = areaId

            // Same real-time lookup as parseData. The cached real-time bean is saved back to
            // WeatherCache even on this cache path.
            var realTime =
                CachedWeatherLoader.loadCachedWeather(
                    activity,
                    areaId,
                    realCityName
                )

            if (realTime != null) {
                if (permanentCity != null) {
                    realTime.setIsLoactionCity(permanentCity.isPositionCity())
                }
                WeatherCache.saveWeather(areaId, realTime)
                itemBean.cityName = realCityName
                itemBean.realTime = realTime

            }
            // As in parseData, this must exist before the hourly callback writes 24-hour data into
            // it.
            itemBean.tsHours72ItemBean =
                QjHours72ItemBean()

            do72HoursCache(
                activity,
                areaId,
                realTime,
                object : HourlyWeatherCallback {
                    override fun onHour24Data(hour24Data: ArrayList<QjHours72Bean.HoursEntity>) {
                        val itemBean1 =
                            itemBean?.tsHours72ItemBean
                        itemBean1?.hour24Data = hour24Data
                    }

                    override fun onHour72Data(hour72Data: ArrayList<QjHours72Bean.HoursEntity>) {
                    }
                })
            val weatherBean =
                QjVideo45DayItemBean()


            do45DaysCache(
                activity,
                areaId,
                object : DaysWeatherCallback {
                    override fun onDay2Data(
                        day2List: ArrayList<D45WeatherX>,
                        bean: QjDays16Bean
                    ) {
                        itemBean.day2List = day2List
                    }

                    override fun onDay16Data(
                        day16List: ArrayList<D45WeatherX>,
                        bean: QjDays16Bean
                    ) {
                        weatherBean.day45List = day16List
                    }
                }
            )


            // Trend JSON is only parsed when non-empty, so a never-cached trend leaves the field
            // null instead of failing in fromJson.
            val tempTrend = DaysWeatherCache.getTempTrend(areaId)

            if (!TextUtils.isEmpty(tempTrend)) {
                weatherBean.day15TempTrend =
                    GsonHelper.fromJson(tempTrend, D45RainTrend::class.java)
            }
            val rainTrend = DaysWeatherCache.getRainTrend(areaId)

            if (!TextUtils.isEmpty(rainTrend)) {
                weatherBean.day15RainTrend =
                    GsonHelper.fromJson(rainTrend, D45RainTrend::class.java)
            }
            // Publishing goes through setValue, so it must run on the main thread.
            CoroutineLauncher.withContext(
                CoroutineDispatchers.main()
            ) {
                addItemNotify(
                    itemBean,
                    weatherBean,
                    82,
                    true
                )
            }
        }
    }

    /**
     * Convenience overload that requests with playType 82 and no source.
     */
    fun requestData(activity: Activity) {
        requestData(activity, 82)
    }

    /**
     * Returns whether the decoded permission is granted. When autoPlay is set and it is not
     * granted, it starts checkPlayVoice to ask for it and returns false. The granted callback then
     * re-enters assembleDayInfo or assembleMonthInfo with autoPlay true. Without autoPlay a
     * missing permission just returns false.
     */
    private fun checkPermission(
        activity: FragmentActivity,
        autoPlay: Boolean,
        areaCode: String,
        playType: Int
    ): Boolean {
        val permissionGranted = ContextCompat.checkSelfPermission(
            activity, StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )
        ) == PackageManager.PERMISSION_GRANTED

        val hasPermission =
            permissionGranted
        if (autoPlay && !hasPermission) {
            checkPlayVoice(
                activity,
                areaCode,
                playType,
                null
            )
            return false
        }
        return hasPermission
    }

    /**
     * Fetches weather with the shared request parameters. A null entity clears responseData. A
     * successful entity with data goes to parseData. A missing data field, an unsuccessful entity
     * or any thrown exception falls back to parseCacheData.
     */
    fun requestData(
        activity: Activity,
        playType: Int,
        source: String? = null
    ) {

        CoroutineLauncher.launch(
            viewModelScope
        ) {
            try {
                ScopeBuilder.runInScope {
                    val requestBody = RequestParamsProvider.getInstance().getParams()
                    // The non-null assertion requires RetrofitManager to have a Retrofit instance;
                    // otherwise the throw is caught below and the cache path runs.
                    val apiService = RetrofitManager.getInstance().getRetrofit()!!
                        .create(VoiceWeatherApi::class.java)

                    val entity = apiService.fetchWeatherData(
                        KEYS_OTHER,
                        requestBody
                    )

                    if (entity == null) {
                        // A null entity publishes null rather than falling back to cached data.
                        responseData.setValue(null)
                        return@runInScope
                    }


                    try {
                        if (entity.isSuccess) {
                            // A successful entity with no data is turned into an exception so it
                            // takes the same cache fallback as a failed response.
                            val weatherData = entity.data ?: throw RuntimeException(
                                StringDecoder.decode(
                                    byteArrayOf(),
                                    byteArrayOf()
                                )
                            )
                            parseData(
                                activity,
                                weatherData,
                                playType,
                                source
                            )
                        } else {
                            throw RuntimeException(
                                StringDecoder.decode(
                                    byteArrayOf(),
                                    byteArrayOf()
                                )
                            )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // Inner catch covers parsing failures. The outer catch covers failures of
                        // the request itself, such as the fetch or creating the service.
                        parseCacheData(activity)
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
                parseCacheData(activity)
            }

        }
    }

    /**
     * Day playing state, set on the main thread by setVoicePlayStatus.
     */
    var dayPlay: MutableLiveData<Boolean> =
        MutableLiveData<Boolean>()
    var monthPlay: MutableLiveData<Boolean> =
        MutableLiveData<Boolean>()

    /**
     * Mirrors the play state into VoiceState and the matching LiveData. Any type other than
     * TYPE_DAY or TYPE_MONTH is ignored. For example, type 2 with isPlay true calls
     * VoiceState.set(false, true) and sets monthPlay to true.
     */
    fun setVoicePlayStatus(type: Int, isPlay: Boolean) {
        if (TYPE_DAY == type || TYPE_MONTH == type) unnamed.VoiceState.set(TYPE_DAY == type, isPlay)
        if (TYPE_DAY == type) {
            dayPlay.value = isPlay
        }else if (TYPE_MONTH == type) {
            monthPlay.value = isPlay
        }
    }

    /**
     * Builds a fresh entity on every read from CurrentCityHolder, so it reflects the current city
     * at the moment of the call. The position flag is stored as 1 or 0.
     */
    private val attentionCityEntity: AttentionCityEntity
        get() {
            val areaEntity =
                AttentionCityEntity()

            areaEntity.setAreaCode(CurrentCityHolder.getInstance().getAreaCode())

            areaEntity.setParentAreaCode(
                CurrentCityHolder.getInstance().getParentAreaCode()
            )

            areaEntity.setIsPosition(
                if (CurrentCityHolder.getInstance().isPositioned()) 1 else 0
            )
            return areaEntity
        }

    /**
     * Starts building the day speech for todayBean. It returns early on a null bean or missing
     * permission. The permission callback fires before the busy check, and a user click while day
     * assembly is busy shows a toast and stops.
     */
    fun assembleDayInfo(
        activity: FragmentActivity,
        todayBean: QjVideoTodayItemBean?,
        areaCode: String,
        autoPlay: Boolean,
        userClick: Boolean = true,
        permissionCallback: PermissionCallback? = null
    ) {
        if (todayBean == null) {
            return
        }
        // Captured before the background launch so the broadcast uses the city that was current
        // when the call was made.
        val radio = attentionCityEntity
        val hasPermission = checkPermission(activity, autoPlay, areaCode, TYPE_DAY)
        if (!hasPermission) {
            return
        }
        // 回调权限状态 - 已获取权限
        permissionCallback?.onGranted()
        Log.w(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + VoiceAssembleState.isDayBusy()
        )
        // The busy check applies only to user clicks; automatic calls go on even while day
        // assembly is busy.
        if (userClick && VoiceAssembleState.isDayBusy()) {
            ToastHelper.show(
                QjMainApp.getContext().getResources().getString(2131821155),
                Gravity.CENTER
            )
            return
        }
        // Launched on the application scope rather than viewModelScope, so the broadcast keeps
        // running after this ViewModel is cleared.
        CoroutineLauncher.launch(
            AppScope.instance,
            CoroutineDispatchers.background()
        ) {
            WeatherVoiceBroadcaster.instance.broadcast(
                radio,
                todayBean,
                object : VoiceDownloadListener {
                    // Called with the merged audio pieces. Only a non-null list is stored in
                    // DaySpeechPlayer under areaCode.
                    override fun onMergeList(mergeList: List<OsUrlEntity>?) {
                        LogHelper.log(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + mergeList
                        )
                        if (mergeList != null) {
                            val speechEntity =
                                QjSpeechAudioEntity()
                            speechEntity.setAreaCode(
                                areaCode + StringDecoder.decode(
                                    byteArrayOf(),
                                    byteArrayOf()
                                )
                            )
                            speechEntity.setMergeUrl(
                                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            )
                            speechEntity.speechMergeList = mergeList
                            DaySpeechPlayer.instance
                                ?.addSpeech(areaCode, speechEntity)
                            // The current area code is read again when the callback runs, because
                            // it may differ from areaCode if the city changed during assembly.
                            // Playback is signalled only for the city still on show and only for
                            // automatic play.
                            if (autoPlay && TextUtils.equals(
                                    CurrentCityHolder.getInstance().getAreaCode(),
                                    areaCode
                                )
                            ) {
                                // postValue is needed because this callback runs off the main
                                // thread.
                                voiceDayPlay.postValue(areaCode)
                            }
                        }
                    }

                    // For user clicks it posts a toast to the main thread through QjMainApp.post.
                    // The toast uses the same string resource as the busy check.
                    override fun onUrl(url: String?) {
                        super.onUrl(url)
                        if (userClick) {
                            QjMainApp.post(
                                Runnable {
                                    ToastHelper.show(
                                        QjMainApp.getContext().getResources().getString(2131821155),
                                        Gravity.CENTER
                                    )
                                })
                        }
                    }
                })
        }
    }

    /**
     * Month counterpart of assembleDayInfo, with the same checks and order. It uses the month busy
     * state, MonthVoiceBroadcaster and MonthSpeechPlayer, and reports through voiceMonthPlay.
     */
    fun assembleMonthInfo(
        activity: FragmentActivity,
        monthBean: QjVideo45DayItemBean?,
        areaCode: String,
        autoPlay: Boolean,
        userClick: Boolean = true,
        permissionCallback: PermissionCallback? = null
    ) {
        if (monthBean == null) {
            return
        }
        val radio = attentionCityEntity
        val hasPermission = checkPermission(activity, autoPlay, areaCode, TYPE_MONTH)
        if (!hasPermission) {
            return
        }
        // 回调权限状态 - 已获取权限
        permissionCallback?.onGranted()
        Log.w(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + VoiceAssembleState.isMonthBusy()
        )
        if (userClick && VoiceAssembleState.isMonthBusy()) {
            ToastHelper.show(
                QjMainApp.getContext()
                    .getResources().getString(2131821155),
                Gravity.CENTER
            )
            return
        }
        CoroutineLauncher.launch(
            AppScope.instance,
            CoroutineDispatchers.background()
        ) {
            MonthVoiceBroadcaster.getInstance()
                .broadcast(radio, monthBean, object : VoiceDownloadListener {
                    override fun onMergeList(mergeList: List<OsUrlEntity>?) {
                        // Unlike the day listener, this one calls the default onMergeList before
                        // storing the list.
                        super.onMergeList(mergeList)
                        if (mergeList != null) {
                            val speechEntity =
                                QjSpeechAudioEntity()
                            speechEntity.setAreaCode(
                                areaCode + StringDecoder.decode(
                                    byteArrayOf(),
                                    byteArrayOf()
                                )
                            )
                            speechEntity.setMergeUrl(
                                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            )
                            speechEntity.speechMergeList = mergeList
                            MonthSpeechPlayer.instance
                                ?.addSpeech(areaCode, speechEntity)
                            // Same current-city check as the day path, so a finished month speech
                            // only signals playback for the city still current.
                            if (autoPlay && TextUtils.equals(
                                    CurrentCityHolder.getInstance().getAreaCode(),
                                    areaCode
                                )
                            ) {
                                voiceMonthPlay.postValue(areaCode)
                            }
                        }
                    }

                    override fun onUrl(url: String?) {
                        super.onUrl(url)
                        if (userClick) {
                            QjMainApp.post(
                                Runnable {
                                    ToastHelper.show(
                                        QjMainApp.getContext().getResources().getString(2131821155),
                                        Gravity.CENTER
                                    )
                                })
                        }
                    }
                })
        }
    }

    /**
     * Lets callers react once the permission check in the assemble methods, or the request in
     * checkPlayVoice, succeeds.
     */
    interface PermissionCallback {
        fun onGranted()
    }

    /**
     * Asks for the voice permission on the main thread and does nothing for an empty area code.
     * Once granted, it plays existing speech for the area or builds it from the item currently
     * held in responseData.
     */
    fun checkPlayVoice(
        activity: FragmentActivity,
        areaCode: String,
        playType: Int,
        permissionCallback: PermissionCallback? = null
    ) {
        CoroutineLauncher.launch(
            AppScope.instance,
            CoroutineDispatchers.main()
        ) {
            if (activity == null || TextUtils.isEmpty(areaCode)) {
                return@launch
            }
            PermissionRequester.getInstance().request(
                activity,
                object : PermissionDialogHelper.SimpleCallback() {
                    override fun onGranted() {
                        // The caller's callback runs before any playback decision.
                        permissionCallback?.onGranted()

                        if (TYPE_DAY == playType) {
                            // The non-null assertion requires the day speech player instance to
                            // exist when permission is granted.
                            val yes =
                                DaySpeechPlayer.instance!!
                                    .hasSpeech(areaCode)
                            // Speech already stored for this area is played at once, without
                            // rebuilding it.
                            if (yes) {
                                voiceDayPlay.postValue(areaCode)
                            } else {
                                // todayItemBean comes from the latest responseData; if none has
                                // been published yet, assembleDayInfo returns at its null check.
                                assembleDayInfo(
                                    activity,
                                    todayItemBean,
                                    areaCode,
                                    true,
                                    true,
                                    null
                                )
                            }
                        } else if (TYPE_MONTH == playType) {
                            val yes =
                                MonthSpeechPlayer.instance!!
                                    .hasSpeech(areaCode)
                            if (yes) {
                                voiceMonthPlay.postValue(areaCode)
                            } else {
                                // Uses the 45-day item from the latest responseData, with the same
                                // null early return.
                                assembleMonthInfo(
                                    activity,
                                    monthItemBean,
                                    areaCode,
                                    true,
                                    true,
                                    null
                                )
                            }
                        }
                    }

                    override fun onFinish() {
                        // Cleared when the request flow finishes, whether or not permission was
                        // granted, so a later call can show the request again.
                        PermissionDialogHelper.permissionRequested = false
                    }
                })
        }
    }

    var toastTips: MutableLiveData<Boolean> =
        MutableLiveData<Boolean>()
    /**
     * First QjVideo45DayItemBean in the published list, or null when there is no response or no
     * such item. addItemNotify adds at most one, so the first is the only one.
     */
    val monthItemBean: QjVideo45DayItemBean?
        get() {
            if (responseData.value == null) {
                return null
            }
            return responseData.value?.list?.let { list ->
                for (commItemBean in list) {
                    if (commItemBean is QjVideo45DayItemBean) {
                        return commItemBean
                    }
                }
                null
            }
        }
    /**
     * First QjVideoTodayItemBean in the published list, or null when there is no response or none
     * was added.
     */
    val todayItemBean: QjVideoTodayItemBean?
        get() {
            if (responseData.value == null) {
                return null
            }
            return responseData.value?.list?.let { list ->
                for (commItemBean in list) {
                    if (commItemBean is QjVideoTodayItemBean) {
                        return commItemBean
                    }
                }
                null
            }
        }

    companion object {
        @JvmField
        val TYPE_DAY: Int = 1

        @JvmField
        val TYPE_MONTH: Int = 2
    }
}
