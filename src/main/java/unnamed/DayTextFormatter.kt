package unnamed

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** A day of a forecast trend as text: 05月01日, or 05月01日 周三 with its weekday. */
object DayTextFormatter {
    private val WEEK = arrayOf("周日", "周一", "周二", "周三", "周四", "周五", "周六")

    fun isSameDay(a: Date, b: Date): Boolean = DateFormatter.isSameDay(a, b)

    fun formatDate(date: Date): String = SimpleDateFormat("MM月dd日", Locale.CHINA).format(date)

    /** The weekday alone, 周三. */
    fun formatWeekDay(date: Date): String {
        val calendar = Calendar.getInstance()
        calendar.time = date
        return WEEK[calendar.get(Calendar.DAY_OF_WEEK) - 1]
    }

    fun formatDayText(date: Date): String {
        val calendar = Calendar.getInstance()
        calendar.time = date
        return formatDate(date) + " " + WEEK[calendar.get(Calendar.DAY_OF_WEEK) - 1]
    }

    /** Today, as 2024-05-01. */
    fun todayYYYYMMDD(): String = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date())

    fun getTodayDate(): String = todayYYYYMMDD()

    /** Whether a day given as 2024-05-01 is today. */
    fun isToday(day: String?): Boolean = day == todayYYYYMMDD()

    /** A time, as 2024-05-01 06:30:00 (empty for none). */
    fun formatDateTime(date: Date?): String =
        if (date == null) "" else SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(date)
}
