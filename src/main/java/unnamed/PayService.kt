package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/** The pay back end: goods on sale, paying an order and asking whether it was paid (data come encoded). */
interface PayService {
    @Headers("Domain-Name: pay")
    @POST("pay/commodity/list")
    suspend fun requestCommodityList(@Body body: RequestBody): BaseResponse<String>?

    @Headers("Domain-Name: pay")
    @POST("pay/commodity/query")
    suspend fun queryCommodity(@Body body: RequestBody): BaseResponse<String>?

    @Headers("Domain-Name: pay")
    @POST("pay/order")
    suspend fun pay(@Body body: RequestBody): BaseResponse<String>?

    @Headers("Domain-Name: pay")
    @POST("pay/result")
    suspend fun queryPayResult(@Body body: RequestBody): BaseResponse<String>?
}
