/*
 * Stores three entries per area code in the key-value store under prefixed keys: the daily
 * forecast bean as Gson JSON, and the temperature and rain trend texts as given. A save with a
 * null or empty area code or a null value does nothing and leaves any earlier entry. A read with
 * such a code returns null.
 */
package unnamed

import com.dravato.weather.main.bean.QjDays16Bean

/** The last daily forecast and its temperature and rain trends (JSON) of each area code, in the app's key-value store. */
object DaysWeatherCache {
    /**
     * A key is the prefix plus the area code: code 101010100 is stored under
     * voice_days16_101010100, and its trends under the two other prefixes.
     */
    private const val DAYS = "voice_days16_"
    private const val TEMP = "voice_temp_trend_"
    private const val RAIN = "voice_rain_trend_"

    fun saveDays16(areaCode: String?, bean: QjDays16Bean?) {
        if (areaCode.isNullOrEmpty() || bean == null) return
        MmkvCache.getStore().putString(DAYS + areaCode, GsonHelper.toJson(bean))
    }

    fun getDays16(areaCode: String?): QjDays16Bean? {
        if (areaCode.isNullOrEmpty()) return null
        return GsonHelper.fromJson(MmkvCache.getStore().getString(DAYS + areaCode, null), QjDays16Bean::class.java)
    }

    fun saveTempTrend(areaCode: String?, json: String?) = put(TEMP, areaCode, json)

    fun saveRainTrend(areaCode: String?, json: String?) = put(RAIN, areaCode, json)

    fun getTempTrend(areaCode: String?): String? = get(TEMP, areaCode)

    fun getRainTrend(areaCode: String?): String? = get(RAIN, areaCode)

    private fun put(prefix: String, areaCode: String?, json: String?) {
        if (areaCode.isNullOrEmpty() || json == null) return
        MmkvCache.getStore().putString(prefix + areaCode, json)
    }

    private fun get(prefix: String, areaCode: String?): String? =
        if (areaCode.isNullOrEmpty()) null else MmkvCache.getStore().getString(prefix + areaCode, null)
}
