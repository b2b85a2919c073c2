package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path

/** The voice page's words on the back end (the data comes encoded, as PayloadCodec reads it). */
interface WordService {
    @Headers("Domain-Name: voice")
    @GET("words/{type}")
    suspend fun getWords(@Path("type") type: Int): BaseResponse<String?>?
}
