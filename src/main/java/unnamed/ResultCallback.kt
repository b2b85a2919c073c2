package unnamed

/** The end of a dialog or ad flow: whether it went through. */
interface ResultCallback {
    fun onResult(isSuccess: Boolean): Unit {
        onFinished(isSuccess)
    }

    /** The same end under the name some flows use; implement one of the two. */
    fun onFinished(success: Boolean): Unit {
        onResult(success)
    }
}
