/*
 * Singleton view over upgrade preferences in PreferenceStore2.configStoreInstance, each stored
 * under a key produced by StringDecoder.decode. Properties and functions read or write the store
 * directly on each call, except the upgrade type, which is kept in cachedType after its first read
 * or write; list values travel as JSON through GsonHelper.
 */
package unnamed

import com.google.gson.reflect.TypeToken

class UpgradeSettings private constructor() {

    /**
     * Filled by getStoredType or setStoredType and never cleared here, so a change written to the
     * store elsewhere is not seen by upgradeType afterwards.
     */
    private var cachedType: UpgradeState? = null

    companion object {
        private var sInstance: UpgradeSettings? = null

        /**
         * Java sees this getter as instanceOf(); it simply delegates to getInstance.
         */
        @get:JvmName("instanceOf")
        val instance: UpgradeSettings get() = getInstance()

        @JvmStatic
        @Synchronized
        fun getInstance(): UpgradeSettings {
            return getOrCreateInstance()!!
        }

        fun getOrCreateInstance(): UpgradeSettings? {
            if (sInstance == null) {
                sInstance = UpgradeSettings()
            }
            return sInstance
        }
    }

    var upgradeType: UpgradeState?
        get() = getStoredType()
        set(value) {
            // Assigning null is ignored and keeps the stored type.
            if (value != null) setStoredType(value)
        }

    /**
     * Reads through getStoredTime, so it returns the same stored value as upgradeTime.
     */
    val upgradeVersion: String? get() = getStoredTime()

    var upgradeTime: String?
        get() = getStoredTime()
        set(value) {
            // null is stored as an empty string rather than removing the entry.
            setStoredTime(value ?: "")
        }

    var upgradeList: List<SelectItem>?
        get() = getStoredList()
        set(value) {
            setStoredList(value ?: emptyList())
        }

    private fun getStoredType(): UpgradeState? {
        if (cachedType == null) {
            val type = PreferenceStore2.configStoreInstance.getInt(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0
            )
            // 1 maps to PRIMARY, 2 to SECONDARY; anything else, including the default 0 for an
            // absent entry, to DEFAULT.
            cachedType = when (type) {
                1 -> UpgradeState.PRIMARY
                2 -> UpgradeState.SECONDARY
                else -> UpgradeState.DEFAULT
            }
        }
        return cachedType
    }

    private fun getStoredTime(): String? {
        return PreferenceStore2.configStoreInstance
            .getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    private fun getStoredList(): List<SelectItem>? {
        val gsonStr = PreferenceStore2.configStoreInstance
            .getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
        // Malformed JSON is logged and yields null instead of throwing.
        return try {
            GsonHelper.fromJson(gsonStr, object : TypeToken<List<SelectItem>>() {}.type)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun getIsUpdateForced(): Boolean = isUpdateForced()

    fun isUpdateForced(): Boolean {
        return PreferenceStore2.configStoreInstance
            .getBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
    }

    fun isIgnored(): Boolean {
        return PreferenceStore2.configStoreInstance
            .getBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
    }

    /**
     * Overwrites two string entries with empty strings; cachedType is left as is.
     */
    fun clearStoredUpgrade() {
        PreferenceStore2.configStoreInstance.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
        PreferenceStore2.configStoreInstance.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
    }

    private fun setStoredType(checked: UpgradeState) {
        // The cache is set before persisting, so upgradeType returns the new value at once without
        // reading the store.
        cachedType = checked
        PreferenceStore2.configStoreInstance
            .putInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), checked.getCode())
    }

    private fun setStoredTime(time: String) {
        PreferenceStore2.configStoreInstance
            .putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), time)
    }

    private fun setStoredList(list: List<SelectItem>) {
        PreferenceStore2.configStoreInstance.putString(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            GsonHelper.toJson(list)
        )
    }

    fun setDialogOpen(isOpen: Boolean) {
        PreferenceStore2.configStoreInstance
            .putBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), isOpen)
    }

    fun markUpdateNotified() {
        PreferenceStore2.configStoreInstance
            .putBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
    }
}
