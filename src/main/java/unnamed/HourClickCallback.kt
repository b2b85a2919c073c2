package unnamed

/** A tap on the hour at this index of a 24-hour list. */
fun interface HourClickCallback {
    fun onHourClick(index: Int)
}

/** The 24-hour adapter's callback: its holders report taps to it. */
interface Hour24ItemCallback : HourClickCallback

/** The 24-hour callback as the home page's two-day row names it: a tap selects the hour. */
interface HourSelectListener : Hour24ItemCallback {
    fun onHourSelected(position: Int)

    override fun onHourClick(index: Int) = onHourSelected(index)
}
