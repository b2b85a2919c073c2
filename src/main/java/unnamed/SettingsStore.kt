/*
 * Reads and writes one integer id under a single fixed key in ConfigManager, with 0 as the getInt
 * default.
 */
package unnamed

object SettingsStore {
    @JvmField
    val storageKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    fun getSavedId(): Int {
        val mKV = ConfigManager.getInstance()
        return mKV.getInt(storageKey, 0)
    }

    fun saveId(id: Int) {
        val mKV = ConfigManager.getInstance()
        mKV.putInt(storageKey, id)
    }
}
