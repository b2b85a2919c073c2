package unnamed

/** Counts a list's scrolls: per page and element, today's count and this hour's, handed to the reporter. */
object ScrollStatisticHelper {
    private val counts = HashMap<String, Pair<Long, Int>>()

    fun scrolled(pageId: String, element: String, report: (String, Int) -> Unit) {
        val hour = System.currentTimeMillis() / 3_600_000
        val key = "$pageId/$element"
        val day = counts[key]
        val count = if (day != null && day.first / 24 == hour / 24) day.second + 1 else 1
        counts[key] = Pair(hour, count)
        report(count.toString(), if (day != null && day.first == hour) count else 1)
    }
}
