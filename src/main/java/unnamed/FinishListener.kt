package unnamed

/** Told when a request is over, and whether it succeeded. */
interface FinishListener {
    fun onFinish(success: Boolean)
}
