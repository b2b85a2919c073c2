package unnamed

/** Whether the device's text-to-speech engine is ready to speak Chinese. */
object TtsStatus {
    @Volatile
    @JvmStatic
    var isAvailable: Boolean = false
        private set

    @JvmStatic
    fun setAvailable(available: Boolean) {
        isAvailable = available
    }
}
