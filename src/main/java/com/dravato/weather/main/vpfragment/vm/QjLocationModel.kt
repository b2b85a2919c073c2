/*
 * Runs the location flow for a weather screen and reports its outcome through five LiveData
 * fields. checkLocation looks at the permission state, whether a city already exists and a stored
 * timestamp, then asks the UI to locate, to pick a city, to skip, or to show a permission dialog
 * from TaskQueue. When a location fix arrives, dealLocationSuccess stores it and requestAreaCode
 * resolves it to an area code over the network and a local lookup. parseAreaCode turns the result
 * into an AttentionCityEntity, announces it on the EventBus, hands it to CityListManager and posts
 * it. Every update uses postValue, so callers need not be on the main thread.
 */
package com.dravato.weather.main.vpfragment.vm

import android.app.Application
import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.comm.common_res.entity.event.TsLocationCityChangeEvent
import com.comm.common_sdk.base.response.AreaCodeResponse
import com.zalrilor.locationservice.bean.OsLocationCityInfo
import com.dravato.main.app.QjMainApp
import com.service.dbcitys.entity.AttentionCityEntity
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import org.simple.eventbus.EventBus
import unnamed.AppContextHolder2
import unnamed.AreaStore
import unnamed.CityListManager
import unnamed.ConfirmCallback
import unnamed.GlobalConfig
import unnamed.NavigationHelper2
import unnamed.ParamValidator
import unnamed.PermissionChecker2
import unnamed.PreferenceStore2
import unnamed.RetrofitHolder
import unnamed.StringCodec
import unnamed.StringDecoder
import unnamed.TaskQueue
import unnamed.TimeUtil2
import unnamed.WeatherApi4
import unnamed.WeatherCache2

class QjLocationModel(application: Application) : AndroidViewModel(application) {
    /**
     * Posted true when location is skipped. Posted false when permission is missing but a city
     * already exists.
     */
    var skipLocationData: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Only ever posted an empty string, as a signal for the observer to start a location request.
     */
    var locationData: MutableLiveData<String> = MutableLiveData()
    /**
     * Only ever posted an empty string, as a signal for the observer to open city selection.
     */
    var selectData: MutableLiveData<String> = MutableLiveData()
    /**
     * Holds the located city entity, or null when requestAreaCode fails at any step.
     */
    var weatherData: MutableLiveData<AttentionCityEntity> = MutableLiveData()
    var uiData: MutableLiveData<String> = MutableLiveData()


    companion object {
        @JvmField
        val TAG = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    /**
     * Posts status to uiData at once, then on the main thread either queues a new dialog task
     * (isNeedAdd) or updates an existing one. Both branches wire the same callbacks: cancel asks
     * for city selection only when isNeedSelectCity is true, confirm triggers location, and the
     * settings button opens the app settings screen for a result.
     */
    fun addAndShowPermissionDialog(
        fragment: Fragment, status: String,
        isNeedAdd: Boolean, isNeedSelectCity: Boolean = true
    ) {
        uiData?.postValue(status)
        QjMainApp.post(Runnable {
            if (isNeedAdd) {
                TaskQueue.getInstance().addTask3(fragment, status, object : ConfirmCallback {
                    override fun clickCancel() {
                        if (isNeedSelectCity) {
                            selectData?.postValue("")
                        }
                    }

                    override fun clickConfirm(status: String) {
                        locationData?.postValue("")
                    }

                    override fun goSetting(status: String) {
                        NavigationHelper2.openAppSettingsForResult(fragment.activity)
                    }

                })
            } else {
                TaskQueue.getInstance().updateTask3(fragment, status, object : ConfirmCallback {
                    override fun clickCancel() {
                        if (isNeedSelectCity) {
                            selectData?.postValue("")
                        }
                    }

                    override fun clickConfirm(status: String) {
                        locationData?.postValue("")
                    }

                    override fun goSetting(status: String) {
                        NavigationHelper2.openAppSettingsForResult(fragment.activity)
                    }

                })
            }
        })
    }


    /**
     * Returns true when no timestamp is stored yet, because getLong then falls back to 0.
     * Otherwise the current time and the stored time are compared against the interval from
     * GlobalConfig.
     */
    private fun checkIntervalDay(): Boolean {
        var lastTime = PreferenceStore2.getInstance().getLong(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0
        )
        if (lastTime == 0L) {
            return true
        }
        val apidl29Value = GlobalConfig.getApidl29Value()
        return TimeUtil2.isIntervalPassed(
            System.currentTimeMillis(),
            lastTime, apidl29Value
        )
    }

    /**
     * A null location returns without posting anything, so weatherData keeps its old value.
     */
    fun parseAreaCode(
        mLocationCityInfo: OsLocationCityInfo?,
        mCnSearchCityNameBean: AreaCodeResponse?
    ) {
        if (mLocationCityInfo == null) {
            return
        }
        var locationKey: AttentionCityEntity? = AttentionCityEntity()
        // The area code, parent code and cityType 4 are set only when a lookup result exists.
        // Without one, the entity carries only the location fields.
        if (mCnSearchCityNameBean != null) {
            locationKey?.areaCode = mCnSearchCityNameBean?.areaCode
            locationKey?.parentAreaCode = mCnSearchCityNameBean?.parentAreaCode
            locationKey?.cityType = 4
        }
        locationKey?.insertFrom = 0
        // Marks the entity as the positioned city. cityName takes the district, not the city.
        locationKey?.isPosition = 1
        locationKey?.setDistrict(mLocationCityInfo.district) //区名
        locationKey?.setCity(mLocationCityInfo.city)
        locationKey?.isReset = mLocationCityInfo.isReset
        locationKey?.cityName = mLocationCityInfo.district

        // Picks the first non-empty value of aoiName, then poiName, then street. For example, an
        // empty aoiName with poiName "Park" gives "Park". Street is used even when it is empty.
        val detailAddress = if (!TextUtils.isEmpty(mLocationCityInfo.aoiName)) {
            mLocationCityInfo.aoiName
        } else if (!TextUtils.isEmpty(mLocationCityInfo.poiName)) {
            mLocationCityInfo.poiName
        } else {
            mLocationCityInfo.street
        }
        locationKey?.detailAddress = detailAddress

        ParamValidator.reset()

        // The city must be non-null here. If it is null, the !! throws, and when called from
        // requestAreaCode that exception is caught and null is posted.
        if (mCnSearchCityNameBean != null) {
            EventBus.getDefault().post(
                TsLocationCityChangeEvent(
                    mCnSearchCityNameBean.areaCode,
                    mLocationCityInfo.city!!
                )
            )
        }
        // CityListManager receives the entity before observers of weatherData see it.
        CityListManager.getInstance().handleLocationComplete(locationKey)

        weatherData.postValue(locationKey)


    }

    private fun requestAreaCode(mLocationCityInfo: OsLocationCityInfo?) {
        // Runs in viewModelScope, so the request is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            try {
                coroutineScope {
                    try {
                        // A null Retrofit instance throws here and ends in the catch below.
                        val retrofit = RetrofitHolder.getInstance().getRetrofit()!!
                        val weatherApi =
                            retrofit.create(WeatherApi4::class.java)
                        val areaCodeResponse = weatherApi.fetchLocationText(
                            mLocationCityInfo?.longitude,
                            mLocationCityInfo?.latitude
                        )

                        // An unsuccessful response throws. A null response reaches the else
                        // branch, where its data is null and the empty check throws instead.
                        if (null != areaCodeResponse && areaCodeResponse.isSuccess.not()) {
                            throw Exception(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        } else {
                            val areaCodeEncr = areaCodeResponse?.data as String?
                            //为空
                            if (mLocationCityInfo == null || TextUtils.isEmpty(areaCodeEncr)) {
                                throw Exception(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                            }
                            // The response carries the area code encrypted. After decryption it is
                            // matched against the local area data through WeatherCache2.
                            val areaCode = StringCodec.decrypt(areaCodeEncr)

                            var mCnSearchCityNameBean =
                                WeatherCache2.queryAreaCode(QjMainApp.getContext(), areaCode)
                            if (mCnSearchCityNameBean != null) {
                                parseAreaCode(mLocationCityInfo, mCnSearchCityNameBean)
                            } else {
                                throw Exception(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                            }
                        }
                    } catch (e: Exception) {
                        // Every failure in the lookup, including an exception thrown inside
                        // parseAreaCode, ends by posting null to weatherData.
                        e.printStackTrace()
                        weatherData.postValue(null)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                weatherData.postValue(null)
            }
        }
    }


    /**
     * Updates queued task 5 with a callback that acts only on confirm, by triggering location.
     * Cancel and settings do nothing.
     */
    private fun showPermission3days() {
        TaskQueue.getInstance().updateTask5(object : ConfirmCallback {
            override fun clickCancel() {
            }

            override fun clickConfirm(status: String) {
                locationData?.postValue("")
            }

            override fun goSetting(status: String) {
            }

        })
    }

    /**
     * With permission granted: if there is no city, either skip with a city-selection request
     * (interval not passed) or stamp the time, trigger location and reset a stored flag. If a city
     * exists and location is available, skip. Otherwise show the task-5 dialog. Without
     * permission, task 5 is removed first and the no-city path shows the permission dialog through
     * addAndShowPermissionDialog.
     */
    fun checkLocation(fragment: Fragment, hasCity: Boolean, hasLocation: Boolean) {
        if (PermissionChecker2.getInstance().hasPermission(
                fragment, StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        ) {
            if (!hasCity) {
                if (!checkIntervalDay()) {
                    selectData?.postValue("")
                    skipLocationData?.postValue(true)
                } else {
                    PreferenceStore2.getInstance().putLong(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()), System.currentTimeMillis()
                    )

                    locationData?.postValue("")
                    PreferenceStore2.getInstance().putBoolean(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()), false
                    )
                }
            } else if (hasLocation) {
                skipLocationData?.postValue(true)
            } else {
                // Removes tasks 3 and 4 before showPermission3days updates task 5.
                TaskQueue.getInstance().removeTasks(3, 4)
                showPermission3days()
            }
        } else {
            TaskQueue.getInstance().removeTask(5)
            if (!hasCity) {
                if (!checkIntervalDay()) {
                    selectData?.postValue("")
                    skipLocationData?.postValue(true)
                } else {
                    PreferenceStore2.getInstance().putLong(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()), System.currentTimeMillis()
                    )
                    if (PreferenceStore2.getInstance().getBoolean(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()), false
                        )
                    ) {
                        // isNeedAdd is false, so the dialog goes through updateTask3 rather than
                        // addTask3.
                        addAndShowPermissionDialog(
                            fragment, StringDecoder.decode(byteArrayOf(), byteArrayOf()), false
                        )
                    } else {
                        addAndShowPermissionDialog(
                            fragment, StringDecoder.decode(byteArrayOf(), byteArrayOf()), false
                        )
                    }
                }
            } else {
                // A city already exists but permission is missing, so only the status is posted
                // and location is marked as not skipped.
                uiData.postValue(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                skipLocationData.postValue(false)
            }
        }
    }

    /**
     * A null fix is ignored, and no area lookup starts.
     */
    fun dealLocationSuccess(locationCityInfo: OsLocationCityInfo?) {
        if (null == locationCityInfo) {
            return
        }
        PreferenceStore2.getInstance().putLong(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()), System.currentTimeMillis()
        )

        // Saves the fix to AreaStore and AppContextHolder2 before the lookup, so these values are
        // stored whether or not requestAreaCode succeeds.
        AreaStore.saveLocation(locationCityInfo.longitude)
        AreaStore.saveAddress(locationCityInfo.latitude)
        AreaStore.saveAreaName(locationCityInfo.address)
        AreaStore.saveCity(locationCityInfo.district)
        AppContextHolder2.getInstance().saveLatitude(locationCityInfo.latitude)
        AppContextHolder2.getInstance().saveLongitude(locationCityInfo.longitude)

        requestAreaCode(locationCityInfo)
    }

}
