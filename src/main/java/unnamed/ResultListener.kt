package unnamed

/** Hears whether something (e.g. a news feed) came to show. */
fun interface ResultListener {
    fun onResult(show: Boolean)
}
