package unnamed

/**
 * The app's server addresses. Every service is reached at the server that the system property
 * `stub.server` names (e.g. http://127.0.0.1:8080/); the Domain-Name header of a request tells
 * the server which service it is for. Without the property the address is this machine's port 80.
 */
object ConfigHolder {

    @JvmField
    val config = Config()

    val requestToken: String
        get() = config.baseUrl()

    val upgrade: String
        get() = config.baseUrl()

    class Config {
        fun baseUrl(): String {
            val url = System.getProperty("stub.server") ?: "http://127.0.0.1/"
            return if (url.endsWith("/")) url else "$url/"
        }
    }
}
