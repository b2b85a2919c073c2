/*
 * Implements the weather server delegate for callers in other modules, handing location, real-time
 * weather, navigation and dialog requests on to singletons and view models. For location-based
 * requests, values saved in AreaStore win over LocationCache, and the chosen values are packed
 * into an AttentionCityEntity that goes to a view model together with the caller's callback.
 * Parsed real-time weather is kept in an in-memory map keyed by area code. That map is filled by
 * updateRealTimeWeather, or on first read from the persisted weather cache. A held fragment and an
 * exit-coupon flag are instance state set by one call and read by a later one.
 */
package com.dravato.weather.business.delegate

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalrilor.locationservice.bean.OsLocationCityInfo
import com.dravato.weather.business.weatherdetail.mvp.ui.activity.QjWeather15DetailFragment
import com.dravato.weather.entitys.QjRealTimeWeatherBean
import com.dravato.weather.main.fragment.mvvm.vm.QjRealtimeModel
import com.dravato.weather.main.fragment.mvvm.vm.QjVoiceModel
import com.dravato.weather.main.fragment.mvvm.vm.QjWeatherFocusModel
import com.dravato.weather.main.fragment.mvvm.vm.QjWeatherLbsModel
import com.dravato.weather.webview.fragment.QjWebViewFragment
import com.service.dbcitys.entity.AttentionCityEntity
import com.service.weather.service.QjWeatherServerDelegate
import org.simple.eventbus.EventBus
import unnamed.DialogManager2
import unnamed.AdManager8
import unnamed.AppContextHolder4
import unnamed.AreaCityInfo
import unnamed.AreaStore
import unnamed.CityInfoCallback
import unnamed.CityLocation
import unnamed.DialogCallback
import unnamed.LocationCache
import unnamed.LocationCallback
import unnamed.NavigationHelper2
import unnamed.PayContext
import unnamed.PermissionCallback2
import unnamed.StringDecoder
import unnamed.TaskQueue
import unnamed.WeatherCache
import unnamed.WeatherCache2
import unnamed.WeatherDataCallback
import unnamed.WeatherDetails
import unnamed.WeatherMainFacade

/**
 * Registered with ARouter under this path, so callers get the implementation by path lookup
 * instead of by class reference.
 */
@Route(path = "/weatherServer/weather")
class QjWeatherDelegateImpl : QjWeatherServerDelegate {
    /**
     * Last location returned by getWeatherCardView, reused and updated in place while its area
     * code matches LocationCache.
     */
    private var locationInfo: CityLocation? = null
    /**
     * Set by showFragment and read by refreshWeather, which casts it to QjWeather15DetailFragment.
     */
    private var detailFragment: Fragment? = null
    /**
     * Parsed real-time weather per area code; a null key is possible because loadRealTimeWeather
     * accepts a null code.
     */
    private val realTimeCache = hashMapOf<String?, QjRealTimeWeatherBean>()
    /**
     * Evaluated once, on first access: the default city, else the current city, else an
     * AreaCityInfo with two empty strings; later city changes do not update it.
     */
    private val weatherHolder by lazy {
        val cityEntity = AdManager8.getInstance().getDefaultCity() ?: AdManager8.getInstance().getCurrentCity()
        if (cityEntity == null) {
            AreaCityInfo("", "")
        } else {
            val areaCode: String = cityEntity.areaCode
            val cityName: String = cityEntity.cityName
            AreaCityInfo(areaCode, cityName)
        }
    }

    fun getCachedWeather(): AreaCityInfo = weatherHolder

    override fun getWeatherHeaderView(): AreaCityInfo = getCachedWeather()

    override fun getWeatherCardView(): CityLocation {

        // Reuse path: a held location whose non-empty area code equals the cached one keeps its
        // identity, and only its name and coordinates are refreshed. A null locationInfo gives a
        // null code, which counts as empty and falls through.
        if (!TextUtils.isEmpty(locationInfo?.areaCode)
            && TextUtils.equals(locationInfo?.areaCode, LocationCache.getInstance().getAreaCode())
        ) {
            locationInfo?.cityName = LocationCache.getInstance().getCityName()
            locationInfo?.let {
                it.latitude = AreaStore.readAddress()
                it.longitude = AreaStore.readLocation()
            }

            // Non-null here, since the area-code check above passed only when locationInfo exists.
            return locationInfo!!
        }
        // Otherwise a new object is built entirely from LocationCache and AreaStore, and it
        // replaces the held one.
        locationInfo = CityLocation(
            areaCode = LocationCache.getInstance().getAreaCode(),
            cityName = LocationCache.getInstance().getCityName(),
            longitude = AreaStore.readLocation(),
            latitude = AreaStore.readAddress(),
            isLocationCity = LocationCache.getInstance().isLocationCity()
        )

        return locationInfo!!
    }

    override fun isWeatherReady(): Boolean {
        return PayContext.isReady()
    }

    override fun requestLocation(activity: Activity?, callback: LocationCallback) {
        var localAreaCode: String? = ""
        var localAreaDetail: String? = ""
        var localAreaFullAddress: String? = ""
        // Set to 1 when the stored AreaStore values are the source, 0 when the cached city is used
        // or nothing is found.
        var isPostion = 0
        // A stored location takes precedence over the cached current city
        if (TextUtils.isEmpty(AreaStore.readRegion()) &&
            TextUtils.isEmpty(AreaStore.readAddress()) &&
            TextUtils.isEmpty(AreaStore.readLocation())
        ) {
            // With no cached area code, all three values stay empty strings.
            if (!TextUtils.isEmpty(LocationCache.getInstance().getAreaCode())) {
                localAreaCode = LocationCache.getInstance().getAreaCode()
                localAreaDetail = LocationCache.getInstance().getCityName()
                localAreaFullAddress = LocationCache.getInstance().getDetailAddress()
            }
        } else {
            // This branch is taken when any one of the three stored values is non-empty, for
            // example only readAddress.
            isPostion = 1
            localAreaCode = AreaStore.readRegion()
            localAreaDetail = AreaStore.readFullAddress()
            localAreaFullAddress = AreaStore.readAreaName()
        }
        // Fails only when nothing is stored and the cache has no area code. With stored values,
        // the request proceeds even if readRegion is empty.
        if (TextUtils.isEmpty(localAreaCode) && isPostion == 0) {
            callback.onFailed()
        } else {
            // A null activity throws a NullPointerException here, and the callback is never
            // called.
            val model = QjRealtimeModel(activity!!.application)
            val cityEntity = AttentionCityEntity()
            cityEntity.cityName = localAreaDetail
            cityEntity.detailAddress = localAreaFullAddress
            cityEntity.areaCode = localAreaCode
            cityEntity.isPosition = isPostion
            model.requestRealData(activity, cityEntity, callback)
        }
    }

    override fun requestCityInfo(
        activity: Activity, locationCityInfo: OsLocationCityInfo, callback: CityInfoCallback
    ) {
        QjWeatherLbsModel(activity.application).requestAreaCode(activity, locationCityInfo, callback)
    }

    override fun checkPermissions(activity: Activity?, callback: PermissionCallback2) {
        // Needs a non-null activity, just like requestLocation; the voice model delivers the
        // result through the callback.
        val model = QjVoiceModel(activity!!.application)
        model.requestVoiceData(activity, callback)
    }

    /**
     * Chooses its source exactly as requestLocation does. needWaterData is not read, and
     * requestHourFocus always receives true.
     */
    override fun loadWeatherData(
        activity: Activity?, needWaterData: Boolean, callback: WeatherDataCallback
    ) {
        var isPostion = 0
        var localAreaCode: String? = ""
        var localAreaDetail: String? = ""
        var localAreaFullAddress: String? = ""
        // A stored location takes precedence over the cached current city
        if (TextUtils.isEmpty(AreaStore.readRegion()) &&
            TextUtils.isEmpty(AreaStore.readAddress()) &&
            TextUtils.isEmpty(AreaStore.readLocation())
        ) {
            if (!TextUtils.isEmpty(LocationCache.getInstance().getAreaCode())) {
                localAreaCode = LocationCache.getInstance().getAreaCode()
                localAreaDetail = LocationCache.getInstance().getCityName()
                localAreaFullAddress = LocationCache.getInstance().getDetailAddress()
            }
        } else {
            localAreaCode = AreaStore.readRegion()
            localAreaDetail = AreaStore.readFullAddress()
            localAreaFullAddress = AreaStore.readAreaName()
            isPostion = 1
        }
        if (TextUtils.isEmpty(localAreaCode) && isPostion == 0) {
            callback.onFailed()
        } else {
            val model = QjWeatherFocusModel(activity!!.application)

            val cityEntity = AttentionCityEntity()
            cityEntity.cityName = localAreaDetail
            cityEntity.detailAddress = localAreaFullAddress
            cityEntity.areaCode = localAreaCode
            cityEntity.isPosition = isPostion
            model.requestHourFocus(activity, cityEntity, true, callback)
        }
    }

    override fun dismissDialog() {
        // Sets the flag that isWeatherReady returns.
        PayContext.setReady(true)
    }

    override fun showFragment(fragment: Fragment) {
        detailFragment = fragment
    }

    override fun refreshWeather() {
        // Does nothing when no fragment has been set. Any fragment other than
        // QjWeather15DetailFragment throws ClassCastException here.
        detailFragment?.apply {
            (this as QjWeather15DetailFragment).onBackDownFromActivity()
        }
    }

    override fun getCityName(): String {
        // Returns the status string from WeatherMainFacade unchanged.
        return WeatherMainFacade.getStatus()
    }

    override fun openPage(pageId: String) {
        // Passes the page id to WeatherMainFacade as its user id.
        WeatherMainFacade.setUserId(pageId)
    }

    override fun hideLoading() {
        // Only the first call after isShown is set clears it and emits the first queued item;
        // repeat calls do nothing until the flag is set again.
        if (TaskQueue.getInstance().isShown) {
            TaskQueue.getInstance().isShown = false
            TaskQueue.getInstance().emitFirst()
        }
    }

    override fun openWebUrl(url: String) {
        NavigationHelper2.openRouteWithBundle(url)
    }

    override fun init(context: Context?) {
        // Registers this instance with the default EventBus as a subscriber; the context is not
        // used.
        EventBus.getDefault().register(this)
    }

    override fun getCityCode(): String {
        // Returns the temperature from persisted weather for the cached area code as a string, or
        // an empty string when nothing is stored or it does not parse.
        val cachedWeather = WeatherCache.readWeather(LocationCache.getInstance().getAreaCode())
        val liveRealTimeWeather: QjRealTimeWeatherBean? =
            WeatherCache2.parseRealTimeWeather(AppContextHolder4.getContext(), cachedWeather)
        return liveRealTimeWeather?.temperature?.toString() ?: ""
    }

    override fun updateRealTimeWeather(areaCode: String, realTimeWeatherBean: String) {
        // Empty input is ignored. When parsing yields null, any earlier entry for the area code
        // stays in place.
        if (realTimeWeatherBean.isNotEmpty()) {
            val realTime: QjRealTimeWeatherBean? = realTimeWeatherBean.let {
                WeatherCache2.parseRealTimeWeather(AppContextHolder4.getContext(), it)
            }
            realTime?.apply {
                realTimeCache[areaCode] = this
            }
        }
    }

    /**
     * Unchecked cast so that the web view fragment class can be returned as Class<Fragment>.
     */
    override fun getWeatherFragmentClass(context: Context): Class<Fragment> =
        QjWebViewFragment::class.java as Class<Fragment>

    override fun getWeatherPageView(): WeatherDetails? {
        var weatherV: WeatherDetails? = null

        // Returns null when no real-time weather exists for the current cached area code.
        val liveRealTimeWeather: QjRealTimeWeatherBean = loadRealTimeWeather(
            LocationCache.getInstance().getAreaCode()
        ) ?: return null


        liveRealTimeWeather?.run {
            // A sunset or sunrise that is null or not numeric becomes 0L; for example "abc" gives
            // 0 and "1700" gives 1700.
            weatherV = WeatherDetails(
                windDirectionDesc, windSpeed.toInt(), pressure.toFloat(), humidity.toFloat(), aqiDesc, skycon,
                temperature, isNight, sunset?.toLongOrNull() ?: 0L, sunrise?.toLongOrNull() ?: 0L,
                airQualityValue, windTarget, humidityTarget, pressureTarget
            )
        }


        return weatherV
    }

    fun loadRealTimeWeather(areaCode: String?): QjRealTimeWeatherBean? {
        // Memory first. On a miss it reads persisted weather for LocationCache's area code, not
        // for the argument, and caches the parsed result under the argument's key.
        var liveRealTimeWeather = realTimeCache[areaCode]
        if (null == liveRealTimeWeather) {
            val cachedWeather =
                WeatherCache.readWeather(LocationCache.getInstance().getAreaCode())
            liveRealTimeWeather =
                WeatherCache2.parseRealTimeWeather(
                    AppContextHolder4.getContext(),
                    cachedWeather
                )
            if (null != liveRealTimeWeather) {
                realTimeCache[areaCode] = liveRealTimeWeather
            }
        }
        return liveRealTimeWeather
    }

    override fun shareWeatherPic(
        context: Context,
        temperature: String,
        areaCode: String,
        cityName: String,
        date: String,
        sourcePage: String
    ) {

        // Only context, area code, city name and date are forwarded; temperature and sourcePage
        // are not used.
        NavigationHelper2.openEverydayDetail(
            context,
            areaCode,
            cityName,
            date
        )
    }

    /**
     * Dialog creation is handed to DialogManager2, with the result of StringDecoder.decode passed
     * as its third argument.
     */
    override fun createDialog(context: Context, fragment: Fragment?, callback: DialogCallback): Dialog? =
        DialogManager2.getInstance().createDialog(
            context,
            fragment,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            callback
        )

    /**
     * Per-instance flag that starts false; markExitCouponShown is the only thing that changes it,
     * and this class never sets it back.
     */
    private var exitCouponShown = false

    override fun isExitCouponShown(): Boolean = exitCouponShown

    override fun markExitCouponShown() {
        exitCouponShown = true
    }
}
