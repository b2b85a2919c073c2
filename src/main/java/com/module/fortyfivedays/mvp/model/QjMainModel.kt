/*
 * Provides the weather payload: each call builds a parameter string and a header set, obtains a
 * WeatherService from the repository manager, and returns the service's Observable as is. The
 * method itself does not subscribe, so threading and error handling are left to the caller. mGson
 * and mApplication are lateinit and must be assigned before they are read.
 */
package com.module.fortyfivedays.mvp.model

import android.app.Application
import com.comm.common_sdk.base.response.BaseResponse
import com.google.gson.Gson
import com.jess.arms.mvp.BaseModel
import com.module.fortyfivedays.mvp.entity.QjD45AllWeather
import io.reactivex.Observable
import unnamed.HeaderProvider
import unnamed.MainModel
import unnamed.RepositoryManager
import unnamed.StringDecoder
import unnamed.WeatherService

// 定义一个模型类 QjMainModel，继承自 BaseModel，并实现 MainModel 接口
class QjMainModel(repositoryManager: RepositoryManager) : BaseModel(repositoryManager), MainModel {

    lateinit var mGson: Gson

    lateinit var mApplication: Application

    // 重写父类的 onDestroy 方法
    override fun onDestroy() {
        super.onDestroy()
    }

    // 定义一个方法 getWeatherData，返回一个 Observable 对象，用于获取天气数据
    override fun getWeatherData(): Observable<BaseResponse<QjD45AllWeather>> {

        // 获取请求参数和请求头
        val params = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // Headers are read from the HeaderProvider instance on every call rather than being stored
        // in this model.
        val headers = HeaderProvider.Companion.getInstance().getHeaders()

        // 获取仓库管理器，用于获取网络请求服务
        val mWeatherService = mRepositoryManager!!.obtainService(WeatherService::class.java)

        // 使用网络请求服务发起请求，传入请求参数和请求头
        val result = mWeatherService.getWeatherData(params, headers)

        // 将网络请求结果作为返回值
        return result
    }
}
