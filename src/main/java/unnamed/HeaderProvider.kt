package unnamed

/**
 * The extra request headers that some calls pass along with their query; the common headers
 * (content type, token) are added by the app's interceptors, so none are added here.
 */
class HeaderProvider private constructor() {
    fun headers(): Map<String, String> = HashMap()

    fun getHeaders(): Map<String, String> = headers()

    companion object {
        private val holder = HeaderProvider()

        @JvmStatic
        fun getInstance(): HeaderProvider = holder

        fun provider(): HeaderProvider = holder
    }

    /** The one provider, under the name some Java callers use. */
    object Holder {
        @JvmStatic
        fun getInstance(): HeaderProvider = HeaderProvider.getInstance()
    }
}
