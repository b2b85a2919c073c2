package unnamed

/** Told when a popup goes away. */
interface PopupDismissListener {
    fun onDismiss()
}
