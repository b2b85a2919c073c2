package unnamed

/** Hands a page's statistics event to its listener; records nothing itself. */
object StatHelper {
    /** Hears the event: its name and the page it came from. */
    fun interface Listener {
        fun onStat(name: String?, value: String?)
    }

    @JvmStatic
    fun track(pageId: String?, name: String?, listener: Listener?) {
        listener?.onStat(name, pageId)
    }
}
