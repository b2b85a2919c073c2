/*
 * Fetches minute-by-minute rain information for a followed city through a Retrofit service and
 * hands it to the view model. The response must be present, successful and carry a data bean; its
 * minutesRainInfo is then tagged with isFirst, its description is stored on vm and the object is
 * posted to minutelyData. If any check fails, the call ends with nothing posted.
 */
package com.dravato.weather.main.fragment.mvvm.vm

import android.util.Log
import com.dravato.weather.main.bean.QjWeatherBean
import com.service.dbcitys.entity.AttentionCityEntity
import unnamed.Logger2
import unnamed.RetrofitHolder
import unnamed.StringDecoder
import unnamed.WeatherApi2

suspend fun QjWeatherModel.FetchMinutely(
    attentionCityEntity: AttentionCityEntity,
    location: String,
    address: String,
    type: Int,
    vm: QjWeatherModel,
    isFirst: Boolean
) {
    // The non-null assertion throws if the holder returns no Retrofit instance, and that exception
    // reaches the caller.
    val apiManager = RetrofitHolder.RetrofitManager.get().retrofit()!!
    val apiService = apiManager.create(WeatherApi2::class.java)
    // 调用suspend函数获取天气数据
    val response = apiService.fetchWeatherSuspend(
        attentionCityEntity.areaCode,
        location,address,
        type,StringDecoder.decode(byteArrayOf(),byteArrayOf())
    )
    //打印
    Logger2.n(StringDecoder.decode(byteArrayOf(),byteArrayOf()),StringDecoder.decode(byteArrayOf(),byteArrayOf()))
    if (response != null) {
        if (response.isSuccess) {
            val weatherBean: QjWeatherBean? = response.data
            // Only the handling of the returned data is guarded here; an exception thrown by the
            // request itself is not caught.
            try {
                if (weatherBean != null) {
                    val waterEntity = weatherBean.minutesRainInfo
                    //描述
                    Logger2.c(StringDecoder.decode(byteArrayOf(),byteArrayOf()), StringDecoder.decode(byteArrayOf(),byteArrayOf()) + waterEntity)
                    if (waterEntity != null) {
                        waterEntity.isFirst = isFirst
                        vm.mDescription = waterEntity.description
                        vm.minutelyData.postValue(waterEntity)
                    }
                }
            } catch (e: Exception) {
                Log.e(StringDecoder.decode(byteArrayOf(),byteArrayOf()), StringDecoder.decode(byteArrayOf(),byteArrayOf()) + e.message)
                e.printStackTrace()
            }
        }
    }
}
