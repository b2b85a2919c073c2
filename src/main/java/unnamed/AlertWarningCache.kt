package unnamed

/** The weather alerts last received for each area code (JSON), kept in the app's key-value store. */
object AlertWarningCache {
    private const val PREFIX = "alerts_"

    @JvmStatic
    fun saveAlerts(areaCode: String?, json: String?) {
        if (areaCode.isNullOrEmpty()) return
        MmkvCache.getStore().putString(PREFIX + areaCode, json ?: "")
    }

    fun save(areaCode: String?, json: String?) = saveAlerts(areaCode, json)

    fun get(areaCode: String?): String? = getAlerts(areaCode)

    @JvmStatic
    fun getAlerts(areaCode: String?): String? =
        if (areaCode.isNullOrEmpty()) null else MmkvCache.getStore().getString(PREFIX + areaCode, null)
}
