/*
 * Holds three encoded string fields from a JSON response and turns each into typed weather data
 * when asked. The data are a 45-day forecast list, a 15-day rain day list and a 15-day temperature
 * trend. Each getter decodes its own field with StringCodec and parses the result with GsonHelper.
 * It returns null when the field is empty, the decoded text is empty or parsing throws. Nothing is
 * cached, so each call decodes and parses again.
 */
package com.module.fortyfivedays.mvp.entity

import android.text.TextUtils
import com.comm.common_res.entity.D45RainDayInfo
import com.comm.common_res.entity.D45RainTrend
import com.comm.common_res.entity.D45WeatherX
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import unnamed.GsonHelper
import unnamed.StringCodec

data class QjD45AllWeather(
    @SerializedName("d45_weather")
    val weatherData: String, //45天天气
    @SerializedName("d15_rain_trend")
    val rainData: String, //15天降雨趋势
    @SerializedName("d15_temp_trend")
    val tempData: String //15天气温趋势

) {
    fun getD45Weather(): MutableList<D45WeatherX>? {
        if (!TextUtils.isEmpty(weatherData)) {
            var d45WeatherSource = StringCodec.decode(weatherData)
            if (!TextUtils.isEmpty(d45WeatherSource)) {
                // The TypeToken keeps the list's element type at runtime, so Gson builds
                // D45WeatherX items rather than generic maps.
                val d45WeatherType = object : TypeToken<MutableList<D45WeatherX>>() {}.type
                try {
                    val d45Weather = GsonHelper.fromJson<Any>(d45WeatherSource, d45WeatherType) as MutableList<D45WeatherX>
                    return d45Weather;
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        return null
    }

    fun getRainDataList(): MutableList<D45RainDayInfo>? {
        if (!TextUtils.isEmpty(rainData)) {
            var rainTrendStr = StringCodec.decode(rainData)
            if (!TextUtils.isEmpty(rainTrendStr)) {
                try {
                    var d45RainTrend = GsonHelper.fromJson(rainTrendStr, D45RainTrend::class.java) as D45RainTrend
                    d45RainTrend.let {

                        // This returns a new mutable copy of dayInfos, or null when the parsed
                        // trend has no day entries.
                        return it.dayInfos?.toMutableList()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }
        return null;
    }

    fun getTempTrendList(): D45RainTrend? {
        if (!TextUtils.isEmpty(tempData)) {
            var tempTrendStr = StringCodec.decode(tempData)
            if (!TextUtils.isEmpty(tempTrendStr)) {
                try {
                    // The temperature trend reuses the rain trend type and is returned whole, not
                    // reduced to its day list.
                    var d45RainTrend = GsonHelper.fromJson(tempTrendStr, D45RainTrend::class.java) as D45RainTrend
                    return d45RainTrend;
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        return null;
    }


}
