package unnamed

import java.util.Calendar

/** Day comparisons of the calendar. */
object CalendarDayUtils {
    /** True when the time falls on a day before today. */
    @JvmStatic
    fun isBeforeToday(time: Long): Boolean {
        val today = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        return time < today.timeInMillis
    }
}
