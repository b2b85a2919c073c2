package unnamed

/** Whether the weather module's first dialog was dismissed, so its pages may go on. */
object PayContext {
    private var ready = false

    @JvmStatic
    fun isReady(): Boolean = ready

    @JvmStatic
    fun setReady(value: Boolean) {
        ready = value
    }
}
