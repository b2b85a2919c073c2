package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

/** The scenic-spot (panorama) list of the back end; the data come encoded. */
interface PoiApiService {
    @Headers("Domain-Name: panorama")
    @GET("poi/list")
    suspend fun queryPoi(
        @Query("type") type: Int,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int
    ): BaseResponse<String>?
}
