/*
 * Implements NetworkEventListener with empty request, response, failure and body callbacks, so
 * events reach it and are dropped. Its companion holds decoded string constants and a system
 * property read once at class load. It also holds three zero-length string arrays and a per-thread
 * counter.
 */
package unnamed

import okhttp3.MediaType
import okhttp3.Request

class NetworkListenerImpl : NetworkEventListener {

    companion object {
        @JvmField
        val headerName = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        @JvmField
        val traceTag = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        @JvmField
        val clientLabel = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        @JvmField
        val cookieName = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        @JvmField
        val storedKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        @JvmField
        val entryKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        @JvmField
        val prefixText = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        @JvmField
        val logTag = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        @JvmField
        val failureText = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        @JvmField
        val hostName = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        @JvmField
        val partName = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        @JvmField
        val filterKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        @JvmField
        val payloadKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        @JvmField
        val actionName = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        /**
         * Read once when the companion initializes; doubledProperty is this value joined to
         * itself.
         */
        @JvmField
        val systemProperty = System.getProperty(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        @JvmField
        val doubledProperty = systemProperty + systemProperty


        /**
         * Each of these arrays has length 0, so it holds no entries and any index access throws.
         */
        @JvmField
        val headerValues = arrayOfNulls<String>(0)
        @JvmField
        val pathParts = arrayOfNulls<String>(0)
        @JvmField
        val tagList = arrayOfNulls<String>(0)

        /**
         * Each thread gets its own Int, which starts at 0 on first access through initialValue.
         */
        @JvmField
        val callDepth = object : ThreadLocal<Int>() {
            override fun initialValue(): Int {
                return 0
            }
        }
    }

    /**
     * Empty body: requests pass through with no logging or changes.
     */
    override fun onRequest(request: Request) {
    }

    /**
     * Failure details, including the timing, code, segments and URL, are accepted and ignored.
     */
    override fun onFailure(
        chainMs: Long,
        isSuccessful: Boolean,
        code: Int,
        headers: String,
        segments: MutableList<String>,
        message: String,
        responseUrl: String
    ) {
    }

    /**
     * The response metadata and body text are received but not stored or inspected.
     */
    override fun onResponse(
        chainMs: Long,
        isSuccessful: Boolean,
        code: Int,
        headers: String,
        contentType: MediaType?,
        bodyString: String?,
        segments: MutableList<String>,
        message: String,
        responseUrl: String
    ) {
    }


    /**
     * Receives the request together with its body text and does nothing with either.
     */
    override fun onRequestBody(
        request: Request, bodyString: String
    ) {
    }

}
