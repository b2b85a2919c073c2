package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/** The complaint the pay pages send about an order. */
interface ComplainService {
    @Headers("Domain-Name: pay")
    @POST("complain")
    suspend fun submitComplain(@Body body: RequestBody): BaseResponse<String>?
}
