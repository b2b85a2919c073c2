/*
 * Passes string reads and writes to the store MmkvCache returns, through one shared instance
 * created when the class loads.
 */
package unnamed


/** The app's shared settings store. */
class SpHelper private constructor() {
    fun putString(key: String, value: String?) {
        MmkvCache.getStore().putString(key, value)
    }

    fun getString(key: String, defValue: String?): String? = MmkvCache.getStore().getString(key, defValue)

    companion object {
        private val instance = SpHelper()

        @JvmStatic
        fun getInstance(): SpHelper = instance
    }
}
