package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import com.module.suggestions.mvp.entity.QjFeedbackDetailBean
import com.module.suggestions.mvp.entity.QjFeedbackListBean
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path

/** The user's feedback on the back end: the list of what was sent, and one thread by its id. */
interface QjFeedbackService {
    @Headers("Domain-Name: feedback")
    @GET("list")
    fun getFeedbackList(): Observable<BaseResponse<List<QjFeedbackListBean>>>

    @Headers("Domain-Name: feedback")
    @GET("detail/{id}")
    fun getFeedbackDetail(@Path("id") parentId: Int): Observable<BaseResponse<List<QjFeedbackDetailBean>>>
}
