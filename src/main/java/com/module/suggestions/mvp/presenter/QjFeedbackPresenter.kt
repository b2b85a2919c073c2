/*
 * Loads the common help questions and passes them to the feedback view. getCommonQuestions gets
 * the request Observable from the model, runs it on the io scheduler, delivers results on the main
 * thread, ties the stream to the view and subscribes through the injected error handler. Empty
 * data and failures give the view null, and an unsuccessful response leaves it untouched.
 */
package com.module.suggestions.mvp.presenter

import com.comm.common_sdk.base.response.BaseResponse
import com.jess.arms.mvp.BasePresenter
import com.dravato.main.main.bean.QjHelperQuestionBean

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

import unnamed.FeedbackContract
import unnamed.FeedbackView
import unnamed.LifecycleBinder
import unnamed.Logger2
import unnamed.StringDecoder

class QjFeedbackPresenter(model: FeedbackContract, rootView: FeedbackView)
    : BasePresenter<FeedbackContract, FeedbackView>(model, rootView) {
    /**
     * lateinit, so reading it before assignment throws; inject it before calling
     * getCommonQuestions.
     */
    lateinit var mErrorHandler: RxErrorHandler

    fun getCommonQuestions() {
        // Skips the request when no view is attached.
        if (mErrorHandler == null || mRootView == null) {
            return
        }

        mModel
                ?.requestHelperCenterData()
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.compose(LifecycleBinder.bindView(mRootView!!))
                ?.subscribe(
                        object :
                                ErrorHandleSubscriber<BaseResponse<List<QjHelperQuestionBean?>?>>(mErrorHandler) {
                            override fun onNext(response: BaseResponse<List<QjHelperQuestionBean?>?>) {
                                // Only a successful response updates the view; empty data clears it
                                if (response.isSuccess) {
                                    if (response.data != null && !response.data!!.isEmpty()) {
                                        mRootView?.setCommonQuestions(response.data)
                                        return
                                    }

                                    mRootView?.setCommonQuestions(null)
                                }
                            }

                            // A failure logs the message and clears the list, the same as empty
                            // data.
                            override fun onError(t: Throwable) {
                                Logger2.logError(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + t.message)
                                mRootView?.setCommonQuestions(null)
                            }
                        }
                )
    }

}
