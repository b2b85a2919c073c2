/*
 * Retrofit declaration of the angling-site GET; callers get an RxJava Observable of the wrapped
 * response.
 */
package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import com.module.fishing.bean.QjAnglingSiteBean
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query
import retrofit2.http.QueryMap

/** The angling-site endpoint. */
interface AnglingSiteService {
    /**
     * Each entry of map is added as its own query parameter beside keys.
     */
    @Headers("Domain-Name: weather")
    @GET("angling/site")
    fun getAnglingSiteData(
        @Query("keys") keys: String,
        @QueryMap map: Map<String, String>
    ): Observable<BaseResponse<QjAnglingSiteBean>>
}
