/*
 * Requests the 45-day weather data through the model off the main thread and reports it to the
 * view on the main thread. On success data.data goes straight to setWeatherData and may be null; a
 * non-success response calls setNoWeatherData instead. mErrorHandler must be set before
 * getWeather45Days runs.
 */
package com.module.fortyfivedays.mvp.presenter

import android.app.Application

import com.comm.common_sdk.base.response.BaseResponse
import com.jess.arms.mvp.BasePresenter
import com.module.fortyfivedays.mvp.entity.QjD45AllWeather

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import unnamed.ActivityStackManager
import unnamed.ImageLoader2
import unnamed.QjMainModel
import unnamed.QjMainView

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

class QjMainPresenter constructor(model: QjMainModel, rootView: QjMainView)
    : BasePresenter<QjMainModel, QjMainView>(model,rootView){

    lateinit var mErrorHandler: RxErrorHandler
    lateinit var mApplication: Application
    lateinit var mImageLoader: ImageLoader2
    lateinit var mAppManager: ActivityStackManager


    /**
     * 请求WeatherData数据
     */
    fun getWeather45Days(){
        mModel.getWeatherData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ErrorHandleSubscriber<BaseResponse<QjD45AllWeather>>(mErrorHandler){
                    // onError is not overridden, so on a stream error only the RxErrorHandler acts
                    // and the view gets neither setter call.
                    override fun onNext(data: BaseResponse<QjD45AllWeather>) {
                        if (data.isSuccess()){
                            mRootView?.setWeatherData(data.data)
                        }else{
                            mRootView?.setNoWeatherData()
                        }
                    }
                })
    }


}
