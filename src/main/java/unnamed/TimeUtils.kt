package unnamed

import java.util.concurrent.TimeUnit

object TimeUtils {
    /** Whether at least [intervalDays] days have passed between [lastMillis] and [nowMillis]. */
    @JvmStatic
    fun isIntervalElapsed(nowMillis: Long, lastMillis: Long, intervalDays: Int): Boolean =
        nowMillis - lastMillis >= TimeUnit.DAYS.toMillis(intervalDays.toLong())
}
