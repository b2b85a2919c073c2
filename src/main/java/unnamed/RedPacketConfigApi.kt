package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import retrofit2.http.GET
import retrofit2.http.Headers

/** The red packet configuration (data come encoded). */
interface RedPacketConfigApi {
    @Headers("Domain-Name: pay")
    @GET("redpacket/config")
    suspend fun getConfig(): BaseResponse<String>?
}
