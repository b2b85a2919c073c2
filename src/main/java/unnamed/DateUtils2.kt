package unnamed

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

object DateUtils2 {

    @JvmStatic
    fun formatDate(date: Date): String = SimpleDateFormat("yyyy-MM-dd").format(date)

    /** Today's date, as formatDate writes it. */
    @JvmStatic
    fun currentDateString(): String = formatDate(Date())

    /** Whether the day given (as formatDate writes it) is not today. */
    @JvmStatic
    fun isDifferentDay(day: String): Boolean = day != currentDateString()

    /** The time now as digits, year to second. */
    @JvmStatic
    fun getCurrentTime(): String = SimpleDateFormat("yyyyMMddHHmmss").format(Date())

    /** The start (00:00) of the given day in milliseconds. */
    fun startOfDayMillis(date: Date): Long {
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.timeInMillis
    }

    /** The time of day, as 06:30. */
    @JvmStatic
    fun format(date: Date): String = SimpleDateFormat("HH:mm").format(date)

    @JvmStatic
    fun parseDate(sdate: String?): Date {
        val dateFormat = SimpleDateFormat(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        var date = Date()
        try {
            date = dateFormat.parse(sdate)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return date!!
    }

    /**
     * Returns the start (00:00:00.000) of the given day in milliseconds, as a string
     */
    fun getDayStart(date: Date): String {
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.time.time.toString() + ""
    }

    fun getCurrentDayStart(): String {
        return getDayStart(Date())
    }

    /**
     * Checks whether the given time is before today
     */
    fun isBeforeToday(time: Long): Boolean {
        return Date(time).before(Date(getCurrentDayStart().toLong()))
    }


    /** Minutes since midnight of the last "HH:mm" in the text, -1 when there is none. */
    private fun minuteOfDay(text: String?): Int {
        if (text == null) return -1
        val match = Regex("(\\d{1,2}):(\\d{2})").findAll(text).lastOrNull() ?: return -1
        return match.groupValues[1].toInt() * 60 + match.groupValues[2].toInt()
    }

    /** Whether the time [now] is before [sunrise] or after [sunset] (times as HH:mm, dates allowed). */
    @JvmStatic
    fun isNightAt(sunrise: String?, sunset: String?, now: String?): Boolean {
        val rise = minuteOfDay(sunrise)
        val set = minuteOfDay(sunset)
        val at = minuteOfDay(now)
        if (rise < 0 || set < 0 || at < 0) return false
        return at < rise || at >= set
    }

    /** Whether it is night now by the given sunrise and sunset. */
    @JvmStatic
    fun isNightNow(sunrise: String?, sunset: String?): Boolean =
        isNightAt(sunrise, sunset, SimpleDateFormat("HH:mm", java.util.Locale.CHINA).format(Date()))

    /** Whether two times fall on the same minute of the day. */
    @JvmStatic
    fun isSameTime(time1: String?, time2: String?): Boolean {
        val a = minuteOfDay(time1)
        return a >= 0 && a == minuteOfDay(time2)
    }
}
