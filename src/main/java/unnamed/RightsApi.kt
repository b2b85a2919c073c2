/*
 * These are Retrofit suspend calls for the account back end, and each one carries the same
 * Domain-Name header with the value user. Sign-in, binding and sign-out post a RequestBody that
 * the caller has already built. The other calls pass only query parameters. Every reply is a
 * nullable BaseResponse whose data is a String.
 */
package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/** The account requests of the back end: sign-in, WeChat binding, sign-out, the user, orders and coupons (payloads encoded). */
interface RightsApi {
    /**
     * A reply with a non-2xx status makes a suspend call throw HttpException instead of returning.
     * A null query value further down, such as an absent phone, is left out of the URL by
     * Retrofit.
     */
    @Headers("Domain-Name: user")
    @POST("login")
    suspend fun login(@Body body: RequestBody): BaseResponse<String>?

    @Headers("Domain-Name: user")
    @POST("bindWechat")
    suspend fun bindWechat(@Body body: RequestBody): BaseResponse<String>?

    @Headers("Domain-Name: user")
    @POST("logout")
    suspend fun logout(@Body body: RequestBody): BaseResponse<String>?

    @Headers("Domain-Name: user")
    @GET("info")
    suspend fun getPersonalInfo(
        @Query("userId") userId: String?,
        @Query("openId") openId: String?,
        @Query("phone") phone: String?
    ): BaseResponse<String>?

    @Headers("Domain-Name: user")
    @GET("orders")
    suspend fun getOrderList(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("orderType") orderType: String?
    ): BaseResponse<String>?

    @Headers("Domain-Name: user")
    @GET("coupons")
    suspend fun getCouponList(): BaseResponse<String>?
}
