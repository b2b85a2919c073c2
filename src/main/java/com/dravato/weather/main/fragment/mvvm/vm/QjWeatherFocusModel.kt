/*
 * Loads weather data for one followed city from two remote endpoints. An optional minutely-rain
 * request caches its rain description in preferences, keyed by area code. A focus request then
 * hands the hour focus result to a callback. requestHourFocus is the entry point: it launches one
 * coroutine that finishes the rain request before starting the focus request. Both requests build
 * a Retrofit service from the shared RetrofitHolder. Focus failures are reported through onFailed,
 * while rain failures are only logged and leave the cached value empty.
 */
package com.dravato.weather.main.fragment.mvvm.vm

import android.app.Activity
import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.service.dbcitys.entity.AttentionCityEntity
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import unnamed.AreaStore
import unnamed.Logger2
import unnamed.PreferenceHelper
import unnamed.RetrofitHolder
import unnamed.StringDecoder
import unnamed.WeatherApi2
import unnamed.WeatherApi6
import unnamed.WeatherDataCallback

/**
 * Because this is an AndroidViewModel, coroutines launched in viewModelScope are cancelled when
 * the ViewModel is cleared.
 */
class QjWeatherFocusModel(application: Application) : AndroidViewModel(application) {

    companion object {
        @JvmField
        val key_minutely_rain: String = StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        )

        @JvmField
        val KEYS_FOCUS: String = StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        )
    }

    /**
     * A missing city, a null response, an unsuccessful response or null data each lead to
     * onFailed. Only a successful response that carries data reaches onSuccess.
     */
    internal suspend fun requestFocusData(
        activity: Activity?,
        weatherCity: AttentionCityEntity?,
        callback: WeatherDataCallback?) {

        // A null city fails at once, before any service is built or request sent.
        if (weatherCity == null) {
            callback?.onFailed()
            return
        }

        try {
            coroutineScope {
                // If the holder has no Retrofit instance, this throws, and the outer catch logs it
                // and calls onFailed.
                val retrofit = RetrofitHolder.RetrofitManager.getInstance().getRetrofit()!!
                val service = retrofit.create(WeatherApi6::class.java)
                val areaCode = weatherCity.areaCode
                // The stored location and address are sent for every city, alongside the
                // positionCity flag taken from the entity.
                val location = AreaStore.readLocation()
                val cloudPrompt = AreaStore.readAddress()
                val positionCity = weatherCity.isPosition
                val parmas = StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )

                val response = service.fetchWeatherByLocation(
                    areaCode,
                    location,
                    cloudPrompt,
                    positionCity,
                    parmas
                )

                // return@coroutineScope leaves only the scope block, so the function then returns
                // normally without reaching the outer catch.
                if (response == null) {
                    callback?.onFailed()
                    return@coroutineScope
                }

                try {
                    // Exceptions thrown here are caught by the inner catch just below, which calls
                    // onFailed without logging.
                    if (!response.isSuccess) {
                        throw RuntimeException(
                            StringDecoder.decode(
                                byteArrayOf(),
                                byteArrayOf()
                            )
                        )
                    }

                    val originBean = response.data
                    if (originBean == null) {
                        throw RuntimeException(
                            StringDecoder.decode(
                                byteArrayOf(),
                                byteArrayOf()
                            )
                        )
                    }

                    if (callback != null) {
                        // When hourFocus is absent, onSuccess still runs, with null as its
                        // argument.
                        val focus = originBean.hourFocus?.focus
                        callback.onSuccess(focus)
                    }
                } catch (e: Exception) {
                    if (callback != null) {
                        callback.onFailed()
                    }
                }
            }
        } catch (e: Exception) {
            // This handler catches exceptions from building the service or from the network call
            // itself.
            Log.e(
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ),
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
            )
            if (callback != null) {
                 callback.onFailed()
            }
        }
    }

    /**
     * This method has no callback, so its only output is the value stored in preferences under the
     * city's area code.
     */
    internal suspend fun requestWaterData(
        activity: Activity?,
        weatherCity: AttentionCityEntity?) {

        if (weatherCity == null) return

        // Clearing first means a failed or empty fetch leaves an empty string, not an earlier rain
        // description. The clear also happens when activity is null.
        PreferenceHelper.setStoredKeyedValue(weatherCity.areaCode, "")

        // Cities that are not located send empty place names and a flag of 0.
        var positionCity = 0
        var placenameEn = ""
        var placenameCn = ""

        // Located cities send the current location and address along
        if (weatherCity.isPositionCity) {
            placenameEn = AreaStore.readLocation()
            placenameCn = AreaStore.readAddress()
            positionCity = 1
        }

        // With no activity, the method returns after the clear, so no request is made.
        if (activity == null) return

        try {
            coroutineScope {
                val retrofit = RetrofitHolder.RetrofitManager.getInstance().getRetrofit()!!
                val service = retrofit.create(WeatherApi2::class.java)
                val areaCode = weatherCity.areaCode
                val funcs = StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )

                val response = service.fetchWeatherSuspend(
                    areaCode,
                    placenameEn,
                    placenameCn,
                    positionCity,
                    funcs
                )

                Logger2.logMessage(
                    StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    ),
                    StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    )
                )

                // A null or unsuccessful response leaves the cleared empty value in place.
                if (response?.isSuccess == true) {
                    val originBean = response.data
                    if (originBean != null) {
                        try {
                            val minutesRainInfo = originBean.minutesRainInfo
                            Logger2.logDetail(
                                StringDecoder.decode(
                                    byteArrayOf(),
                                    byteArrayOf()
                                ),
                                StringDecoder.decode(
                                    byteArrayOf(),
                                    byteArrayOf()
                                ) + minutesRainInfo
                            )
                            // If minutesRainInfo is null, nothing is written and the value stays
                            // empty.
                            minutesRainInfo?.let { PreferenceHelper.setStoredKeyedValue(weatherCity.areaCode, it.description) }
                        } catch (e: Exception) {
                            Log.e(
                                StringDecoder.decode(
                                    byteArrayOf(),
                                    byteArrayOf()
                                ),
                                StringDecoder.decode(
                                    byteArrayOf(),
                                    byteArrayOf()
                                ) + e.message
                            )
                            e.printStackTrace()
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Network errors are only printed, so requestHourFocus still goes on to the focus
            // request.
            e.printStackTrace()
        }
    }

    /**
     * Each call launches one coroutine in which the steps run in sequence. For example, with
     * needWaterData true and a null city, requestWaterData returns at once and requestFocusData
     * then calls onFailed.
     */
    fun requestHourFocus(
        activity: Activity?,
        weatherCity: AttentionCityEntity?,
        needWaterData: Boolean,
        callback: WeatherDataCallback?) {

        viewModelScope.launch {
            if (needWaterData) {
                // This call suspends until the rain request finishes, so the cached rain
                // description is written before the focus callback fires.
                requestWaterData(activity, weatherCity)
            }
            requestFocusData(activity, weatherCity, callback)
        }
    }
}
