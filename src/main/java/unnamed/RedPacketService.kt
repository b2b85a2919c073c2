package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/** The red packets of the day and the skip of one (data come encoded). */
interface RedPacketService {
    @Headers("Domain-Name: redpacket")
    @POST("info")
    suspend fun fetchRedPacket(@Body body: RequestBody): BaseResponse<String>?

    @Headers("Domain-Name: redpacket")
    @POST("skip")
    suspend fun submitSkip(@Body body: RequestBody): BaseResponse<String>?
}
