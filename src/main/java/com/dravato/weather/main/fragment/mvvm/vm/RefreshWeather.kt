/*
 * Fetches the weather for one followed city through a Retrofit service and passes the returned
 * data to QjWeatherModel for parsing. If the request or parsing fails, the model either requests
 * again or loads cached data. The choice depends on RetryCounter.count, a shared counter that is
 * reset on success and again after falling back to cache. A null response goes straight to the
 * cache path.
 */
package com.dravato.weather.main.fragment.mvvm.vm

import android.app.Activity
import android.util.Log
import com.service.dbcitys.entity.AttentionCityEntity
import unnamed.AreaStore
import unnamed.GlobalConfig
import unnamed.RetrofitHolder
import unnamed.RetryCounter
import unnamed.StringDecoder
import unnamed.WeatherApi6

class RefreshWeather(//数据库实体
    private val entity: AttentionCityEntity,
    //网络获取天气
    private val qJWeatherModel: QjWeatherModel, //当前界面Activity
    private val activity: Activity,
    private val dataKey: String, private val dataTag: String
) {

    suspend fun execute() {
        //获取接口
        val weatherApi = RetrofitHolder.getInstance().getRetrofit()!!.create(
            WeatherApi6::class.java
        )
        // The request carries the entity's area code and position flag, the stored location and
        // address, and a final string whose suffix is added only when
        // GlobalConfig.isOpenTEnabled() is true.
        val response = weatherApi.fetchWeatherByLocation(
            entity.areaCode, AreaStore.readLocation(),
            AreaStore.readAddress(), entity.isPosition,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + if (GlobalConfig.isOpenTEnabled()) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else ""
        )
        response?.let {
            try {
                // A failed status and missing data are both thrown, so that both take the same
                // catch path as a parsing error.
                if (!it.isSuccess)
                    throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                val cityBean = it.getData()
                    ?: throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                //解析数据
                qJWeatherModel.parseWeatherData(
                    activity, cityBean, dataKey, dataTag
                )
                // Clearing the counter on success means a later failure starts counting from zero
                // again.
                RetryCounter.count = 0
            } catch (e: Exception) {
                e.printStackTrace()
                // For example, the first failure makes the count 1 and triggers one more request,
                // and a second failure makes it 2 and switches to cache.
                RetryCounter.count++
                Log.e(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + RetryCounter.count + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                // 失败超过一次后改用缓存数据，否则重新请求一次
                if (RetryCounter.count > 1) {
                    RetryCounter.count = 0
                    Log.e(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                    qJWeatherModel.doCacheData(activity, dataKey, dataTag)
                } else {
                    // Error is caught as well as Exception, so a failing retry is only printed and
                    // does not escape execute.
                    try {
                        qJWeatherModel.requestWeatherData(activity, entity)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    } catch (e: Error) {
                        e.printStackTrace()
                    }
                }
            }
        } ?: kotlin.run {
            // A null response leaves RetryCounter unchanged.
            qJWeatherModel.doCacheData(activity, dataKey, dataTag)
        }
    }

}
