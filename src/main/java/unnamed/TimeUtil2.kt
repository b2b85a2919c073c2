package unnamed

/** Time-interval checks. */
object TimeUtil2 {
    /** True when at least [intervalMinutes] minutes lie between [lastTime] and [now] (both in ms). */
    @JvmStatic
    fun isIntervalElapsed(now: Long, lastTime: Long, intervalMinutes: Int): Boolean =
        now - lastTime >= intervalMinutes * 60_000L
}
