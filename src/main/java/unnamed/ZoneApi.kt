/*
 * Retrofit calls on the pay domain, which the Domain-Name header selects. They list zones, post a
 * body to list goods, and fetch zones by zoneId. A null zoneId drops the query and leaves the same
 * path as request. Each answer's data is a string.
 */
package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/** The lucky-draw zones and their goods (data come encoded). */
interface ZoneApi {
    @Headers("Domain-Name: pay")
    @GET("pay/zone/list")
    suspend fun request(): BaseResponse<String>?

    @Headers("Domain-Name: pay")
    @POST("pay/commodity/list")
    suspend fun getCommodities(@Body map: RequestBody): BaseResponse<String>?

    @Headers("Domain-Name: pay")
    @GET("pay/zone/list")
    suspend fun getZoneById(@Query("zoneId") zoneId: Int?): BaseResponse<String>?
}
