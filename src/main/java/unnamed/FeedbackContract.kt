package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import com.dravato.main.main.bean.QjHelperQuestionBean

import io.reactivex.Observable

/** The model side of the help and feedback page: the common questions from the back end. */
interface FeedbackContract {
    fun requestHelperCenterData(): Observable<BaseResponse<List<QjHelperQuestionBean?>?>>
}
