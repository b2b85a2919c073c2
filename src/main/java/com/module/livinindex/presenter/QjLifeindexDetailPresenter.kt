/*
 * Presenter that loads the detail of one living index for an area and reports either success or
 * error to the view. It also reads a stored time, falling back to the device clock. The detail
 * request bypasses mModel and creates LifeIndexApi from the shared Retrofit instance on each call,
 * yet it still returns early when the model is null. Work runs on the IO scheduler and results are
 * observed on the main thread.
 */
package com.module.livinindex.presenter

import android.app.Application

import com.comm.common_sdk.base.response.BaseResponse
import com.jess.arms.mvp.BasePresenter
import com.module.livinindex.bean.LifeIndexDetailBean

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import me.jessyan.rxerrorhandler.core.RxErrorHandler

import unnamed.ActivityStackManager
import unnamed.ErrorHandlerSubscriber
import unnamed.ImageLoader2
import unnamed.LifeIndexApi
import unnamed.LifeIndexDetailModel
import unnamed.LifeIndexDetailView
import unnamed.PreferenceStore2
import unnamed.RetrofitHolder
import unnamed.StringDecoder

class QjLifeindexDetailPresenter(model: LifeIndexDetailModel, rootView: LifeIndexDetailView) : BasePresenter<LifeIndexDetailModel, LifeIndexDetailView>(model, rootView) {

    fun getLifeIndexDetailData(areaCode:String,livingCode:String){
        mErrorHandler?:return
        mRootView?:return
        mModel?:return
        // The !! throws NullPointerException if no Retrofit instance is available.
        RetrofitHolder.getInstance().getRetrofit()!!.create(LifeIndexApi::class.java)
            .getLifeIndexDetailApi(areaCode,livingCode)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : ErrorHandlerSubscriber<BaseResponse<LifeIndexDetailBean>>(mErrorHandler) {
                override fun onNext(response: BaseResponse<LifeIndexDetailBean>) {
                    if (response.isSuccess){
                        // A successful response with null data triggers neither the success nor
                        // the error callback.
                        response.data?.let { data->
                            mRootView?.run { getLifeIndexDetailSuccess(data) }
                        }
                    }else{
                        mRootView?.run { getLifeIndexDetailError() }
                    }
                }

                // Stream failures go to the view's error callback, and the superclass onError is
                // not called.
                override fun onError(t: Throwable) {
                    mRootView?.run { getLifeIndexDetailError() }
                }
            })
    }

    // Stored time, or the current time when nothing is stored (-1).
    fun getSystemServiceTimeLong(): Long {
        return PreferenceStore2.getInstance().getLong(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()), -1L
        ).takeIf { it != -1L } ?: System.currentTimeMillis()
    }
    /**
     * Passed to the subscriber, so it must be assigned before getLifeIndexDetailData is called.
     */
    lateinit var mErrorHandler: RxErrorHandler
    lateinit var mImageLoader: ImageLoader2
    lateinit var mAppManager: ActivityStackManager
    lateinit var mApplication: Application

}
