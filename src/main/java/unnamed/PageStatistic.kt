package unnamed

/** Hands a page's id and the element acted on to the statistic call that records them. */
object PageStatistic {
    @JvmStatic
    fun track(pageId: String?, element: String?, record: (String?, String?) -> Unit) {
        try {
            record(pageId, element)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
