package unnamed

object NanoTimeClock : TimestampSource() {
    override fun getTimeMillis(): Long = System.nanoTime()
}
