package unnamed

import java.util.Date

/** Whether a moment (milliseconds) falls on today. */
object DateHelper {
    /** The helper itself, for callers that reach it through DateHelper.instance. */
    @JvmField
    val instance: DateHelper = this

    /** A day as the forecast tabs write it: 05月01日. */
    fun format(millis: Long): String = DayTextFormatter.formatDate(Date(millis))

    @JvmStatic
    fun isToday(millis: Long): Boolean = DateFormatter.isSameDay(Date(millis), Date())
}
