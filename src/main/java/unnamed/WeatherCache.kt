package unnamed

import com.dravato.weather.entitys.QjRealTimeWeatherBean

/** The last real-time weather of each area code (JSON in the app's key-value store); saving null forgets it. */
object WeatherCache {
    private const val PREFIX = "realtime_"

    @JvmStatic
    fun saveWeather(areaCode: String?, bean: QjRealTimeWeatherBean?) {
        if (areaCode.isNullOrEmpty()) return
        MmkvCache.getStore().putString(PREFIX + areaCode, if (bean == null) "" else GsonHelper.toJson(bean))
    }

    @JvmStatic
    fun readWeather(areaCode: String?): String? =
        if (areaCode.isNullOrEmpty()) null else MmkvCache.getStore().getString(PREFIX + areaCode, null)

    private const val REAL_AQI = "real_aqi_"

    @JvmStatic
    fun saveRealAqiJson(areaCode: String?, json: String?) = TimedCache.put(REAL_AQI, areaCode, json)

    @JvmStatic
    fun getRealAqiJson(areaCode: String?): String? = TimedCache.get(REAL_AQI, areaCode)

    @JvmStatic
    fun isRealAqiExpired(areaCode: String?): Boolean = TimedCache.isExpired(REAL_AQI, areaCode)

    /** The last real-time weather of an area, or null. */
    @JvmStatic
    fun getRealTimeWeather(areaCode: String?): QjRealTimeWeatherBean? =
        readWeather(areaCode)?.takeIf { it.isNotEmpty() }?.let { GsonHelper.fromJson(it, QjRealTimeWeatherBean::class.java) }
}
