package unnamed

/** Hears whether something (e.g. a news feed) came to show. */
fun interface ResultListener {
    fun onResult(show: Boolean)
}

/** The news feed's result listener, as the detail pages name it. */
typealias SingleNewsRequestListener = ResultListener
