package unnamed

import android.content.Context
import com.service.weather.service.QjWeatherServerDelegate

class WeatherManager private constructor() {
    private val delegateLazy: QjWeatherServerDelegate? by lazy {
        ServiceLocator.getInstance().get(QjWeatherServerDelegate::class.java)
    }

    fun hasWeather(): Boolean {
        val weatherInfo: WeatherDetails? = getWeatherInfo()
        return weatherInfo?.isNight() ?: return false
    }

    fun getAreaCode(): String {
        val cityName = getDelegate()?.getCityName()
        val areaCode = cityName ?: ""
        return areaCode
    }

    fun getAreaInfo(): CityLocation? {
        return getDelegate()?.getWeatherCardView()
    }

    fun getWeatherInfo(): WeatherDetails? {
        return getDelegate()?.getWeatherPageView()
    }

    fun getWeatherDesc(): String {
        return getDelegate()?.getCityCode() ?: ""
    }

    //委托相关接口
    fun getDelegate(): QjWeatherServerDelegate? {
        return delegateLazy
    }

    fun saveWeather(areaCode: String, weatherBean: String) {
        getDelegate()?.saveWeatherData(areaCode, weatherBean)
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
            tem = FloatFormatter.format(weatherInfo.getRealTemperature())

        }
        if (areaInfo != null) {
            code = areaInfo.getAreaCode() ?: return
            cityName = areaInfo.getCityName() ?: return
        }
        getDelegate()?.shareWeather(context, tem, code, cityName, date, sourcePage)
    }

    companion object WeatherManagerFactory {
        private var instance: WeatherManager? = null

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
