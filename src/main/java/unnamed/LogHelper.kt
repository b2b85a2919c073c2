package unnamed

/** Debug log lines of the voice detail page. */
object LogHelper {
    fun log(tag: String?, message: String?) {
        Logger2.info(tag ?: "", message ?: "")
    }
}
