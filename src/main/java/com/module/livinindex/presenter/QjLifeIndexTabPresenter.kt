/*
 * Presenter that fetches the life-index list for the given keys, area code and coordinates through
 * the model and hands a successful, non-null result to the view. The model's Observable is
 * subscribed on the IO scheduler and observed on the main thread. mErrorHandler must be set before
 * getLifeIndexData runs, because the subscriber is built with it.
 */
package com.module.livinindex.presenter

import android.app.Application

import com.comm.common_sdk.base.response.BaseResponse
import com.jess.arms.mvp.BasePresenter
import com.module.livinindex.bean.LifeIndexRootBean

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import me.jessyan.rxerrorhandler.core.RxErrorHandler

import unnamed.ActivityStackManager
import unnamed.ErrorHandlerSubscriber
import unnamed.ImageLoader2
import unnamed.LifeIndexTabModel
import unnamed.LifeIndexTabView

class QjLifeIndexTabPresenter(model: LifeIndexTabModel, rootView: LifeIndexTabView) : BasePresenter<LifeIndexTabModel, LifeIndexTabView>(model, rootView){

    fun getLifeIndexData(keys:String,areaCode:String,lat:String,lon:String) {
        // Returns without making a request when the view or model reference is null.
        if (mErrorHandler == null || mRootView == null || mModel == null) return
        mModel.getLifeIndexListApi(keys,areaCode,lat,lon)?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : ErrorHandlerSubscriber<BaseResponse<LifeIndexRootBean>>(
                mErrorHandler
            ) {
                override fun onNext(response: BaseResponse<LifeIndexRootBean>) {
                    // Unsuccessful responses, and successful ones with null data, are dropped
                    // without notifying the view.
                    if (response.isSuccess) {
                        response.data?.let {
                            mRootView?.getLifeIndexDataSuccess(it)
                        }
                    }
                }
            })

    }
    lateinit var mErrorHandler: RxErrorHandler
    lateinit var mImageLoader: ImageLoader2
    lateinit var mAppManager: ActivityStackManager
    lateinit var mApplication: Application

}
