package unnamed

/** A tap on the hour at this index of a 24-hour list. */
fun interface HourClickCallback {
    fun onHourClick(index: Int)
}

/** The 24-hour adapter's callback: its holders report taps to it. */
interface Hour24ItemCallback : HourClickCallback
