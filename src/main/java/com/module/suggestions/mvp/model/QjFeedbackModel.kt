/*
 * Fetches the help-center question list for the feedback screen. It gets the FeedbackApi Retrofit
 * service from the repository manager and returns that request's Observable without subscribing,
 * so threading and error handling stay with the caller.
 */
package com.module.suggestions.mvp.model

import com.comm.common_sdk.base.response.BaseResponse
import com.jess.arms.mvp.BaseModel
import com.dravato.main.main.bean.QjHelperQuestionBean

import io.reactivex.Observable

import unnamed.FeedbackApi
import unnamed.FeedbackContract
import unnamed.RepositoryManager

class QjFeedbackModel(repositoryManager: RepositoryManager)
    : BaseModel(repositoryManager),
        FeedbackContract {
    override fun requestHelperCenterData(): Observable<BaseResponse<List<QjHelperQuestionBean?>?>> {
        return mRepositoryManager.obtainRetrofitService(FeedbackApi::class.java)
            .requestHelperCenterData()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
