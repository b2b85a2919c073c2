package unnamed

import java.util.Date

/** Whether a moment (milliseconds) falls on today. */
object DateHelper {
    @JvmStatic
    fun isToday(millis: Long): Boolean = DateFormatter.isSameDay(Date(millis), Date())
}
