package unnamed

/** Told when a popup comes up. */
interface PopupShowListener {
    fun onShow()
}
