package unnamed

/** Hears that the user closed an ad. */
fun interface AdCloseCallback {
    fun onClose()
}
