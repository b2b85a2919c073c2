package unnamed

/** The end of a dialog or ad flow: whether it went through. */
interface ResultCallback {
    fun onResult(isSuccess: Boolean)
}
