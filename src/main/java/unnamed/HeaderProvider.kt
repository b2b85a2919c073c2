package unnamed

/**
 * The extra request headers that some calls pass along with their query; the common headers
 * (content type, token) are added by the app's interceptors, so none are added here.
 */
class HeaderProvider private constructor() {
    fun headers(): Map<String, String> = HashMap()

    fun getHeaders(): Map<String, String> = headers()

    /** The extra query parameters of a request: none beyond what the interceptors add. */
    fun getRequestParams(): Map<String, String> = HashMap()

    /** Lets callers that write HeaderProvider.instance() reach the same provider. */
    operator fun invoke(): HeaderProvider = this

    companion object {
        private val holder = HeaderProvider()

        @JvmStatic
        fun getInstance(): HeaderProvider = holder

        fun provider(): HeaderProvider = holder

        @get:JvmName("instance")
        @JvmStatic
        val instance: HeaderProvider
            get() = holder
    }

    /** The one provider, under the name some Java callers use. */
    object Holder {
        @JvmStatic
        fun getInstance(): HeaderProvider = HeaderProvider.getInstance()
    }
}
