package unnamed

/** The app's key-value store under the name some callers use; it is [PreferenceStore2]. */
object PreferenceStore {
    @JvmStatic
    fun getInstance(): PreferenceStore2 = PreferenceStore2.getInstance()
}
