/*
 * Observer of OkHttp traffic. It receives each request and its body as text, and the outcome
 * through onFailure or onResponse, each carrying chainMs, the status code, the headers as text,
 * the segments, the message and the response URL.
 */
package unnamed

import okhttp3.MediaType
import okhttp3.Request

/** Hears the requests and answers of the HTTP client. */
interface NetworkEventListener {
    fun onRequest(request: Request)

    fun onRequestBody(request: Request, bodyString: String)

    fun onFailure(
        chainMs: Long, isSuccessful: Boolean, code: Int, headers: String,
        segments: MutableList<String>, message: String, responseUrl: String
    )

    fun onResponse(
        chainMs: Long, isSuccessful: Boolean, code: Int, headers: String, contentType: MediaType?,
        bodyString: String?, segments: MutableList<String>, message: String, responseUrl: String
    )
}
