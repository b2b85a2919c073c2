package unnamed

/** The end of a dialog or ad flow: whether it went through. */
interface ResultCallback {
    fun onResult(isSuccess: Boolean)

    /** The end of an upload: whether it went through and where the file is. */
    fun onResult(isSuccess: Boolean, path: String?) = onResult(isSuccess)
}
