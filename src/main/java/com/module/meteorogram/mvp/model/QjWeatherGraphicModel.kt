/*
 * Fetches weather data and graphic shower images. Each call obtains the WeatherApi3 Retrofit
 * service from the repository manager and returns its Observable unchanged. requestWaterForM
 * forwards the location arguments plus one fixed string argument; requestGraphicShowerImages
 * forwards the key and query map. onDestroy drops the held Gson and Application references.
 */
package com.module.meteorogram.mvp.model

import android.app.Application
import com.comm.common_res.entity.weather.WeatherBean
import com.comm.common_sdk.base.response.BaseResponse
import com.google.gson.Gson
import com.jess.arms.mvp.BaseModel
import com.module.meteorogram.mvp.entity.QjGraphicEntity
import io.reactivex.Observable
import unnamed.RepositoryManager
import unnamed.StringDecoder
import unnamed.WeatherApi3
import unnamed.WeatherGraphicService

class QjWeatherGraphicModel : BaseModel, WeatherGraphicService {
    constructor(repositoryManager: RepositoryManager?) : super(repositoryManager)

    @JvmField
    var mApplication: Application? = null

    @JvmField
    var mGson: Gson? = null

    override fun requestWaterForM(
        areaCode: String?,
        longitude: String?,
        latitude: String?,
        isGps: Int
    ): Observable<BaseResponse<WeatherBean>> = mRepositoryManager.obtainRetrofitService(WeatherApi3::class.java).
    fetchWeather(areaCode, longitude, latitude, isGps, StringDecoder.decode(byteArrayOf(), byteArrayOf()))

    override fun requestGraphicShowerImages(
        key: String?,
        map: Map<String, String>
    ): Observable<BaseResponse<QjGraphicEntity>> = mRepositoryManager.obtainRetrofitService(WeatherApi3::class.java)
        .requestGraphicShowerImages(key, map)

    override fun onDestroy() {
        super.onDestroy()
        // Cleared after super.onDestroy so this model no longer holds the Gson or Application once
        // it is torn down.
        this.mGson = null
        this.mApplication = null
    }
}
