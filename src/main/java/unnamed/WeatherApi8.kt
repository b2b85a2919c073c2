/*
 * Retrofit service with one suspend GET that returns weather data wrapped in BaseResponse.
 */
package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import com.dravato.weather.main.bean.QjWeatherBean

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface WeatherApi8 {

    /**
     * "." targets the base URL itself. keys and each params entry become query parameters.
     */
    @GET(".")
    @Headers("Domain-Name: weather-mock")
    suspend fun fetchWeatherData(@Query("keys") keys:String,@QueryMap params: Map<String, String>): BaseResponse<QjWeatherBean>

}
