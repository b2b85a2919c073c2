package unnamed

/** The bridge's functions by the name a page calls them. */
object JsFunctionRegistry {
    private val handlers: Map<String, JsBridgeHandler> = mapOf(
        "storageGet" to StorageGetHandler(),
        "storageSet" to StorageSetHandler(),
        "getUserInfo" to GetUserInfoHandler(),
        "hotInfoRead" to HotInfoBridge(),
    )

    @JvmStatic
    fun find(function: String?): JsBridgeHandler? = handlers[function]
}
