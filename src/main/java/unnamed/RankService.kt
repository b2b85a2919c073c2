package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

/** The ranking endpoints: temperature (days 1 high, 2 low) and air quality; data comes encoded. */
interface RankService {
    @Headers("Domain-Name: weather")
    @GET("rank/temperature")
    suspend fun getTempRank(@Query("areaCode") areaCode: String, @Query("type") type: Int): BaseResponse<String>?

    @Headers("Domain-Name: weather")
    @GET("rank/aqi")
    suspend fun getAqiRank(@Query("areaCode") areaCode: String, @Query("type") type: String): BaseResponse<String>?
}
