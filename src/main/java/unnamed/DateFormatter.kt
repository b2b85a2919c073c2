package unnamed

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** Dates as the app writes them, and the days around today. */
class DateFormatter {

    /** 2024-05-01 */
    fun formatNormal(date: Date): String = format(date, "yyyy-MM-dd")

    /** 05月01日 */
    fun formatMonth(date: Date): String = format(date, "MM月dd日")

    /** 06:30 (Java callers reach the static formatTime of the companion). */
    @JvmName("formatTimeOfDay")
    fun formatTime(date: Date): String = format(date, "HH:mm")

    /** 周三 */
    fun formatWeek(date: Date): String {
        val calendar = toCalendar(date)
        return WEEK[calendar.get(Calendar.DAY_OF_WEEK) - 1]
    }

    fun toCalendar(date: Date): Calendar {
        val calendar = Calendar.getInstance()
        calendar.time = date
        return calendar
    }

    fun yesterday(): Date = dayFromToday(-1)

    fun dayBeforeYesterday(): Date = dayFromToday(-2)

    fun tomorrow(): Date = dayFromToday(1)

    fun dayFromToday(days: Int): Date {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_MONTH, days)
        return calendar.time
    }

    companion object {
        private val WEEK = arrayOf("周日", "周一", "周二", "周三", "周四", "周五", "周六")

        @JvmField
        val helper = DateFormatter()

        /** The current time, as digits down to the millisecond. */
        @JvmStatic
        fun formatNow(): String = format(Date(), "yyyyMMddHHmmssSSS")

        /** Whether [now] lies between [sunrise] and [sunset] (times as HH:mm, dates allowed). */
        @JvmStatic
        fun isDaytimeAt(sunrise: String?, sunset: String?, now: String?): Boolean =
            !DateUtils2.isNightAt(sunrise, sunset, now)

        /** Whether it is day now by the given sunrise and sunset (HH:mm). */
        @JvmStatic
        fun isDaytimeForHHmm(sunrise: String?, sunset: String?): Boolean = !DateUtils2.isNightNow(sunrise, sunset)

        /** Whether it is day now by the given sunrise and sunset. */
        @JvmStatic
        fun isDaytime(sunrise: String?, sunset: String?): Boolean = isDaytimeForHHmm(sunrise, sunset)

        fun isDayTime(sunrise: String?, sunset: String?): Boolean = isDaytime(sunrise, sunset)

        /** How long ago a time in milliseconds was: minutes, hours, else its date. */
        @JvmStatic
        fun formatRelativeTime(millis: Long): String {
            val minutes = (System.currentTimeMillis() - millis) / 60_000L
            return when {
                minutes < 1 -> "刚刚"
                minutes < 60 -> "${minutes}分钟前"
                minutes < 24 * 60 -> "${minutes / 60}小时前"
                else -> format(Date(millis), "MM-dd")
            }
        }

        fun yesterday(): Date = helper.yesterday()

        fun dayBeforeYesterday(): Date = helper.dayBeforeYesterday()

        fun lastWeek(): Date = helper.dayFromToday(-7)

        /** Day texts of the forecast trends. */
        @JvmField
        val instance = DayTextFormatter

        private fun format(date: Date, pattern: String): String = SimpleDateFormat(pattern, Locale.CHINA).format(date)

        /** The time of day, as 06:30. */
        @JvmStatic
        fun formatDate(date: Date): String = format(date, "HH:mm")

        /** A time given as text (milliseconds or a date), as 06:30. */
        @JvmStatic
        fun formatDate(text: String?): String = formatDate(Date(PriceFormatter.parseMillis(text)))

        /** A day, as 2024-05-01. */
        /** A time given as text (milliseconds or a date), as 2024-06-01 08:00. */
        @JvmStatic
        fun format(text: String?): String = format(Date(PriceFormatter.parseMillis(text)), "yyyy-MM-dd HH:mm")

        @JvmStatic
        fun formatDateString(date: Date): String = format(date, "yyyy-MM-dd")

        /** Today, as 2024-05-01. */
        @JvmStatic
        fun getCurrentDate(): String = format(Date(), "yyyy-MM-dd")

        @JvmStatic
        fun currentDate(): String = getCurrentDate()

        @JvmStatic
        fun getTodayDate(): String = getCurrentDate()

        @JvmStatic
        fun getToday(): Date = Date()

        @JvmStatic
        fun isSameDay(a: Date, b: Date): Boolean = formatDateString(a) == formatDateString(b)

        /** A time in milliseconds, as 2024-06-01 08:00. */
        @JvmStatic
        fun formatDate(millis: Long): String = format(Date(millis), "yyyy-MM-dd HH:mm")

        @JvmStatic
        fun parseDate(millis: Long): Date = Date(millis)

        /** [a] is a time text (2024-05-01 ...) on the day of [b]. */
        @JvmStatic
        fun isSameDay(a: String?, b: Date): Boolean = a != null && a.startsWith(formatDateString(b))
        /** The time of day, as 06:30. */
        @JvmStatic
        fun formatTime(date: Date): String = format(date, "HH:mm")

        /** A day as the forecast lists show it, as 05/01. */
        @JvmStatic
        fun formatDay(date: Date): String = format(date, "MM/dd")

        /** Today, as 2024-05-01. */
        @JvmStatic
        fun today(): String = getCurrentDate()

        @JvmStatic
        fun isSameDay(a: Date, day: String?): Boolean = formatDateString(a) == day

        @JvmStatic
        fun isSameHour(a: Date, b: Date): Boolean = format(a, "yyyy-MM-dd HH") == format(b, "yyyy-MM-dd HH")

        @JvmStatic
        fun getYesterday(): Date = helper.yesterday()

        @JvmStatic
        fun getTomorrow(): Date = helper.tomorrow()

        @JvmStatic
        fun getDayAfterTomorrow(): Date = helper.dayFromToday(2)

        /** The week day of a date, as 周一. */
        @JvmStatic
        fun getWeekDayText(date: Date): String = helper.formatWeek(date)

        @JvmStatic
        fun getWeekText(date: Date): String = getWeekDayText(date)

        @JvmStatic
        fun parse(text: String?): Date = parseDate(text)

        /** A date or time given as text (milliseconds, 2024-05-01 or 2024-05-01 06:30[:00]). */
        @JvmStatic
        fun parseDate(text: String?): Date {
            val value = text?.trim() ?: ""
            for (pattern in arrayOf("yyyy-MM-dd", "yyyyMMdd")) {
                if (value.length == pattern.length) {
                    try {
                        return SimpleDateFormat(pattern, Locale.CHINA).parse(value)!!
                    } catch (e: java.text.ParseException) {
                        // next pattern
                    }
                }
            }
            return Date(PriceFormatter.parseMillis(text))
        }

        /** The day format of formatDateString, 2024-05-01. */
        @JvmStatic
        val dayFormat: SimpleDateFormat
            get() = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)

        /** Orders two days written as 2024-05-01: below 0 when the first comes first. */
        @JvmStatic
        fun compareDate(first: String, second: String): Int = first.compareTo(second)

        /** Now, as 20240501063000. */
        @JvmStatic
        fun format(): String = format(Date(), "yyyyMMddHHmmss")

        /** Now, as 2024-05-01 06:30:00. */
        @JvmStatic
        fun now(): String = format(Date(), "yyyy-MM-dd HH:mm:ss")
    }
}
