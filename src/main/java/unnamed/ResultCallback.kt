package unnamed

/** The end of a dialog or ad flow: whether it went through. */
interface ResultCallback {
    fun onResult(isSuccess: Boolean): Unit {
        onFinished(isSuccess)
    }

    /** The end under the name some popup tasks override: onResult's callers reach it through onResult. */
    fun onFinished(success: Boolean): Unit {
    }

    /** The end of an upload: whether it went through and where the file is. */
    fun onResult(isSuccess: Boolean, path: String?) = onResult(isSuccess)
}
