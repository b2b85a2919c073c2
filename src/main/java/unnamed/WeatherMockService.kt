/*
 * A Retrofit interface for a mock weather endpoint: two suspending GET calls on the base URL path
 * that carry the same "Domain-Name" header.
 */
package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import com.dravato.weather.main.bean.QjWeatherBean
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * 模拟天气服务。
 */
interface WeatherMockService {

    // 获取天气信息
    @Headers("Domain-Name: weather-mock")
    @GET(".")
    suspend fun fetchMockWeather(
        @Query("keys") keys: String,
        @QueryMap paramMap: Map<String, String>
    ): BaseResponse<QjWeatherBean>

    /**
     * Takes no query parameters and returns the response body as a plain string.
     */
    @Headers("Domain-Name: weather-mock")
    @GET(".")
    suspend fun fetchMockGreeting(): BaseResponse<String>

}
