package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import retrofit2.http.GET
import retrofit2.http.Headers

/** The share page's content (images and tips), encoded the way [StringCodec] decodes. */
interface ShareApi {
    @Headers("Domain-Name: share")
    @GET("content")
    suspend fun getShareContent(): BaseResponse<Any?>?
}
