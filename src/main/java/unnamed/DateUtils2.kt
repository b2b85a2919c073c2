package unnamed

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

object DateUtils2 {

    fun parseDate(sdate: String): Date {
        val dateFormat = SimpleDateFormat(StringDecoder.deobfuscateString(byteArrayOf(), byteArrayOf()))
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

}
