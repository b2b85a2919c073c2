/*
 * Loads a city's realtime weather for display and reports it to a LocationCallback as a
 * FeedbackItem. requestRealData starts the work in viewModelScope and calls requestRealtimeData,
 * which fetches from a Retrofit API and passes the result through parseRealTimeData before
 * building the item. parseRealTimeData stamps the parsed bean with area, city and publish time,
 * and stores it in two caches. A null or unsuccessful response, missing data, or any exception
 * falls back to doCacheRealTime, which reports the cached weather or calls onFailed.
 */
package com.dravato.weather.main.fragment.mvvm.vm

import android.app.Activity
import android.app.Application
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.dravato.weather.entitys.QjRealTimeWeatherBean
import com.dravato.weather.main.bean.QjWeatherBean
import com.service.dbcitys.entity.AttentionCityEntity
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import unnamed.AreaStore
import unnamed.CachedWeatherLoader
import unnamed.FeedbackItem
import unnamed.JsonParser2
import unnamed.LocationCache
import unnamed.LocationCallback
import unnamed.Logger2
import unnamed.RetrofitHolder
import unnamed.StringDecoder
import unnamed.WeatherApi6
import unnamed.WeatherCache
import unnamed.WeatherCache2
import unnamed.WeatherManager
import unnamed.WeatherUtils

class QjRealtimeModel(application: Application) : AndroidViewModel(application) {

    companion object {
        /**
         * JvmField exposes this as a plain static field to Java callers. The value is decoded
         * once, when the companion object is initialised.
         */
        @JvmField
        val KEYS_REALTIME = StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        )
    }

    /**
     * The callback sees neither onSuccess nor onFailed when activity is null. Unlike the network
     * path, this sets no icon, and the selected flag comes from LocationCache rather than the
     * city's isPosition.
     */
    internal fun doCacheRealTime(activity: Activity?, areaCode: String?, cityName: String?, callback: LocationCallback?) {
        activity?:return
        val bean = CachedWeatherLoader.loadCachedWeather(
            activity,
            areaCode,
            cityName
        )
        if (bean != null) {
            val data = FeedbackItem(
                ""
            )
            data.setLabel(bean.skycon)

            data.setDescription(bean.skycon.let {
                WeatherUtils.getWeatherLabel(it)
            })
            // The temperature is rounded to a whole number for display, so 23.5 becomes "24" and
            // 23.4 becomes "23".
            data.setHint(Math.round(bean.temperature).toString())
            data.setValue(bean.cityName)
            // Marks the item selected whenever a location fix is cached, whichever city is being
            // shown.
            data.setSelected(LocationCache.getInstance().isLocated)
            callback?.onSuccess(data)
        } else {
            callback?.onFailed()
        }
    }

    /**
     * Formats the current moment with the decoded pattern. A new SimpleDateFormat is built on each
     * call, so no formatter is shared between threads.
     */
    private fun getPublishTime(): String {
        val date = Date()
        val format = SimpleDateFormat(
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )
        )
        return format.format(Date(date.time))
    }

    /**
     * Returns the freshly parsed bean when the response carries realtime data, even if parsing
     * yields null. The cache is read only when weatherBean or its realTime is null.
     */
    internal fun parseRealTimeData(
        activity: Activity?,
        weatherBean: QjWeatherBean?,
        areaCode: String?,
        cityName: String?
    ): QjRealTimeWeatherBean? {
        if (weatherBean?.realTime != null) {
            val bean = WeatherCache2.parseBean(activity, weatherBean.realTime)
            bean?.also {
                it.areaCode = areaCode
                it.cityName = cityName
                it.publishTime = getPublishTime()
            }
            // TextUtils.isEmpty is true for null, so areaCode is non-null at the `!!` below.
            // Without an area code the bean is returned but not stored in either cache.
            if (!TextUtils.isEmpty(areaCode)) {
                WeatherCache.saveWeather(areaCode, bean)
                val u = WeatherManager.getInstance()
                u.saveWeather(areaCode!!, JsonParser2.toJson(bean))
            }
            return bean
        } else {
            return  CachedWeatherLoader.loadCachedWeather(
                activity,
                areaCode,
                cityName
            )
        }
    }

    /**
     * Returns without touching the callback when weatherCity is null. Every other outcome ends in
     * exactly one call to onSuccess, or falls back to doCacheRealTime.
     */
    internal suspend fun requestRealtimeData(activity: Activity?, weatherCity: AttentionCityEntity?, callback: LocationCallback?) {
        weatherCity?:return
        val areaCode = weatherCity.areaCode
        // The district wins when it is set. For example, district "Haidian" with city "Beijing"
        // gives "Haidian", while an empty district gives "Beijing".
        val cityName: String = if (!TextUtils.isEmpty(weatherCity.district)) weatherCity.district else weatherCity.cityName
        try {
            coroutineScope {
                // A null Retrofit instance throws here, and the outer catch turns that into a
                // cache fallback.
                val rm = RetrofitHolder.getInstance().getRetrofit()!!
                val api = rm.create(
                    WeatherApi6::class.java
                )
                val res = api.fetchWeatherByLocation(
                    weatherCity.areaCode,
                    AreaStore.readLocation(),
                    AreaStore.readAddress(),
                    weatherCity.isPosition,
                    StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    )
                )
                // A null response means nothing arrived, so cached weather is shown instead.
                if (res==null) {
                    doCacheRealTime(activity, areaCode, cityName, callback)
                } else if (res.isSuccess) {
                    try {
                        // Missing data or a failed parse throws on purpose, so the inner catch
                        // sends the flow to the cache.
                        val resultBean = res.data as QjWeatherBean?
                            ?: throw RuntimeException(
                                StringDecoder.decode(
                                    byteArrayOf(),
                                    byteArrayOf()
                                )
                            )
                        val bean = parseRealTimeData(activity, resultBean, areaCode, cityName)
                            ?: throw RuntimeException(
                                StringDecoder.decode(
                                    byteArrayOf(),
                                    byteArrayOf()
                                )
                            )
                        val data = FeedbackItem(
                            ""
                        )
                        data.setLabel(bean.skycon)
                        data.setDescription(bean.skycon.let {
                            WeatherUtils.getWeatherLabel(it)
                        })
                        // Only the network path sets a background icon, and it picks between day
                        // and night variants using the bean's isNight.
                        data.setIcon(WeatherUtils.getWeatherBgDrawable(
                            activity,
                            bean.skycon,
                            bean.isNight
                        ))
                        data.setHint(Math.round(bean.temperature).toString())
                        data.setValue(bean.cityName)
                        // The item is selected only for the city whose isPosition equals 1.
                        data.setSelected(weatherCity.isPosition==1)
                        callback?.onSuccess(data)
                    } catch (throwable: Exception) {
                        throwable.printStackTrace()
                        doCacheRealTime(activity, areaCode, cityName, callback)
                    }

                } else {
                    // For an unsuccessful response, the response code is logged before falling
                    // back to the cache.
                    Log.e(
                        StringDecoder.decode(
                            byteArrayOf(),
                            byteArrayOf()
                        ),
                        StringDecoder.decode(
                            byteArrayOf(),
                            byteArrayOf()
                        ) + res.code
                    )
                    doCacheRealTime(activity, areaCode, cityName, callback)
                }
            }
        } catch (throwable: Exception) {
            // 接口请求异常, 本地缓存
            doCacheRealTime(activity, areaCode, cityName, callback)
        }
    }

    /**
     * The coroutine is tied to viewModelScope, so it is cancelled when this view model is cleared.
     * The log line appends "null" when weatherCity is null.
     */
    fun requestRealData(activity: Activity?, weatherCity: AttentionCityEntity?, callback: LocationCallback?) {
        this.viewModelScope.launch {
            Logger2.log(
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ),
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ) + weatherCity?.district
            )
            // This catch only sees exceptions that escape requestRealtimeData. They are printed
            // and not reported to the callback.
            try {
                coroutineScope {
                    requestRealtimeData(activity, weatherCity, callback)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
