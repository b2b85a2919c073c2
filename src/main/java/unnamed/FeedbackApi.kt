/*
 * Retrofit interface for the feedback back end, returning RxJava Observables, with a Domain-Name
 * header of feedback on every call. submitFeedback and submit declare the same POST to submit with
 * a request body, so either sends the same request.
 */
package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import com.dravato.main.main.bean.QjHelperQuestionBean
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Headers

/** The help centre's common questions on the back end. */
interface FeedbackApi {
    @Headers("Domain-Name: feedback")
    @GET("questions")
    fun requestHelperCenterData(): Observable<BaseResponse<List<QjHelperQuestionBean?>?>>

    @Headers("Domain-Name: feedback")
    @POST("submit")
    fun submitFeedback(@Body body: RequestBody): Observable<BaseResponse<String>>

    @Headers("Domain-Name: feedback")
    @POST("submit")
    fun submit(@Body body: RequestBody): Observable<BaseResponse<String>>
}
