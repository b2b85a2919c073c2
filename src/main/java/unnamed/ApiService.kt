/*
 * Retrofit suspend calls to the user, pay and redpacket back ends, grouped by each call's
 * Domain-Name header. Every response wraps a String, fetchData's data may itself be null, and
 * every call may return null.
 */
package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/** The back end's user, rights, coupon, commodity and red-packet requests (payloads encoded). */
interface ApiService {
    /**
     * Visitor sign-in takes no parameters and, like initCoupon, posts no body; fetchCommodities
     * and receive send the RequestBody the caller built, and the GETs pass their values as query
     * parameters.
     */
    @Headers("Domain-Name: user")
    @POST("visitor")
    suspend fun loginRequest(): BaseResponse<String>?

    @Headers("Domain-Name: user")
    @GET("checkToken")
    suspend fun checkToken(): BaseResponse<String>?

    @Headers("Domain-Name: user")
    @GET("rights")
    suspend fun fetchRights(): BaseResponse<String>?

    @Headers("Domain-Name: user")
    @GET("checkRemote")
    suspend fun checkRemote(): BaseResponse<String>?

    @Headers("Domain-Name: user")
    @GET("count")
    suspend fun fetchData(): BaseResponse<String?>?

    @Headers("Domain-Name: pay")
    @GET("coupon")
    suspend fun getCouponById(@Query("couponId") couponId: String): BaseResponse<String>?

    @Headers("Domain-Name: pay")
    @GET("coupons")
    suspend fun fetchCoupons(@Query("type") type: String): BaseResponse<String>?

    @Headers("Domain-Name: pay")
    @POST("initCoupon")
    suspend fun initCoupon(): BaseResponse<String>?

    @Headers("Domain-Name: pay")
    @POST("commodities")
    suspend fun fetchCommodities(@Body body: RequestBody): BaseResponse<String>?

    @Headers("Domain-Name: redpacket")
    @GET("bindPhone")
    suspend fun bindPhone(@Query("phone") phone: String): BaseResponse<String>?

    @Headers("Domain-Name: redpacket")
    @GET("info")
    suspend fun getRedPacketInfo(): BaseResponse<String>?

    @Headers("Domain-Name: redpacket")
    @POST("receive")
    suspend fun receive(@Body body: RequestBody): BaseResponse<String>?
}
