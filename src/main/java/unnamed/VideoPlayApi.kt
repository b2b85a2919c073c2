/*
 * Retrofit endpoint that POSTs a request body to the video play path with a timestamp query and a
 * fixed Domain-Name header, emitting the raw response body.
 */
package unnamed

import io.reactivex.Observable
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface VideoPlayApi {
    @Headers("Domain-Name: yilan")
    @POST("/openv2/video/play")
    fun requestPlay(@Body requestBody: RequestBody?, @Query(value = "timestamp") timestamp: Long): Observable<ResponseBody?>?
}
