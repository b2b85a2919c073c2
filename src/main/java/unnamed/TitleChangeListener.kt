package unnamed

/** Hears the name of the index a page's tabs moved to. */
fun interface TitleChangeListener {
    fun onTitleChanged(title: String)
}
