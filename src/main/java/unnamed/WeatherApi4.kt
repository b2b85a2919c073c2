/*
 * Declares Retrofit suspend calls that fetch weather data and a location text, each a GET on the
 * base path with query parameters. The Domain-Name header carries weather-mock or weather.
 */
package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import com.dravato.weather.main.bean.QjWeatherBean
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface WeatherApi4 {
    @Headers("Domain-Name: weather-mock")
    @GET(".")
    suspend fun fetchWeatherSuspend(
        @Query("areaCode") areaCode: String,
        @Query("lon") longitude: String,
        @Query("lat") latitude: String,
        @Query("isGps") isGps: Int,
        @Query("keys") keys: String
    ): BaseResponse<QjWeatherBean>
    /**
     * Same request as fetchWeatherSuspend, but Retrofit leaves out areaCode or keys when they are
     * null.
     */
    @Headers("Domain-Name: weather-mock")
    @GET(".")
    suspend fun fetchWeather(
        @Query("areaCode") areaCode: String?,
        @Query("lon") longitude: String,
        @Query("lat") latitude: String,
        @Query("isGps") isGps: Int,
        @Query("keys") keys: String?
    ): BaseResponse<QjWeatherBean>

    /**
     * The body arrives as a plain string wrapped in BaseResponse.
     */
    @Headers("Domain-Name: weather")
    @GET(".")
    suspend fun fetchLocationText(
        @Query("lon") longitude: String?,
        @Query("lat") latitude: String?
    ): BaseResponse<String>
}
