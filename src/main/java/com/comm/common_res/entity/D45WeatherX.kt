/*
 * Holds one day's forecast (humidity, pressure, sky condition, temperature, wind, air quality, sun
 * times, UV, comfort, visibility) as a list item, and turns those nested parts into display
 * strings, icons and numbers. Most getters null-check one nested part and fall back to a decoded
 * string, an empty string, zero or null. For the current day, the temperature and sun-time readers
 * consult WeatherManager's live data, and the temperature readers widen the stored Temp range in
 * place. Parceling writes fields in one fixed order that both the Parcel constructor and CREATOR
 * read back. Some date readers also replace a zero date with the current time.
 */
package com.comm.common_res.entity

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.comm.common_res.R
import java.io.Serializable
import java.util.Calendar
import java.util.Date
import kotlin.math.ceil
import kotlin.math.roundToInt
import unnamed.DateFormatter
import unnamed.DateUtils4
import unnamed.FloatFormatter
import unnamed.WeatherDetails
import unnamed.Selectable
import unnamed.StringDecoder
import unnamed.WeatherManager
import unnamed.WeatherUtils

/*
 * @Description:日级数据类
 */
data class D45WeatherX(
    var date: Long,
    var calendarData: String?,
    val humidity: Humidity?,
    val pressure: Pressure?,
    val skycon: Skycon?,
    val temp: Temp?,
    val wind: Wind?,
    val aqi: Aqi?,
    val astro: Astro?,
    val ultraviolet: Ultraviolet?,
    val comfort: Comfort?,
    val visibility: Visiblility?,
    var viewType: Int = 0,
    override var selected: Boolean = false
) : MultiItemEntity, Serializable, Parcelable, Selectable, Cloneable {

    /**
     * Reads fields in the order writeToParcel writes them: date, calendarData, the ten nested
     * parts, viewType, then the selection flag. A new field must be added at the same position on
     * both sides.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        parcel.readParcelable(Humidity::class.java.classLoader),
        parcel.readParcelable(Pressure::class.java.classLoader),
        parcel.readParcelable(Skycon::class.java.classLoader),
        parcel.readParcelable(Temp::class.java.classLoader),
        parcel.readParcelable(Wind::class.java.classLoader),
        parcel.readParcelable(Aqi::class.java.classLoader),
        parcel.readParcelable(Astro::class.java.classLoader),
        parcel.readParcelable(Ultraviolet::class.java.classLoader),
        parcel.readParcelable(Comfort::class.java.classLoader),
        parcel.readParcelable(Visiblility::class.java.classLoader),
        parcel.readInt(),
        parcel.readByte() != 0.toByte()
    ) {
    }

    /**
     * Object.clone makes a shallow copy, so the copy shares the same Humidity, Temp and other
     * nested objects. A range widened by correctTemperature on one copy therefore shows up in the
     * other.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }

    /**
     * Gives the same shallow copy as clone, already typed, and returns null instead of propagating
     * CloneNotSupportedException.
     */
    fun cloneOrNull(): D45WeatherX? {
        return try {
            super.clone() as D45WeatherX
        } catch (e: CloneNotSupportedException) {
            e.printStackTrace()
            null
        }
    }

    companion object {
        /**
         * These constants are vars, so getDateDesc compares against whatever values they hold when
         * it is called, and its default argument also reads the current value.
         */
        var TYPE_DATE_FORMAT_NORMAL = 1
        var TYPE_DATE_FORMAT_CALENDAR = 2
        var TYPE_DATE_FORMAT_WEEK = 3

        @JvmField
        val CREATOR: Parcelable.Creator<D45WeatherX> = object : Parcelable.Creator<D45WeatherX> {
            override fun createFromParcel(parcel: Parcel): D45WeatherX {
                return D45WeatherX(
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readParcelable(D45WeatherX::class.java.classLoader),
                    parcel.readParcelable(D45WeatherX::class.java.classLoader),
                    parcel.readParcelable(D45WeatherX::class.java.classLoader),
                    parcel.readParcelable(D45WeatherX::class.java.classLoader),
                    parcel.readParcelable(D45WeatherX::class.java.classLoader),
                    parcel.readParcelable(D45WeatherX::class.java.classLoader),
                    parcel.readParcelable(D45WeatherX::class.java.classLoader),
                    parcel.readParcelable(D45WeatherX::class.java.classLoader),
                    parcel.readParcelable(D45WeatherX::class.java.classLoader),
                    parcel.readParcelable(D45WeatherX::class.java.classLoader),
                    parcel.readInt(),
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<D45WeatherX?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Lazily turns the default type 0 into 1 and stores it. Because viewType takes part in equals
     * and hashCode, an item's equality and hash change after its first call here.
     */
    override fun getItemType(): Int {
        if (viewType == 0) {
            viewType = 1
        }
        return viewType
    }

    fun getSkyIcon(): Skycon? {
        return skycon
    }

    /**
     * Returns null only when context is null. Otherwise it starts from the clear-day drawable and
     * keeps it when skycon is missing or yields no icon.
     */
    fun getSkycon(context: Context?): Drawable? {
        if (context == null) {
            return null
        }
        var icon: Drawable? = context.getDrawable(R.drawable.skycon_clear_day)
        skycon?.let {
            icon = it.getSkycon(context) ?: icon
        }
        return icon
    }

    // 获取白天天气状况
    fun getSkyDayValue(): String {
        return skycon?.day ?: ""
    }

    // 获取夜晚天气状况
    fun getSkyNightValue(): String {
        return skycon?.night ?: ""
    }

    /**
     * Same fallback as getSkycon, but asks skycon for its whole-day icon.
     */
    fun getSkyconAll(context: Context?): Drawable? {
        if (context == null) {
            return null
        }
        var icon: Drawable? = context.getDrawable(R.drawable.skycon_clear_day)
        skycon?.let {
            icon = it.getSkyconAll(context) ?: icon
        }
        return icon
    }

    /**
     * Same fallback as getSkycon, but asks skycon for its night icon.
     */
    fun getNightSkycon(context: Context?): Drawable? {
        if (context == null) {
            return null
        }
        var icon: Drawable? = context.getDrawable(R.drawable.skycon_clear_day)
        skycon?.let {
            icon = it.getNightSkycon(context) ?: icon
        }
        return icon
    }

    fun getCurrentDateForNormal(): String {
        // A zero date is overwritten with the current time and kept, so later date readers, equals
        // and hashCode see the new value. Both branches format the same way.
        if (date == 0L) {
            date = System.currentTimeMillis()
            return DateFormatter.helper.formatNormal(
                Date(date)
            )
        }
        return DateFormatter.helper.formatNormal(
            Date(date)
        )
    }

    fun getCurrentDateForMonth(): String {
        // Goes through getCurDate, which maps a zero date to now without storing it, unlike
        // getCurrentDateForNormal.
        return DateFormatter.helper.formatMonth(
            getCurDate()
        )
    }

    /**
     * Returns only the month number on the first of a month and the day number otherwise. For
     * example, 1 March gives "3" and 15 March gives "15".
     */
    private fun getCurrentDateForCalendar(): String {
        // 获取公历是几号
        val calendar = DateFormatter.helper.toCalendar(
            Date(date)
        )
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        // 如果是每月1号显示月份
        if (day == 1) {
            // Calendar.MONTH counts from 0, so one is added to get 1 to 12.
            val month = calendar.get(Calendar.MONTH) + 1
            return "$month"
        }
        return "$day"
    }

    /**
     * 获取日期：今天、昨天、前天、明天返回固定描述，
     * 其余根据参数 type 返回对应的日期格式
     */
    @JvmOverloads
    fun getDateDesc(type: Int? = TYPE_DATE_FORMAT_NORMAL): String {
        // The four relative-day checks run in this order: today, yesterday, the day before
        // yesterday, tomorrow. Each returns its own fixed decoded label, so type only matters for
        // other dates.
        if (DateUtils4.isSameDay(date, System.currentTimeMillis())) {
            return StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }

        if (DateUtils4.isSameDay(DateFormatter.helper.yesterday().time, date)) {
            return StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }

        if (DateUtils4.isSameDay(DateFormatter.helper.dayBeforeYesterday().time, date)) {
            return StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }

        if (DateUtils4.isSameDay(DateFormatter.helper.tomorrow().time, date)) {
            return StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }

        // A null type or any value matching none of the constants falls to the normal format.
        return when (type) {
            TYPE_DATE_FORMAT_CALENDAR -> {
                getCurrentDateForCalendar()
            }
            TYPE_DATE_FORMAT_WEEK -> {
                getCurrentDateForWeek()
            }
            else -> {
                // 默认使用常规日期格式
                getCurrentDateForNormal()
            }
        }
    }

    /**
     * Gives the raw epoch milliseconds as decimal text, not a formatted date.
     */
    fun getDateStr(): String {
        return date.toString()
    }

    fun getCurDate(): Date {
        // Zero means "now" here, but the field is not updated.
        return if (date == 0L) {
            Date()
        } else {
            Date(date)
        }
    }

    fun getHumidityValue(): String {
        // The decoded fallback is used both when humidity is missing and when it reports no value.
        return if (humidity == null) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        } else humidity!!.getHumidityValue() ?: StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    fun getHumidityFloat(): Float? {
        return if (humidity == null) {
            null
        } else humidity!!.avg
    }

    val humidityDesc: String
        get() = if (humidity == null) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        } else humidity!!.target ?: StringDecoder.decode(byteArrayOf(), byteArrayOf())

    fun getPressureValue(): String {
        // Uses the same fallback as getHumidityValue, applied to the pressure value.
        return if (pressure == null) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        } else pressure!!.getPressure() ?: StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    val pressureInt: Int?
        get() = if (pressure == null) {
            null
        } else pressure!!.avg.roundToInt()

    fun getPressureDesc(): String {
        return if (pressure == null) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        } else pressure!!.target ?: StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    fun isNight(): Boolean {
        return if (isToday) {
            WeatherManager.getInstance().hasWeather()
        } else false
    }

    fun getAvgTemp(): Int {
        // A missing Temp also gives 0, which a caller cannot tell apart from a real 0 degree
        // average.
        return if (temp == null) 0 else temp!!.avg.roundToInt()
    }

    val maxTemp: Int
        get() {
            // For today, the live reading is folded into temp before reading it, so this getter
            // can permanently raise the stored maximum.
            if (temp == null) return 0
            if (isToday) {
                val realTemperature: String? =
                    WeatherManager.getInstance().getWeatherDesc()
                if (!TextUtils.isEmpty(realTemperature)) {
                    correctTemperature(realTemperature, temp)
                }
            }
            return temp!!.max.roundToInt()
        }

    val minTemp: Int
        get() {
            // Same live correction as maxTemp. Reading either one can change what the other
            // returns.
            if (temp == null) return 0
            if (isToday) {
                val realTemperature: String? =
                    WeatherManager.getInstance().getWeatherDesc()
                if (!TextUtils.isEmpty(realTemperature)) {
                    correctTemperature(realTemperature, temp)
                }
            }
            return temp!!.min.roundToInt()
        }

    fun getTempScopeValue(): String {
        // Gives "min~max" using FloatFormatter, after the same live correction for today. Without
        // temp it gives an empty string rather than the decoded fallback.
        if (temp == null) return ""
        if (isToday) {
            val realTemperature: String? =
                WeatherManager.getInstance().getWeatherDesc()
            if (!TextUtils.isEmpty(realTemperature)) {
                correctTemperature(realTemperature, temp)
            }
        }
        return FloatFormatter.format(temp!!.min) + "~" + FloatFormatter.format(temp!!.max) + ""
    }

    fun getWindSpeed(): Int? {
        return try {
            // Null when wind or its level is missing, or when the level fails to parse as an
            // integer.
            wind?.run { level?.toInt() }
        } catch (e: NumberFormatException) {
            e.printStackTrace()
            null
        }
    }

    // 平均值为 Float，与整数 0 永不相等，故仅在无空气质量数据时为 true
    val isAqiValidate: Boolean
        get() = (aqi?.avg ?: 0) == 0

    fun getAqiValue(): Int {
        if (aqi == null) return 0
        // Values below 1 are rounded up and the rest are truncated. For example, 0.3 becomes 1,
        // 57.8 becomes 57, and 0 stays 0.
        val aqiValue = if (aqi!!.avg < 1) ceil(aqi!!.avg.toDouble()) else aqi!!.avg
        return aqiValue.toInt()
    }

    fun getAqiFloat(): Float? {
        if (aqi == null) return null
        // Applies the same rounding up below 1 but keeps fractions above it. For example, 0.3
        // becomes 1.0 and 57.8 stays 57.8.
        val aqiValue = if (aqi!!.avg < 1) ceil(aqi!!.avg.toDouble()) else aqi!!.avg
        return aqiValue.toFloat()
    }

    val aqiDesc: String
        get() = WeatherUtils.getAqiDescByInt(
            getAqiValue()
        )

    fun getWindValue(): String {
        // Falls back to the decoded string when wind is missing or reports no value.
        return if (wind == null) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        } else wind!!.getWindValue() ?: StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    fun getWindDirection(): String {
        // Uses the same fallback pattern as getWindValue, applied to the direction.
        return if (wind == null) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        } else wind!!.direction ?: StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    fun getWindDesc(): String {
        // Uses the same fallback pattern as getWindValue, applied to the target text.
        return if (wind == null) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        } else wind!!.target ?: StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    fun getUltravioletValue(): String {
        // Uses the ultraviolet level text, or the decoded fallback.
        return if (ultraviolet == null) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        } else ultraviolet!!.level ?: StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    fun getUltravioletDesc(): String {
        // Uses the ultraviolet target text, or the decoded fallback.
        return if (ultraviolet == null) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        } else ultraviolet!!.target ?: StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    val weatherTips: String
        get() {
            // The comfort description falls back to a literal empty string, not a decoded one.
            return if (comfort == null) {
                ""
            } else comfort!!.desc ?: ""
        }

    fun getSunrise(): String {
        // Treats astro.rise as epoch milliseconds and formats it as a time of day.
        return if (astro == null) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        } else DateFormatter.helper.formatTime(
            Date(
                astro!!.rise
            )
        )
    }

    fun getSunset(): String {
        // Treats astro.sunset as epoch milliseconds, the same way as getSunrise.
        return if (astro == null) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        } else DateFormatter.helper.formatTime(
            Date(
                astro!!.sunset
            )
        )
    }

    fun getSunriseLong(): String {
        // For today, live data wins whenever it exists, even over a valid astro time. A live value
        // of 0 or below gives an empty string instead of falling back to astro.
        if (isToday) {
            val liveResp: WeatherDetails? =
                WeatherManager.getInstance().getWeatherInfo()
            if (liveResp != null) {
                return if (liveResp.sunRise > 0) "" + liveResp.sunRise else ""
            }
        }
        return if (astro == null) {
            ""
        } else "" + astro!!.rise
    }

    fun getSunsetLong(): String {
        // Same precedence as getSunriseLong, applied to the live sunSet value.
        if (isToday) {
            val liveResp: WeatherDetails? =
                WeatherManager.getInstance().getWeatherInfo()
            if (liveResp != null) {
                return if (liveResp.sunSet > 0) "" + liveResp.sunSet else ""
            }
        }
        return if (astro == null) {
            ""
        } else "" + astro!!.sunset
    }

    fun getVisibleDistanceValue(): String {
        return if (visibility == null) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        } else {
            // A distance of zero or less, as well as a missing visibility, gives the decoded
            // fallback.
            if (visibility!!.day <= 0f) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            } else {
                // Below 1 the value is multiplied by 1000 and truncated, with no suffix: 0.35
                // gives "350". From 1 up, the float text gets a decoded suffix: 2.5 gives "2.5"
                // plus the suffix.
                if (visibility!!.day < 1f) {
                    "" + (visibility!!.day * 1000).toInt()
                } else {
                    visibility!!.day.toString() + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                }
            }
        }
    }

    fun getVisibleDesc(): String {
        // Uses the visibility target text, or the decoded fallback.
        return if (visibility == null) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        } else visibility!!.target ?: StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    // 周一为 0，周日为 6
    fun getWeekIndex(): Int {
        val date1 = Date(date)
        val cal = Calendar.getInstance()
        cal.time = date1
        // DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7. Monday gives (2 - 2 + 7) % 7 = 0 and
        // Sunday gives (1 - 2 + 7) % 7 = 6. Here a zero date is read as the epoch, not as now.
        return (cal[Calendar.DAY_OF_WEEK] - 2 + 7) % 7
    }

    val isToday: Boolean
        get() = DateUtils4.isSameDay(date, System.currentTimeMillis())

    @JvmOverloads
    fun getDaySkyStatusDesc(): String {
        // Empty when skycon is missing. Otherwise the day code is turned into text by skycon
        // itself.
        return skycon?.getWeatherDesc(skycon!!.day) ?: ""
    }

    @JvmOverloads
    fun getNightSkyStatusDesc(): String {
        // Empty when skycon is missing. Otherwise the night code is turned into text by skycon
        // itself.
        return skycon?.getWeatherDesc(skycon!!.night) ?: ""
    }

    fun getIsRainOr(): Boolean {
        return WeatherUtils.isWeatherCode(skycon?.day)
    }

    @JvmOverloads
    fun getSkyStatusDesc(skyCon: Skycon? = skycon): String {
        // With only one half present, that half's text is used. With equal halves, one is shown.
        // With different halves, both texts are joined with no separator, so day "A" and night "B"
        // give "AB".
        if (skyCon == null) return ""
        var value = ""
        if (TextUtils.isEmpty(skyCon.day)) {
            value = skyCon.getWeatherDesc(skyCon.night)
        } else if (TextUtils.isEmpty(skyCon.night)) {
            value = skyCon.getWeatherDesc(skyCon.day)
        } else if (TextUtils.equals(skyCon.day, skyCon.night)) {
            value = skyCon.getWeatherDesc(skyCon.day)
        } else {
            value = skyCon.getWeatherDesc(skyCon.day) + "" + skyCon.getWeatherDesc(skyCon.night)
        }
        return value
    }

    fun getWeather(): String {
        // Passes the day code, possibly null, to WeatherUtils for a label.
        return WeatherUtils.getWeatherLabel(skycon?.day)
    }

    fun getWeatherNight(): String {
        // Passes the night code, possibly null, to WeatherUtils for a label.
        return WeatherUtils.getWeatherLabel(skycon?.night)
    }

    @JvmOverloads
    fun getWeatherAllStatus(): String {
        // Passes the whole-day code to WeatherUtils for a label.
        return WeatherUtils.getWeatherLabel(skycon?.all)
    }

    @JvmOverloads
    fun getWeatherStatus(isContainNight: Boolean = true): String {
        if (isContainNight) {
            // 返回天气状况包含夜晚天气
            // 白天天气状况和晚上天气状况两者的值可能会不一样，如果不一样，拼接后返回
            // 如果相同，返回其中一个就行了
            return getSkyStatusDesc(skycon)
        }
        // 只返回白天天气状况
        return WeatherUtils.getWeatherLabel(skycon?.day)
    }

    /**
     * Only ever widens the range, and it changes the passed Temp in place. For example, with a
     * stored range of 18 to 25 and a live "27", max becomes 27 and min stays 18. Text that does
     * not parse as a float is caught and leaves the range unchanged.
     */
    private fun correctTemperature(realTemperature: String?, temperature: Temp) {
        if (!TextUtils.isEmpty(realTemperature)) {
            try {
                val value = realTemperature!!.toFloat()
                if (value > temperature.max) {
                    temperature.max = value
                }
                if (value < temperature.min) {
                    temperature.min = value
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun getCurrentDateForWeek(): String {
        // Like getCurrentDateForNormal, a zero date is replaced with now and kept.
        if (date == 0L) {
            date = System.currentTimeMillis()
        }
        return DateFormatter.helper.formatWeek(Date(date))
    }

    override fun toString(): String {
        // Joins decoded labels with each field and closes with ")". The selection flag is left
        // out.
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + date +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + calendarData +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + humidity +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + pressure +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + skycon +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + temp +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + wind +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + aqi +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + astro +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + ultraviolet +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + comfort +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + visibility +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + viewType + ")"
    }

    override fun describeContents(): Int {
        // No file descriptors are written, so no content flags are set.
        return 0
    }

    /**
     * Compares every constructor field, including viewType and selected, so toggling selection or
     * the first getItemType call changes the result.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is D45WeatherX) return false
        if (date != other.date) return false
        if (calendarData != other.calendarData) return false
        if (humidity != other.humidity) return false
        if (pressure != other.pressure) return false
        if (skycon != other.skycon) return false
        if (temp != other.temp) return false
        if (wind != other.wind) return false
        if (aqi != other.aqi) return false
        if (astro != other.astro) return false
        if (ultraviolet != other.ultraviolet) return false
        if (comfort != other.comfort) return false
        if (visibility != other.visibility) return false
        if (viewType != other.viewType) return false
        if (selected != other.selected) return false
        return true
    }

    /**
     * Combines the same fields as equals with the usual 31 multiplier, counting null parts as 0,
     * so equal objects get equal hashes.
     */
    override fun hashCode(): Int {
        var result = date.hashCode()
        result = 31 * result + (calendarData?.hashCode() ?: 0)
        result = 31 * result + (humidity?.hashCode() ?: 0)
        result = 31 * result + (pressure?.hashCode() ?: 0)
        result = 31 * result + (skycon?.hashCode() ?: 0)
        result = 31 * result + (temp?.hashCode() ?: 0)
        result = 31 * result + (wind?.hashCode() ?: 0)
        result = 31 * result + (aqi?.hashCode() ?: 0)
        result = 31 * result + (astro?.hashCode() ?: 0)
        result = 31 * result + (ultraviolet?.hashCode() ?: 0)
        result = 31 * result + (comfort?.hashCode() ?: 0)
        result = 31 * result + (visibility?.hashCode() ?: 0)
        result = 31 * result + viewType
        result = 31 * result + if (selected) 1 else 0
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This order is the contract that the Parcel constructor and CREATOR read back. Changing
        // it here alone would shift every following field.
        parcel.writeLong(date)
        parcel.writeString(calendarData)
        parcel.writeParcelable(humidity, flags)
        parcel.writeParcelable(pressure, flags)
        parcel.writeParcelable(skycon, flags)
        parcel.writeParcelable(temp, flags)
        parcel.writeParcelable(wind, flags)
        parcel.writeParcelable(aqi, flags)
        parcel.writeParcelable(astro, flags)
        parcel.writeParcelable(ultraviolet, flags)
        parcel.writeParcelable(comfort, flags)
        parcel.writeParcelable(visibility, flags)
        parcel.writeInt(viewType)
        // The flag is written as an int, 1 or 0.
        parcel.writeInt(if (selected) 1 else 0)
    }


    // Property forms of the getters above, for the Kotlin callers that read them as properties.
    val dateStr: String @JvmName("dateStrValue") get() = getDateStr()
    val humidityValue: String @JvmName("humidityValueValue") get() = getHumidityValue()
    val humidityFloat: Float? @JvmName("humidityFloatValue") get() = getHumidityFloat()
    val pressureValue: String @JvmName("pressureValueValue") get() = getPressureValue()
    val tempScopeValue: String @JvmName("tempScopeValueValue") get() = getTempScopeValue()
    val ultravioletValue: String @JvmName("ultravioletValueValue") get() = getUltravioletValue()
    /**
     * Like getSunriseLong, for today this consults WeatherManager's live data on every read.
     */
    val sunriseLong: String @JvmName("sunriseLongValue") get() = getSunriseLong()
    val sunsetLong: String @JvmName("sunsetLongValue") get() = getSunsetLong()
    val windValue: String @JvmName("windValueValue") get() = getWindValue()
    val windDirection: String @JvmName("windDirectionValue") get() = getWindDirection()
    /**
     * Reading this property can store the current time into a zero date, the same as
     * getCurrentDateForNormal.
     */
    val currentDateForNormal: String @JvmName("currentDateForNormalValue") get() = getCurrentDateForNormal()
    val aqiFloat: Float? @JvmName("aqiFloatValue") get() = getAqiFloat()
    val windSpeed: Int? @JvmName("windSpeedValue") get() = getWindSpeed()
    val curDate: java.util.Date @JvmName("curDateValue") get() = getCurDate()
    val avgTemp: Int @JvmName("avgTempValue") get() = getAvgTemp()
    val skyDayValue: String @JvmName("skyDayValueValue") get() = getSkyDayValue()
    val skyNightValue: String @JvmName("skyNightValueValue") get() = getSkyNightValue()
    val currentDateForMonth: String @JvmName("currentDateForMonthValue") get() = getCurrentDateForMonth()
    val windDesc: String @JvmName("windDescValue") get() = getWindDesc()
    val ultravioletDesc: String @JvmName("ultravioletDescValue") get() = getUltravioletDesc()
    val pressureDesc: String @JvmName("pressureDescValue") get() = getPressureDesc()
    val sunrise: String @JvmName("sunriseValue") get() = getSunrise()
    val sunset: String @JvmName("sunsetValue") get() = getSunset()
    val visibleDistanceValue: String @JvmName("visibleDistanceValueValue") get() = getVisibleDistanceValue()
    val visibleDesc: String @JvmName("visibleDescValue") get() = getVisibleDesc()
    val weekIndex: Int @JvmName("weekIndexValue") get() = getWeekIndex()
    val aqiValue: Int @JvmName("aqiValueValue") get() = getAqiValue()
}
