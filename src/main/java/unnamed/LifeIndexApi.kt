package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import com.module.livinindex.bean.LifeIndexDetailBean
import com.module.livinindex.bean.LifeIndexRootBean
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

/** The life-index endpoints: an area's indexes, and one index's days. */
interface LifeIndexApi {
    @Headers("Domain-Name: weather")
    @GET("living/list")
    fun getLifeIndexListApi(
        @Query("keys") keys: String,
        @Query("areaCode") areaCode: String,
        @Query("lat") lat: String,
        @Query("lon") lon: String
    ): Observable<BaseResponse<LifeIndexRootBean>>

    @Headers("Domain-Name: weather")
    @GET("living/detail")
    fun getLifeIndexDetailApi(
        @Query("areaCode") areaCode: String,
        @Query("livingCode") livingCode: String
    ): Observable<BaseResponse<LifeIndexDetailBean>>
}
