/*
 * Handles the server reply to an area-code lookup whose outcome goes to a caller-supplied
 * CityInfoCallback. A successful, non-empty reply is decoded with StringCodec.decode and parsed
 * with WeatherCache2.parse. The result is handed to the model's parseAreaCode, its area code is
 * saved through AreaStore.saveRegion, and then onFinish(true) is called. Any failed step throws
 * inside onNext and ends in onFinish(false), and stream errors reach onError, which also reports
 * false.
 */
package com.dravato.weather.main.fragment.mvvm.vm

import android.text.TextUtils
import android.util.Log
import com.comm.common_sdk.base.response.BaseResponse
import com.zalrilor.locationservice.bean.OsLocationCityInfo
import com.dravato.main.app.QjMainApp
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import unnamed.AreaStore
import unnamed.CityInfoCallback
import unnamed.Logger2
import unnamed.StringCodec
import unnamed.StringDecoder
import unnamed.WeatherCache2

class AreaCodeCallbackSubscriber(
    private val cityInfo: OsLocationCityInfo?,
    private val model: QjWeatherLbsModel,
    private val callback: CityInfoCallback?,
    mRxErrorHandler: RxErrorHandler?,
    ) : ErrorHandleSubscriber<BaseResponse<String>>(mRxErrorHandler) {
    override fun onError(e: Throwable) {
        // super.onError runs first so the base subscriber passes the error to the RxErrorHandler
        // before the callback is told.
        super.onError(e)
        Log.e(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + e
        )

        if(null != callback){
            callback?.onFinish (false)
        }
    }


    override fun onNext(response: BaseResponse<String>) {
        try {
            // A server-side failure is turned into an exception so it shares the catch path with
            // decode and parse failures.
            if (!response.isSuccess) {
                throw  RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
            val code = response.data
            // A null cityInfo throws here because parseAreaCode would return silently, and the
            // callback would then get true with nothing recorded.
            if(cityInfo == null || TextUtils.isEmpty(code)){
                throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }

            val encode = StringCodec.decode(code)
            Logger2.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()),StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            val areaCodeResponse = WeatherCache2.parse(QjMainApp.getContext(), encode)
            if (areaCodeResponse ==null){
                throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
            model.parseAreaCode(cityInfo, areaCodeResponse)
            // Reached only if parseAreaCode returned normally, so a failure there never stores a
            // region.
            AreaStore.saveRegion(areaCodeResponse.areaCode)
            if(null != callback){
                callback?.onFinish (true)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            if(null != callback){
                callback?.onFinish (false)
            }
        }
    }
}
