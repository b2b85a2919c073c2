package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import com.module.livinindex.bean.FishInfoBean
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.Query

/** Whether the back end has angling sites for the user's place. */
interface FishInfoApi {
    @Headers("Domain-Name: weather")
    @GET("angling/info")
    fun getFishInfo(@Query("keys") keys: String, @HeaderMap headers: Map<String, String>): Observable<BaseResponse<FishInfoBean>>
}
