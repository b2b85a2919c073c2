package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

/** The area code of a position; the answer's data is the encoded area code JSON. */
interface AreaCodeApi {
    @Headers("Domain-Name: weather")
    @GET(".")
    fun getAreaCode(
        @Query("lon") longitude: String?,
        @Query("lat") latitude: String?
    ): Observable<BaseResponse<String>>
}
