/*
 * Turns a device location fix into the app's located city. dealLocationSuccess stores a timestamp
 * and parts of the fix, then requests the area code for the coordinates from AreaCodeApi. The
 * request runs on the IO scheduler, retries once, and delivers on the main thread.
 * LocationAreaCodeSubscriber consumes it with LiveData reporting, and AreaCodeCallbackSubscriber
 * consumes the requestAreaCodeData variant with callback reporting. Both end in parseAreaCode,
 * which builds an AttentionCityEntity, hands it to CityListManager, stores its area code, posts a
 * TsLocationCityChangeEvent and publishes it to locationSuccessData.
 */
package com.dravato.weather.main.fragment.mvvm.vm

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.comm.common_res.entity.event.TsLocationCityChangeEvent
import com.comm.common_sdk.base.response.AreaCodeResponse
import com.zalrilor.locationservice.bean.OsLocationCityInfo
import com.service.dbcitys.entity.AttentionCityEntity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.handler.RetryWithDelay
import org.simple.eventbus.EventBus
import unnamed.AppContextHolder2
import unnamed.AreaCodeApi
import unnamed.AreaRecorder
import unnamed.AreaStore
import unnamed.CityInfoCallback
import unnamed.CityListManager
import unnamed.CoroutineLauncher
import unnamed.ErrorHandlerFactory
import unnamed.Logger2
import unnamed.ParamValidator
import unnamed.PreferenceStore2
import unnamed.RetrofitHolder
import unnamed.StringDecoder
import unnamed.coroutineScope

/**
 *  天气Lbs定位model
 */

class QjWeatherLbsModel(application: Application) : AndroidViewModel(application) {
    /**
     * Observers receive the located city here; parseAreaCode sets it on the main thread.
     */
    var locationSuccessData: MutableLiveData<AttentionCityEntity>
    /**
     * Set to null by LocationAreaCodeSubscriber on every failure, so only the change matters.
     */
    var locationFailureData: MutableLiveData<String>

    init {
        locationSuccessData = MutableLiveData()
        locationFailureData = MutableLiveData()
    }

    /**
     * 定位成功处理
     */
    @SuppressLint("CheckResult")
    fun dealLocationSuccess(activity: Activity?, locationCityInfo: OsLocationCityInfo?) {
        // A missing Activity or fix drops the fix without storing anything or sending a request.
        if (activity == null || locationCityInfo == null) {
            return
        }
        // Written before the request, so the timestamp is kept even if the area-code lookup later
        // fails.
        PreferenceStore2.kvManager.putLong(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            System.currentTimeMillis()
        )
        AreaStore.saveAddress(locationCityInfo.latitude)
        AreaStore.saveLocation(locationCityInfo.longitude)
        AreaStore.saveAreaName(locationCityInfo.address)
        AreaStore.saveCity(locationCityInfo.district)
        AppContextHolder2.instance
            .setLatitude(locationCityInfo.latitude)
        AppContextHolder2.instance
            .setLongitude(locationCityInfo.longitude)
        requestAreaCode(activity, locationCityInfo)
    }

    /**
     * 根据经纬度查询相关的编码code
     */
    @SuppressLint("CheckResult")
    private fun requestAreaCode(activity: Activity?, cityInfo: OsLocationCityInfo?) {
        // The Activity is needed to build the RxErrorHandler; without it no request is made and no
        // LiveData changes.
        if (activity == null) {
            return
        }
        Logger2.log(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        val retrofit = RetrofitHolder.Holder.get().retrofit()
        // Longitude goes before latitude. RetryWithDelay(1, 1) resubscribes once after a
        // one-second pause, so the server can be hit twice before onError. observeOn(mainThread)
        // lets the subscriber call LiveData setValue.
        val observable = retrofit!!.create(AreaCodeApi::class.java)
            .getAreaCode(cityInfo!!.longitude, cityInfo.latitude)
            .subscribeOn(Schedulers.io())
            .retryWhen(RetryWithDelay(1, 1))
            .observeOn(AndroidSchedulers.mainThread())
        //创建 RxErrorHandler对象
        val mRxErrorHandler = ErrorHandlerFactory(activity).create()
        observable.subscribe(LocationAreaCodeSubscriber(cityInfo, this, mRxErrorHandler))
    }

    /**
     * 查询结果通过回调返回
     */
    @SuppressLint("CheckResult")
    fun requestAreaCodeData(activity: Activity?, cityInfo: OsLocationCityInfo?, callback: CityInfoCallback?) {
        // With a null Activity this returns without ever calling the callback.
        if (activity == null) {
            return
        }
        Logger2.log(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        val retrofit = RetrofitHolder.Holder.get().retrofit()
        val observable = retrofit!!.create(AreaCodeApi::class.java)
            .getAreaCode(cityInfo!!.longitude, cityInfo.latitude)
            .subscribeOn(Schedulers.io())
            .retryWhen(RetryWithDelay(1, 1))
            .observeOn(AndroidSchedulers.mainThread())
        //创建 RxErrorHandler对象
        val mRxErrorHandler = ErrorHandlerFactory(activity).create()
        observable.subscribe(AreaCodeCallbackSubscriber(cityInfo, this, callback, mRxErrorHandler))
    }

    /**
     * 协程方式查询
     */
    fun requestAreaCode(activity: Activity?, cityInfo: OsLocationCityInfo?, callback: CityInfoCallback?){
        // requestAreaCodeData only starts an Rx subscription and returns, so the launched block
        // ends before any reply arrives. The catch covers only exceptions thrown while the request
        // is being set up.
        CoroutineLauncher.launch(viewModelScope){
            try {
                coroutineScope {
                    requestAreaCodeData(activity, cityInfo, callback)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    /**
     * 处理areaCode数据
     */
    internal fun parseAreaCode(cityInfo: OsLocationCityInfo?, responseContent: AreaCodeResponse?) {
        // A null cityInfo returns before any recording, so observers of either LiveData see
        // nothing.
        if (cityInfo == null) {
            return
        }

        AreaRecorder.get().record(cityInfo.province, cityInfo.city, cityInfo.district)
        val attentionCityEntity = AttentionCityEntity()
        // With a null response the entity keeps its default codes and cityType but is still handed
        // on and published below.
        if (responseContent != null) {
            attentionCityEntity.areaCode = responseContent.areaCode
            attentionCityEntity.parentAreaCode = responseContent.parentAreaCode
            attentionCityEntity.cityType = 4
            AreaRecorder.get().recordCode(responseContent.areaCode, responseContent.parentAreaCode)
        }
        // These two flags are set whether or not a response is present.
        attentionCityEntity.insertFrom = 0
        attentionCityEntity.isPosition = 1
        attentionCityEntity.district = cityInfo.district
        attentionCityEntity.city = cityInfo.city
        // cityName takes the district, not the city, so it matches district.
        attentionCityEntity.cityName = cityInfo.district
        // For example, an empty aoiName with poiName "X" gives "X"; street is used only when both
        // are empty.
        attentionCityEntity.detailAddress =
            if (!TextUtils.isEmpty(cityInfo.aoiName)) cityInfo.aoiName else {
                if (!TextUtils.isEmpty(cityInfo.poiName)) {
                    cityInfo.poiName
                } else {
                    cityInfo.street
                }
            }
        // CityListManager receives the entity before the area code is stored and the event is
        // posted.
        CityListManager.getInstance().handleLocationComplete(attentionCityEntity)
        ParamValidator.reset()
        // This stores the entity's areaCode, which stays at its default when responseContent is
        // null.
        PreferenceStore2.kvManager.putString(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            attentionCityEntity.areaCode
        )
        if (responseContent != null) {
            // The event needs a non-null city; a fix without one throws here after the list has
            // already been updated.
            EventBus.getDefault().post(
                TsLocationCityChangeEvent(
                    responseContent.areaCode,
                    cityInfo.city!!
                )
            )
        }
        if (locationSuccessData != null) {
            // setValue needs the main thread, which both subscribers satisfy through observeOn.
            locationSuccessData!!.value = attentionCityEntity
        }


    }
}
