package unnamed

/** Counts a list's scrolls: per page and element, today's count and this hour's, handed to the reporter. */
object ScrollStatisticHelper {
    private val counts = HashMap<String, Pair<Long, Int>>()
    private val hourCounts = HashMap<String, Int>()

    fun scrolled(pageId: String, element: String, report: (String, Int) -> Unit) {
        val hour = System.currentTimeMillis() / 3_600_000
        val key = "$pageId/$element"
        val day = counts[key]
        val count = if (day != null && day.first / 24 == hour / 24) day.second + 1 else 1
        counts[key] = Pair(hour, count)
        val hourCount = if (day != null && day.first == hour) (hourCounts[key] ?: 0) + 1 else 1
        hourCounts[key] = hourCount
        report(count.toString(), hourCount)
    }
}
