/*
 * Retrofit declaration of a suspend GET to the attention path, which returns a followed city's
 * weather wrapped in BaseResponse.
 */
package unnamed

import com.comm.common_sdk.base.response.AttentionResponse
import com.comm.common_sdk.base.response.BaseResponse
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

/** Today's weather of a followed city. */
interface WeatherApiService {
    /**
     * Retrofit leaves out a null lon or lat query parameter; areaCode and isGps are always sent.
     */
    @Headers("Domain-Name: weather")
    @GET("attention")
    suspend fun getAttentionWeather(
        @Query("areaCode") areaCode: String,
        @Query("lon") longitude: String?,
        @Query("lat") latitude: String?,
        @Query("isGps") isGps: Int
    ): BaseResponse<AttentionResponse>
}
