package unnamed

/** Counts a list's scrolls: per page and element, today's count and this hour's, handed to the reporter. */
object ScrollStatisticHelper {
    /** Per page and element: the hour of the last scroll, that day's count and that hour's count. */
    private val counts = HashMap<String, Triple<Long, Int, Int>>()

    fun scrolled(pageId: String, element: String, report: (String, Int) -> Unit) {
        val hour = System.currentTimeMillis() / 3_600_000
        val key = "$pageId/$element"
        val day = counts[key]
        val count = if (day != null && day.first / 24 == hour / 24) day.second + 1 else 1
        val hourCount = if (day != null && day.first == hour) day.third + 1 else 1
        counts[key] = Triple(hour, count, hourCount)
        report(count.toString(), hourCount)
    }
}
