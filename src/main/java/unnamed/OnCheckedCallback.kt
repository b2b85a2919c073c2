package unnamed

/** A voice settings switch turned on or off. */
fun interface OnCheckedCallback {
    fun onChecked(isChecked: Boolean)
}
