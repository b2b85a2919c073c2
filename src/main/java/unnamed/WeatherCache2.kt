package unnamed

import android.content.Context
import com.comm.common_res.entity.D45WeatherX
import com.comm.common_sdk.base.response.AreaCodeResponse
import com.dravato.weather.business.airquality.bean.QjAqiPositionBean
import com.dravato.weather.entitys.QjHealthAdviceBean
import com.dravato.weather.entitys.QjRealTimeWeatherBean
import com.dravato.weather.main.banner.QjLivingEntity
import com.dravato.weather.main.bean.QjDays16Bean
import com.dravato.weather.main.bean.QjHours72Bean
import com.dravato.weather.business.typhoon.mvp.entitynew.QjTyphoonSingleNew
import com.google.gson.reflect.TypeToken

/** Reads the weather payloads (JSON, after decoding) into the app's beans and hands them to the home list's callbacks. */
object WeatherCache2 {
    private const val HOUR = 60 * 60 * 1000L

    /** A JSON array as a list of T; bad or empty JSON reads as null. */
    @JvmStatic
    inline fun <reified T> parseList(json: String?): ArrayList<T>? =
        GsonHelper.fromJson<ArrayList<T>>(json, TypeToken.getParameterized(ArrayList::class.java, T::class.java).type)

    /** The area code answer of a position (decoded JSON); bad or empty JSON reads as null. */
    @JvmStatic
    fun parse(context: Context?, json: String?): AreaCodeResponse? =
        GsonHelper.fromJson(json, AreaCodeResponse::class.java)

    @JvmStatic
    fun parseAreaCodeResponse(context: Context?, json: String?): AreaCodeResponse? = parse(context, json)

    /** The followed cities' weather of today (decoded JSON). */
    @JvmStatic
    fun parseAttentionList(context: Context?, json: String?): List<com.dravato.weather.main.bean.QjAttentionEntity>? =
        parseList<com.dravato.weather.main.bean.QjAttentionEntity>(json)

    /** The same, for the suspend request's decoded answer. */
    @JvmStatic
    fun queryAreaCode(context: Context?, json: String?): AreaCodeResponse? = parse(context, json)

    /** The real-time weather as received (null stays null). */
    @JvmStatic
    fun parseRealTime(context: Context?, realTime: QjRealTimeWeatherBean?): QjRealTimeWeatherBean? = realTime

    @JvmStatic
    fun toRealTimeBean(context: Context?, realTime: QjRealTimeWeatherBean?): QjRealTimeWeatherBean? = realTime

    @JvmStatic
    fun parseBean(context: Context?, realTime: QjRealTimeWeatherBean?): QjRealTimeWeatherBean? = realTime

    /** A cached real-time weather (JSON); empty or bad JSON reads as null. */
    @JvmStatic
    fun parseRealTimeWeather(context: Context?, json: String?): QjRealTimeWeatherBean? =
        GsonHelper.fromJson(json, QjRealTimeWeatherBean::class.java)

    /** All hours, then the 24 hours from the current one. */
    @JvmStatic
    fun parseHours72(
        context: Context?,
        liveData: QjRealTimeWeatherBean?,
        hours72Bean: QjHours72Bean?,
        callback: HourlyWeatherCallback?
    ) {
        val hours = hours72Bean?.hours ?: return
        if (callback == null || hours.isEmpty()) return
        callback.onHour72Data(ArrayList(hours))
        val now = System.currentTimeMillis()
        val next = hours.filter { (it.date?.toLongOrNull() ?: 0L) > now - HOUR }
        val from = if (next.isEmpty()) hours else next
        callback.onHour24Data(ArrayList(from.take(24)))
    }

    /** All hours, then the 24 hours from the current one. */
    @JvmStatic
    fun parseHours72(context: Context?, hours72Bean: QjHours72Bean?, callback: HourlyWeatherCallback?) =
        parseHours72(context, null, hours72Bean, callback)

    /** Cached health advice (JSON); bad or empty JSON reads as null. */
    @JvmStatic
    fun parseHealthAdvice(context: Context?, json: String?): List<QjHealthAdviceBean>? = parseList<QjHealthAdviceBean>(json)

    /** Cached monitoring stations (JSON); bad or empty JSON reads as null. */
    @JvmStatic
    fun parseAqiPositions(context: Context?, json: String?): List<QjAqiPositionBean>? = parseList<QjAqiPositionBean>(json)

    /** The first 15 days (and the first two) of the daily forecast. */
    @JvmStatic
    fun parseDays15(context: Context?, days16Bean: QjDays16Bean?, callback: WeatherDataCallback3?) {
        val days = days16Bean?.days ?: return
        if (callback == null) return
        callback.onWeatherUpdated(ArrayList(days.take(2)), days16Bean)
        callback.onWeatherRefreshed(ArrayList(days.take(15)), days16Bean)
    }

    /** The first three days of the daily forecast. */
    @JvmStatic
    fun parseDays3(context: Context?, days16Bean: QjDays16Bean?, callback: WeatherDataCallback1?) {
        val days = days16Bean?.days ?: return
        callback?.onDay3Data(ArrayList(days.take(3)))
    }

    /** The whole daily forecast, with its first two and three days. */
    @JvmStatic
    fun parseDays45(context: Context?, days16Bean: QjDays16Bean?, callback: WeatherDataCallback2?) {
        if (callback == null) return
        val days: List<D45WeatherX>? = days16Bean?.days
        if (days16Bean == null || days == null) {
            callback.onFailed(days16Bean)
            return
        }
        callback.onDay2Data(ArrayList(days.take(2)), days16Bean)
        callback.onDay3Data(ArrayList(days.take(3)), days16Bean)
        callback.onDay45Data(ArrayList(days), days16Bean)
        callback.onSuccess(days16Bean)
    }

    /** The life indexes as received. */
    @JvmStatic
    fun parseLiving(context: Context?, living: List<QjLivingEntity>?): List<QjLivingEntity>? = living

    /** The life indexes kept as JSON. */
    @JvmStatic
    fun getLivingList(context: Context?, json: String?): List<QjLivingEntity>? =
        GsonHelper.fromJsonList(json, QjLivingEntity::class.java)

    /** The typhoons of the typhoon page (a JSON array); bad or empty JSON reads as null. */
    @JvmStatic
    fun parseTyphoonList(json: String?): ArrayList<QjTyphoonSingleNew>? = parseList<QjTyphoonSingleNew>(json)

    /** The real-time weather to show (as kept). */
    @JvmStatic
    fun updateRealTimeWeather(context: Context?, realTime: QjRealTimeWeatherBean?): QjRealTimeWeatherBean? = realTime

    /** The days kept as JSON (a QjDays16Bean), handed on as parseDays16Bean does. */
    @JvmStatic
    fun parseDay15WeatherCache(context: Context?, json: String?, callback: WeatherDataCallback2?, fromHome: Boolean) {
        parseDays16Bean(context, GsonHelper.fromJson(json, QjDays16Bean::class.java), callback, fromHome)
    }

    /** The first two days and all days of a forecast to the day detail's callback. */
    @JvmStatic
    fun parseDays16Bean(context: Context?, days16Bean: QjDays16Bean?, callback: WeatherDataCallback2?, fromHome: Boolean) {
        val days = days16Bean?.days ?: return
        if (callback == null) return
        callback.onWeather2DayList(ArrayList(days.take(2)), days16Bean)
        callback.onWeather16DayList(ArrayList(days), days16Bean)
    }
}
