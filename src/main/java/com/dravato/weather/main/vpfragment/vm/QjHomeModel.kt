/*
 * Backs the home weather screen. requestRealTimeData fetches the selected city's real-time
 * weather, stores it in two caches and pushes it to WeatherNotifier; if anything fails along the
 * way, it pushes the cached copy instead. registerReceiver and unRegisterReceiver bracket the
 * lifetime of a network receiver and a time-tick receiver, and each network change is reported
 * through changeNetworkData. requestAllConfig asks AdManager3 for configuration and signals the
 * result through configData, so registerReceiver must run before resetRealTimeCount or
 * unRegisterReceiver has anything to act on.
 */
package com.dravato.weather.main.vpfragment.vm

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.IntentFilter
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dravato.weather.entitys.QjRealTimeWeatherBean
import com.dravato.weather.main.bean.QjWeatherBean
import com.dravato.weather.main.receiver.QjNetworkBroadcastReceiver
import com.dravato.weather.main.receiver.QjTimeTickBroadcastReceiver
import com.dravato.weather.main.vpfragment.bean.QjChangeNetworkBean
import com.service.dbcitys.entity.AttentionCityEntity
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import unnamed.AdConfigCallback
import unnamed.AdManager3
import unnamed.AreaStore
import unnamed.CachedWeatherLoader
import unnamed.GsonHelper
import unnamed.Logger2
import unnamed.RetrofitHolder
import unnamed.StringDecoder
import unnamed.UpgradeManager
import unnamed.WeatherApi4
import unnamed.WeatherCache
import unnamed.WeatherCache2
import unnamed.WeatherManager
import unnamed.WeatherNotifier
import java.text.SimpleDateFormat
import java.util.Date

class QjHomeModel(application: Application) : AndroidViewModel(application) {

    companion object {
        @JvmField
        val TAG: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }


    /**
     * Created by initNetworkReceiver and cleared by unRegisterReceiver, so it is null before
     * registration and after teardown.
     */
    var mNetworkReceiver: QjNetworkBroadcastReceiver? = null

    /**
     * Same lifetime as mNetworkReceiver; while it is null, resetRealTimeCount does nothing.
     */
    var mTimeTickReceiver: QjTimeTickBroadcastReceiver? = null

    /**
     * Posted only by ConfigRequestCallback when refreshAd is true, so observers should react to
     * the post itself rather than read the value.
     */
    var configData = MutableLiveData<String>()

    /**
     * Filled with postValue because the receiver callback that feeds it is not guaranteed to run
     * on the main thread.
     */
    var changeNetworkData: MutableLiveData<QjChangeNetworkBean> = MutableLiveData()

    // True until the first network state change after registering has been reported
    private var isInitNetStatus = false


    /**
     * Loads the cached real-time weather and pushes it to observers, if there is any.
     */
    fun doCacheRealTime(
        activity: Activity,
        areaCode: String,
        cityName: String
    ) {


        // A null result means nothing is cached for this area, and then observers receive nothing
        // at all.
        var oldData = CachedWeatherLoader.loadCachedWeather(
            activity,
            areaCode,
            cityName
        )
        if (oldData != null)
            WeatherNotifier.getInstance().update(oldData)


    }


    /**
     * Builds and stores the real-time weather from a response, falling back to the cache when it has none.
     */
    fun doRealTimeData(
        activity: Activity,
        weatherBean: QjWeatherBean,
        areaCode: String,
        cityName: String
    ): QjRealTimeWeatherBean? {
        // With no real-time block in the response, the cached bean is returned instead, so callers
        // still get data when the server omits it.
        if (weatherBean.realTime != null) {
            val realBean = WeatherCache2.toRealTimeBean(
                activity,
                weatherBean.realTime!!
            )

            // The area code and city name are overwritten with the requested ones, so the stored
            // entry matches the key used to look it up later.
            realBean?.apply {

                this.areaCode = areaCode
                this.cityName = cityName
                // The publish time is the local time of saving, not a time taken from the
                // response.
                this.publishTime = getPublishTime()
            }

            // The bean is stored twice under the same areaCode: once as an object here and once as
            // JSON in WeatherManager.
            WeatherCache.saveWeather(
                areaCode,
                realBean
            )

            WeatherManager.getInstance()
                .saveWeather(
                    areaCode,
                    GsonHelper.toJson(realBean)
                )


            // This can be null if the conversion produced nothing; requestRealTimeData then treats
            // that as a failure.
            return realBean
        } else {

            var oldData = CachedWeatherLoader.loadCachedWeather(
                activity,
                areaCode,
                cityName
            )


            return oldData

        }
    }


    private fun getPublishTime(): String? {
        var formatDateTime: String? = null
        val currentTime = Date()
        // The formatter is built on every call and uses the default locale and time zone.
        val formatter = SimpleDateFormat(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val pos: Long = currentTime.time
        val currentDateTime = Date(pos)
        formatDateTime = formatter.format(currentDateTime)
        return formatDateTime
    }


    private fun initNetworkReceiver(context: Context?) {
        mNetworkReceiver = QjNetworkBroadcastReceiver()
        // The flag is set before the listener can fire, so the first callback after registering is
        // marked as the initial status.
        isInitNetStatus = true
        mNetworkReceiver!!.setListener { isConnect ->
            val qjChangeNetworkBean: QjChangeNetworkBean =
                QjChangeNetworkBean(isConnect, isInitNetStatus)

            changeNetworkData.postValue(qjChangeNetworkBean)
            // Cleared after the first post, so every later change reaches observers with the
            // initial flag set to false.
            isInitNetStatus = false
        }
        val filter = IntentFilter()
        filter.addAction(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // With a null context, the receiver object exists but is never registered.
        context?.registerReceiver(mNetworkReceiver, filter)
    }

    private fun initTimeTickReceiver(context: Context?) {
        mTimeTickReceiver = QjTimeTickBroadcastReceiver()
        val filter = IntentFilter()
        filter.addAction(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        context?.registerReceiver(mTimeTickReceiver, filter)
    }

    fun requestRealTimeData(activity: Activity, selectCity: AttentionCityEntity?, userAction: String?) {

        // Without a selected city, no request is made and nothing is pushed.
        selectCity ?: return
        val currentAreaCode = selectCity.areaCode
        val currentCityName: String
        // The district is preferred as the display name; for example, an empty district falls back
        // to cityName.
        if (!TextUtils.isEmpty(selectCity.district)) {
            currentCityName = selectCity.district
        } else {
            currentCityName = selectCity.cityName
        }


        // Because viewModelScope is used, the request is cancelled when the ViewModel is cleared.
        viewModelScope.launch {

            try {
                // The outer catch is a second net for any exception that escapes coroutineScope;
                // it uses the same cache fallback.
                coroutineScope {

                    try {
                        // If getRetrofit returns null, the !! throws, and the catch below falls
                        // back to the cache.
                        val service = RetrofitHolder.getInstance().getRetrofit()!!.create(
                            WeatherApi4::class.java
                        )

                        var areaStore = AreaStore.Companion
                        // The stored location and address are sent along with the city's
                        // isPosition flag and the caller's userAction.
                        val response = service.fetchWeather(
                            currentAreaCode,
                            areaStore.readLocation(), areaStore.readAddress(),
                            selectCity.isPosition,
                            userAction
                        )
                        if (response == null) {
                            doCacheRealTime(
                                activity,
                                currentAreaCode,
                                currentCityName
                            )
                        } else {
                            if (response.isSuccess) {
                                try {
                                    // A successful response with no data throws here, so it takes
                                    // the same cache fallback as a failed conversion.
                                    var data =
                                        response.data ?: throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                                    val realBean = doRealTimeData(
                                        activity,
                                        data,
                                        currentAreaCode,
                                        currentCityName
                                    )

                                    if (realBean != null) {

                                        // This is the only path that pushes freshly fetched
                                        // weather; every other branch pushes cached data.
                                        WeatherNotifier.getInstance().update(realBean)
                                    } else {
                                        throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                                    }

                                } catch (e: java.lang.Exception) {
                                    e.printStackTrace()
                                    doCacheRealTime(
                                        activity,
                                        currentAreaCode,
                                        currentCityName
                                    )
                                }

                            } else {
                                // An unsuccessful response is logged and then handled like a
                                // missing one.
                                Logger2.e(
                                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                )
                                doCacheRealTime(
                                    activity,
                                    currentAreaCode,
                                    currentCityName
                                )
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        doCacheRealTime(
                            activity,
                            currentAreaCode,
                            currentCityName
                        )
                    }

                }
            } catch (e: Exception) {
                e.printStackTrace()
                doCacheRealTime(
                    activity,
                    currentAreaCode,
                    currentCityName
                )
            }


        }


    }


    /**
     * Re-publishes a bean the caller already holds, without any network request.
     */
    fun refresh(realBean: QjRealTimeWeatherBean) {
        WeatherNotifier.getInstance()
            .update(realBean)

    }


    /**
     * Creates both receivers with this context, so unRegisterReceiver must be given the same
     * context to undo it.
     */
    fun registerReceiver(context: Context) {
        initNetworkReceiver(context)
        initTimeTickReceiver(context)


        // Each registration also triggers an upgrade check.
        UpgradeManager.instanceLazy
            .checkUpgrade(context)
    }


    /**
     * Requests the remote configuration.
     * @param refreshAd whether observers of [configData] are notified once the request ends
     */
    fun requestAllConfig(context: Activity, refreshAd: Boolean) {
        AdManager3.getInstance().requestConfig(
            context, "",
            ConfigRequestCallback(refreshAd, this)
        )
    }


    /**
     * A nested class rather than an inner one, so it holds the model explicitly and keeps it
     * reachable until AdManager3 calls back.
     */
    class ConfigRequestCallback(
        private val refreshAd: Boolean,
        private val model: QjHomeModel
    ) : AdConfigCallback {
        override fun onSuccess() {
            Log.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            if (refreshAd) {
                model.configData.postValue("")
            }
        }

        override fun onFailed(errorCode: Int, errorMsg: String?) {
            Log.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))

            // Error code 10050 returns without posting, even when refreshAd is true; any other
            // failure notifies observers just as success does.
            if (errorCode == 10050) {
                return
            }

            if (refreshAd) {
                model.configData.postValue("")
            }
        }


    }


    fun resetRealTimeCount() {
        // This does nothing before registerReceiver and after unRegisterReceiver, because the
        // receiver is null then.
        mTimeTickReceiver?.resetRefreshCounter()
    }

    fun unRegisterReceiver(context: Context) {
        // Exceptions are printed and swallowed, and showUpgradeDialog runs only after both
        // receivers have been unregistered without an exception.
        try {
            context.unregisterReceiver(mNetworkReceiver)
            context.unregisterReceiver(mTimeTickReceiver)
            mNetworkReceiver = null
            mTimeTickReceiver = null
            UpgradeManager.instanceLazy.showUpgradeDialog(context)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


}
