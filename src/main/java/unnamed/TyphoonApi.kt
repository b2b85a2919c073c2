package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import com.dravato.weather.business.typhoon.mvp.entitynew.QjTyphoonEntityNew
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query
import retrofit2.http.QueryMap

/** The typhoons now under way (typhoon_v3: gzipped JSON in Base64). */
interface TyphoonApi {
    @Headers("Domain-Name: weather-mock")
    @GET(".")
    suspend fun getTyphoons(@Query("keys") keys: String, @QueryMap map: Map<String, String>): BaseResponse<QjTyphoonEntityNew>?
}
