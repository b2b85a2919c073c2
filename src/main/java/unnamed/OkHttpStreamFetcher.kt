/*
 * Glide DataFetcher that loads a GlideUrl through an OkHttp Call.Factory. loadData builds the
 * request with the URL's headers and enqueues it, and the callback hands Glide either the body
 * stream or an error. cancel aborts the call, and cleanup closes the stored response.
 */
package unnamed

import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.HttpException
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.model.GlideUrl
import java.io.IOException
import java.io.InputStream
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response

/** Fetches the stream of a Glide URL with OkHttp. */
class OkHttpStreamFetcher(private val client: Call.Factory, private val url: GlideUrl) : DataFetcher<InputStream> {
    /**
     * The field is volatile because cancel may run on a different thread from the one that set the
     * call in loadData.
     */
    @Volatile
    private var call: Call? = null
    private var response: Response? = null

    override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in InputStream>) {
        val builder = Request.Builder().url(url.toStringUrl())
        url.headers.forEach { (key, value) -> builder.addHeader(key, value) }
        call = client.newCall(builder.build()).also {
            it.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) = callback.onLoadFailed(e)

                override fun onResponse(call: Call, response: Response) {
                    this@OkHttpStreamFetcher.response = response
                    val body = response.body
                    // A non-success status or a missing body is reported as a Glide HttpException
                    // carrying the message and the code, for example 404.
                    if (response.isSuccessful && body != null) {
                        callback.onDataReady(body.byteStream())
                    } else {
                        callback.onLoadFailed(HttpException(response.message, response.code))
                    }
                }
            })
        }
    }

    override fun cleanup() {
        // Closing the response releases the body stream and its connection. Nothing happens if no
        // response has arrived.
        response?.close()
    }

    override fun cancel() {
        call?.cancel()
    }

    override fun getDataClass(): Class<InputStream> = InputStream::class.java

    override fun getDataSource(): DataSource = DataSource.REMOTE
}
