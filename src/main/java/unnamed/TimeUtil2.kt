package unnamed

/** Time-interval checks. */
object TimeUtil2 {
    /** True when [date] falls on today (the device's calendar day). */
    @JvmStatic
    fun isToday(date: java.util.Date?): Boolean = date != null && daysFromToday(date) == 0L

    @JvmStatic
    fun isTomorrow(date: java.util.Date?): Boolean = date != null && daysFromToday(date) == 1L

    private fun daysFromToday(date: java.util.Date): Long {
        val zone = java.util.TimeZone.getDefault()
        val now = System.currentTimeMillis()
        return Math.floorDiv(date.time + zone.getOffset(date.time), 86_400_000L) - Math.floorDiv(now + zone.getOffset(now), 86_400_000L)
    }

    /** True when at least [intervalMinutes] minutes lie between [lastTime] and [now] (both in ms). */
    @JvmStatic
    fun isIntervalElapsed(now: Long, lastTime: Long, intervalMinutes: Int): Boolean =
        now - lastTime >= intervalMinutes * 60_000L

    /** True when at least [intervalDays] days lie between [lastTime] and [now] (both in ms). */
    @JvmStatic
    fun isIntervalPassed(now: Long, lastTime: Long, intervalDays: Int): Boolean =
        now - lastTime >= intervalDays * 24 * 60 * 60_000L

    /** True when less than [intervalMinutes] minutes lie between [lastTime] and [now] (both in ms). */
    @JvmStatic
    fun isWithinInterval(now: Long, lastTime: Long, intervalMinutes: Int): Boolean =
        now - lastTime < intervalMinutes * 60_000L
}
