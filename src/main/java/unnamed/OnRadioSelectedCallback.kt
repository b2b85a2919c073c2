package unnamed

/** One of the voice settings' exclusive choices was picked. */
fun interface OnRadioSelectedCallback {
    fun onSelected()
}
