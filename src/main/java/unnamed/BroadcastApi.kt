/*
 * A Retrofit interface with one suspend call: a GET on "news" with seven query parameters,
 * answered as a BaseResponse wrapping a list of QjInfoItemBean.
 */
package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import com.module.voicebroadcast.bean.QjInfoItemBean
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

/** The news list under the voice broadcast, from the back end. */
interface BroadcastApi {
    /**
     * Each request carries a Domain-Name header with the value "voice".
     */
    @Headers("Domain-Name: voice")
    @GET("news")
    suspend fun getInfoList(
        @Query("keyword") keyword: String,
        @Query("channel") channel: String,
        @Query("pageSize") pageSize: Int,
        @Query("page") page: Int,
        @Query("type") type: Int,
        @Query("source") source: String,
        @Query("version") version: Int
    ): BaseResponse<List<QjInfoItemBean>>
}
