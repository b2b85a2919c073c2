/*
 * Gives milliseconds from monotonic System.nanoTime, not wall-clock time.
 */
package unnamed

object NanoTimeClock : TimestampSource() {
    override fun getTimeMillis(): Long = System.nanoTime() / 1000000
}
