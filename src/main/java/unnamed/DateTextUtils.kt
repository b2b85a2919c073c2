package unnamed

import java.text.DateFormat
import java.util.Date

/** A date as the device's locale writes it. */
object DateTextUtils {
    @JvmStatic
    fun formatDate(date: Date): String = DateFormat.getDateInstance(DateFormat.MEDIUM).format(date)
}

/** A time of day (from epoch milliseconds) as the device's locale writes it. */
object TimeTextUtils {
    @JvmStatic
    fun formatTime(millis: Long): String = DateFormat.getTimeInstance(DateFormat.SHORT).format(Date(millis))
}
