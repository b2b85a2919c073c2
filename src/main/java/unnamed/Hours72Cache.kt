package unnamed

import com.dravato.weather.main.bean.QjHours72Bean

/** The last hourly forecast of each area code, kept in the app's key-value store. */
object Hours72Cache {
    private const val PREFIX = "hours72_"

    @JvmStatic
    fun save(areaCode: String?, bean: QjHours72Bean?) {
        if (areaCode.isNullOrEmpty() || bean == null) return
        MmkvCache.getStore().putString(PREFIX + areaCode, GsonHelper.toJson(bean))
    }

    @JvmStatic
    fun read(areaCode: String?): QjHours72Bean? {
        if (areaCode.isNullOrEmpty()) return null
        return GsonHelper.fromJson(MmkvCache.getStore().getString(PREFIX + areaCode, null), QjHours72Bean::class.java)
    }

    /** The hourly forecast kept for an area code, empty when none. */
    @JvmStatic
    fun get(areaCode: String?): QjHours72Bean = read(areaCode) ?: QjHours72Bean()

    private const val TIMED = "hours72_aqi_"

    /** The hourly forecast saved for the air quality page, with its time. */
    @JvmStatic
    fun saveHours72(areaCode: String?, bean: QjHours72Bean?) {
        if (bean != null) TimedCache.put(TIMED, areaCode, GsonHelper.toJson(bean))
    }

    @JvmStatic
    fun getHours72(areaCode: String?): QjHours72Bean? =
        GsonHelper.fromJson(TimedCache.get(TIMED, areaCode), QjHours72Bean::class.java)

    @JvmStatic
    fun isHours72Expired(areaCode: String?): Boolean = TimedCache.isExpired(TIMED, areaCode)
}
