/*
 * Requests current weather for a followed city, using the stored location and address plus the
 * entity's position flag, and posts the parsed entity to realtimeData. Every failure path ends in
 * doCacheRealTime so the screen can fall back to cached data: a null response, a non-success
 * status, missing data or a null parse result.
 */
package com.dravato.weather.main.fragment.mvvm.vm

import android.app.Activity
import android.util.Log
import com.service.dbcitys.entity.AttentionCityEntity
import unnamed.AreaStore
import unnamed.RetrofitHolder
import unnamed.StringDecoder
import unnamed.WeatherApi6

//网络获取实时天气,封装对象
suspend fun QjWeatherModel.FetchRealTime(
    attentionCityEntity: AttentionCityEntity,
    vm: QjWeatherModel,
    activity: Activity,
    defaultCity: String,
    defaultDistrict: String
) {
    val apiManager = RetrofitHolder.RetrofitManager.get().retrofit()!!
    val apiService = apiManager.create(WeatherApi6::class.java)
    // 调用suspend函数获取天气数据
    val response = apiService.fetchWeatherByLocation(
        attentionCityEntity.areaCode,
        AreaStore.readLocation(),
        AreaStore.readAddress(),
        attentionCityEntity.isPosition,
        StringDecoder.decode(byteArrayOf(),byteArrayOf())
    )

    // 处理响应
    if (response == null) {
        vm.doCacheRealTime(activity, defaultCity, defaultDistrict)
        // Returning here keeps the success branch from dereferencing a null response.
        return
    }

    if (response.isSuccess) {
        try {
            // Missing data and a null parse result are turned into exceptions so that both share
            // the catch block's cache fallback.
            val weatherBean = response.data
                ?: throw RuntimeException(StringDecoder.decode(byteArrayOf(),byteArrayOf()))
            val entity = vm.parseRealTimeData(
                activity, weatherBean,
                defaultCity, defaultDistrict
            ) ?: throw RuntimeException(StringDecoder.decode(byteArrayOf(),byteArrayOf()))
            //发布实时天气数据
            vm.realtimeData.postValue(entity)
        } catch (ex: Exception) {
            ex.printStackTrace()
            //网络获取失败，尝试读取本地缓存
            vm.doCacheRealTime(activity, defaultCity, defaultDistrict)
        }
    } else {
        Log.e(StringDecoder.decode(byteArrayOf(),byteArrayOf()), StringDecoder.decode(byteArrayOf(),byteArrayOf()) + response.code)
        vm.doCacheRealTime(activity, defaultCity, defaultDistrict)
    }
}
