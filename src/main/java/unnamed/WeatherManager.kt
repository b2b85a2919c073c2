/*
 * Provides a process-wide facade over QjWeatherServerDelegate, which is looked up once from
 * ServiceLocator on first use. Each method forwards to the delegate and falls back when the
 * delegate is null: getters return null or "", reports do nothing, and fetch methods report
 * failure through their callback. The lazy result is cached even when null, so a delegate
 * registered after the first access is never seen.
 */
package unnamed

import android.app.Activity
import android.content.Context
import com.zalrilor.locationservice.bean.OsLocationCityInfo
import com.service.weather.service.QjWeatherServerDelegate

class WeatherManager private constructor() {
    private val delegateLazy: QjWeatherServerDelegate? by lazy {
        ServiceLocator.getInstance().get(QjWeatherServerDelegate::class.java)
    }

    fun hasWeather(): Boolean {
        val weatherInfo: WeatherDetails? = getWeatherInfo()
        // Yields the weather info's isNight flag; with no delegate or no weather info it returns
        // false.
        return weatherInfo?.isNight ?: return false
    }

    fun getAreaCode(): String {
        // Returns the delegate's city name; it becomes "" if the delegate or the name is null.
        val cityName = getDelegate()?.getCityName()
        val areaCode = cityName ?: ""
        return areaCode
    }

    fun getAreaInfo(): CityLocation? {
        return getDelegate()?.getWeatherCardView()
    }

    /** The city whose weather the pages show. */
    fun getCurrentCity(): CityLocation? = getAreaInfo()

    fun getWeatherInfo(): WeatherDetails? {
        return getDelegate()?.getWeatherPageView()
    }

    fun getWeatherDesc(): String {
        // Returns the delegate's city code, or "" if there is none.
        return getDelegate()?.getCityCode() ?: ""
    }

    /** The area code of a located position; the callback hears whether it was found. */
    fun fetchAreaCode(activity: Activity, locationCityInfo: OsLocationCityInfo?, callback: CityInfoCallback) {
        val delegate = getDelegate()
        // A null location fails at once through the callback, without calling the delegate.
        if (delegate == null || locationCityInfo == null) {
            callback.onFinish(false)
            return
        }
        delegate.requestCityInfo(activity, locationCityInfo, callback)
    }

    /** The weather of the current city; the callback hears the focus line or the failure. */
    fun fetchHourFocus(activity: Activity?, needWaterData: Boolean, callback: WeatherDataCallback) {
        // When the delegate is missing, the callback's onFailed is called instead.
        getDelegate()?.loadWeatherData(activity, needWaterData, callback) ?: callback.onFailed()
    }

    /** The real-time weather of the current location. */
    fun fetchRealtime(activity: Activity?, callback: LocationCallback) {
        getDelegate()?.requestLocation(activity, callback) ?: callback.onFailed()
    }

    //委托相关接口
    fun getDelegate(): QjWeatherServerDelegate? {
        return delegateLazy
    }

    fun saveWeather(areaCode: String, weatherBean: String) {
        getDelegate()?.updateRealTimeWeather(areaCode, weatherBean)
    }

    fun reportPage(pageId: String) {
        getDelegate()?.openPage(pageId)
    }

    fun reportStay(context: Context, date: String, sourcePage: String) {
        val weatherInfo = getWeatherInfo()
        val areaInfo = getAreaInfo()
        var tem = ""
        var code = ""
        var cityName = ""
        if (weatherInfo != null) {
            // Without weather info, the temperature stays "" and sharing still proceeds.
            tem = FloatFormatter.format(weatherInfo.realTemperature)

        }
        if (areaInfo != null) {
            // If area info exists but its code or city name is null, nothing is shared. With no
            // area info at all, sharing goes ahead with empty code and name.
            code = areaInfo.areaCode ?: return
            cityName = areaInfo.cityName ?: return
        }
        getDelegate()?.shareWeatherPic(context, tem, code, cityName, date, sourcePage)
    }

    /** The weather of the city shown. */
    fun getCurrentWeather(): WeatherDetails? = getWeatherInfo()

    companion object WeatherManagerFactory {
        @JvmField
        val factory: WeatherManagerFactory = this

        /** The factory as Java callers that name it Companion reach it. */
        @JvmField
        val Companion: WeatherManagerFactory = this

        private var instance: WeatherManager? = null

        @JvmStatic
        fun getInstance(): WeatherManager = get()

        // Synchronized on the companion, so concurrent first calls through get or getInstance
        // create a single instance; getOrCreate by itself takes no lock.
        @Synchronized
        fun get(): WeatherManager {
            val manager: WeatherManager = getOrCreate()!!
            return manager
        }

        fun getOrCreate(): WeatherManager? {
            if (instance == null) {
                instance = WeatherManager()
            }
            return instance
        }
    }
}
