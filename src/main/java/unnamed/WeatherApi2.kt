/*
 * Retrofit declarations for weather queries. The areaCode/lon/lat/isGps/keys lookup comes in
 * Observable and suspend forms, plus a minute-by-minute rain query. Every method sends the same
 * Domain-Name header.
 */
package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import com.dravato.weather.main.bean.QjWeatherBean
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface WeatherApi2 {

    @Headers("Domain-Name: weather-mock")
    @GET
    fun getCompassWeathers2(
        @Query("areaCode") areaCode: String,
        @Query("lon") lon: String,
        @Query("lat") lat: String,
        @Query("isGps") isGps: Int,
        @Query("keys") keys: String
    ): Observable<BaseResponse<QjWeatherBean>>

    /**
     * Same query as the method above, but as a suspend call that returns the response body
     * directly instead of an Observable.
     */
    @Headers("Domain-Name: weather-mock")
    @GET
    suspend fun getCompassWeathers3(
        @Query("areaCode") areaCode: String,
        @Query("lon") lon: String,
        @Query("lat") lat: String,
        @Query("isGps") isGps: Int,
        @Query("keys") keys: String
    ): BaseResponse<QjWeatherBean>


    @Headers("Domain-Name: weather-mock")
    @GET(".")
    suspend fun fetchWeatherSuspend(
        @Query("areaCode") areaCode: String?,
        @Query("lon") lon: String?,
        @Query("lat") lat: String?,
        @Query("isGps") isGps: Int,
        @Query("keys") keys: String
    ): BaseResponse<QjWeatherBean>

    /** The minute-by-minute rain of a position. */
    @Headers("Domain-Name: weather-mock")
    @GET(".")
    fun fetchWeather(
        @Query("lat") lat: String?,
        @Query("lon") lon: String?,
        @Query("hours") hours: String?,
        @Query("minutely") minutely: Int,
        @Query("keys") keys: String
    ): Observable<BaseResponse<QjWeatherBean>>
}
