package unnamed

import com.comm.common_res.entity.weather.WeatherBean
import com.comm.common_sdk.base.response.BaseResponse
import com.module.meteorogram.mvp.entity.QjGraphicEntity
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * 天气相关api
 */
interface WeatherApi3 {

    /**
     * 获取天气数据
     */
    @GET(".")
    @Headers("Domain-Name: weather-mock")
    fun fetchWeather(
        @Query("areaCode") cityCode: String?,
        @Query("lon") longitude: String?,
        @Query("lat") latitude: String?,
        @Query("isGps") isGps: Int,
        @Query("keys") keys: String
    ): Observable<BaseResponse<WeatherBean>>


    /**
     * 刷新降雨图片
     */
    @GET(".")
    @Headers("Domain-Name: weather-mock")
    fun requestGraphicShowerImages(
        @Query("keys") keys: String?,
        @QueryMap queryMap: Map<String, String>
    ): Observable<BaseResponse<QjGraphicEntity>>

}
