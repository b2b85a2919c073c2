/*
 * Keeps the compressed 45-day weather payload read from the d45_weather JSON field, and on request
 * decompresses it and parses it into day entries.
 */
package com.dravato.weather.main.bean

import android.text.TextUtils
import com.comm.common_res.entity.D45WeatherX
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import unnamed.GsonHelper
import unnamed.GzipDecoder

data class QjWeather45DayBean(

    @SerializedName("d45_weather")
    val weatherData: String

) {

    /**
     * 获取解压并进行解析后的数据
     */
    fun getD45Weather(): List<D45WeatherX>? {
        if (!TextUtils.isEmpty(weatherData)) {
            val listStr: String = GzipDecoder.decode(weatherData)
            if (!TextUtils.isEmpty(listStr)) {
                // The TypeToken keeps the generic element type, so Gson builds D45WeatherX items.
                val type: Type = object : TypeToken<List<D45WeatherX>>() {}.type
                try {
                    return GsonHelper.fromJson(listStr, type)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        return null
    }
}
