package unnamed

/** Told when a dialog has closed. */
fun interface DialogListener2 {
    fun onDismiss()
}
