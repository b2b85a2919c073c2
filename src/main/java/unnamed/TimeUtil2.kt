package unnamed

/** Time-interval checks. */
object TimeUtil2 {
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
