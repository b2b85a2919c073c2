package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

/** The back end's coupon list for the key given (payload encoded). */
interface CouponListApi {
    @Headers("Domain-Name: user")
    @GET("coupons")
    suspend fun getCouponList(@Query("key") key: String?): BaseResponse<String>?
}
