package unnamed

/** Told when a popup, picker or dialog goes away. */
interface DismissListener {
    fun onDismiss()
}
