/*
 * Fetches angling-site data from the model on an IO thread and hands the result to the view on the
 * Android main thread. The view only ever receives the bean or null, so null means "no data" for
 * failed responses, empty payloads and stream errors alike. mErrorHandler is lateinit and is read
 * when the subscriber is built, so it must be assigned before getAnglingSiteData is called.
 */
package com.module.fortyfivedays.mvp.presenter

import android.app.Application

import com.comm.common_sdk.base.response.BaseResponse
import com.jess.arms.mvp.BasePresenter
import com.module.fishing.bean.QjAnglingSiteBean

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import unnamed.ActivityStackManager
import unnamed.AnglingSiteData
import unnamed.AnglingSiteView
import unnamed.ImageLoader2

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

class QjAnglingSitePresenter constructor(model: AnglingSiteData,
                                         rootView: AnglingSiteView)
    : BasePresenter<AnglingSiteData, AnglingSiteView>(model,rootView) {

    lateinit var mErrorHandler: RxErrorHandler
    lateinit var mApplication: Application
    lateinit var mImageLoader: ImageLoader2
    lateinit var mAppManager: ActivityStackManager

    // 获取钓场数据
    fun getAnglingSiteData(keys:String,map:Map<String,String>){
        mModel.getAnglingSiteData(keys,map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object :ErrorHandleSubscriber<BaseResponse<QjAnglingSiteBean>>(mErrorHandler){
                    override fun onNext(data: BaseResponse<QjAnglingSiteBean>) {
                        // A successful response whose data field is null still ends in
                        // setAnglingSiteData(null) through the elvis branch.
                        if (data.isSuccess()){
                            data.data?.let {
                                mRootView?.setAnglingSiteData(it)
                            }?: mRootView?.setAnglingSiteData(null)
                        }else{
                            mRootView?.setAnglingSiteData(null)
                        }
                    }

                    override fun onError(t: Throwable) {
                        // Calling super first lets the RxErrorHandler process the throwable before
                        // the view is told there is no data.
                        super.onError(t)
                        mRootView?.setAnglingSiteData(null)
                    }

                })
    }


}
