/*
 * Two marker symbols plus a saturating millisecond-to-nanosecond converter.
 */
package unnamed

object TimeSentinels {
    val REMOVED_TASK = TextSymbol("REMOVED_TASK")
    val CLOSED_EMPTY = TextSymbol("CLOSED_EMPTY")

    internal fun millisToNanos(millis: Long): Long {
        // Clamps overflow to Long.MAX_VALUE; 0 or negative gives 0, and 3 gives 3000000.
        return if (millis > 0L) {
            if (millis >= (Long.MAX_VALUE / 1_000_000L)) Long.MAX_VALUE else millis * 1_000_000L
        } else 0L
    }
}
