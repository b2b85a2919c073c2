package unnamed

import com.google.gson.reflect.TypeToken

class UpgradeSettings private constructor() {

    private var upgradeType: UpgradeState? = null
    private var upgradeTime: String? = null
    private var upgradeList: List<SelectItem>? = null

    companion object {
        private var instance: UpgradeSettings? = null

        @Synchronized
        fun getInstance(): UpgradeSettings {
            return getOrCreateInstance()!!
        }

        fun getOrCreateInstance(): UpgradeSettings? {
            if (instance == null) {
                instance = UpgradeSettings()
            }
            return instance
        }
    }

    fun getUpgradeType(): UpgradeState? {
        if (upgradeType == null) {
            val type = PreferenceStore2.configStoreInstance.getInt(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0
            )
            upgradeType = when (type) {
                1 -> UpgradeState.PRIMARY
                2 -> UpgradeState.SECONDARY
                else -> UpgradeState.DEFAULT
            }
        }
        return upgradeType
    }

    fun getUpgradeVersion(): String? {
        return PreferenceStore2.configStoreInstance
            .getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    fun getUpgradeList(): List<SelectItem>? {
        val gsonStr = PreferenceStore2.configStoreInstance
            .getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
        return try {
            GsonHelper.fromJson(gsonStr, object : TypeToken<List<SelectItem>>() {}.type)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun isUpdateForced(): Boolean {
        return PreferenceStore2.configStoreInstance
            .getBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
    }

    fun isIgnored(): Boolean {
        return PreferenceStore2.configStoreInstance
            .getBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
    }

    fun clearStoredUpgrade() {
        PreferenceStore2.configStoreInstance.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
        PreferenceStore2.configStoreInstance.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
    }

    fun setUpgradeType(checked: UpgradeState) {
        upgradeType = checked
        PreferenceStore2.configStoreInstance
            .putInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), checked.getCode())
    }

    fun setUpgradeTime(time: String) {
        upgradeTime = time
        PreferenceStore2.configStoreInstance
            .putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), time)
    }

    fun setUpgradeList(list: List<SelectItem>) {
        upgradeList = list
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
