package unnamed

/** Told whether a request finished well. */
fun interface FinishListener {
    fun onFinish(success: Boolean)
}
