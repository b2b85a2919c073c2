package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/** The goods lists of the shopping and red packet pages (data come encoded). */
interface CommodityApi {
    @Headers("Domain-Name: pay")
    @POST("pay/commodity/list")
    suspend fun postCommodities(@Body body: RequestBody): BaseResponse<String>?

    @Headers("Domain-Name: pay")
    @POST("pay/commodity/list")
    suspend fun queryCommodities(@Body body: RequestBody): BaseResponse<String>?
}
