package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/** The pay back end: goods on sale, paying an order and asking whether it was paid (data come encoded). */
interface PayService {
    @POST("pay/commodity/list")
    suspend fun requestCommodityList(@Body body: RequestBody): BaseResponse<String>?

    @POST("pay/commodity/query")
    suspend fun queryCommodity(@Body body: RequestBody): BaseResponse<String>?

    @POST("pay/result")
    suspend fun queryPayResult(@Body body: RequestBody): BaseResponse<String>?
}
