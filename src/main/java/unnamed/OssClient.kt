/*
 * Fetches objects over HTTP on a new worker thread per call. getObjectAsync and headObjectAsync
 * each give fetch a reader that sets request options and builds a result from the connection.
 * fetch opens the connection, runs the reader, checks the status and calls the callback once, on
 * that worker thread. FilePathUtils names a local file from a hash of a date and a name.
 */
package unnamed

import java.io.File
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.security.MessageDigest
import java.util.Date

/** The object storage client of the speech audio: fetches an object of a bucket over HTTP from the endpoint. */
class OssClient(private val endpoint: String) {

    fun getObjectAsync(request: GetObjectRequest, callback: OssCallback<GetObjectRequest, GetObjectResult>) {
        // The Range header is set before connection.inputStream, which connects; a partial answer
        // such as 206 still counts as success in fetch.
        fetch(request, callback, request.bucketName, request.objectKey) { connection ->
            request.range?.let { connection.setRequestProperty("Range", it.toString()) }
            GetObjectResult(connection.inputStream, connection.contentLengthLong, ObjectMetadata(connection))
        }
    }

    fun headObjectAsync(request: HeadObjectRequest, callback: OssCallback<HeadObjectRequest, HeadObjectResult>) {
        fetch(request, callback, request.bucketName, request.objectKey) { connection ->
            connection.requestMethod = "HEAD"
            HeadObjectResult(ObjectMetadata(connection))
        }
    }

    /** On a worker thread: asks for the object and hands the answer, or the failure, to the callback. */
    private fun <R, S> fetch(request: R, callback: OssCallback<R, S>, bucket: String?, key: String?, read: (HttpURLConnection) -> S) {
        Thread {
            var code = "-1"
            var connection: HttpURLConnection? = null
            try {
                // The address is plain concatenation: endpoint "E/", bucket "b" and key "k" give
                // "E/b/k", and a null bucket or key becomes the text "null".
                connection = URL(endpoint + bucket + "/" + key).openConnection() as HttpURLConnection
                // The reader runs before responseCode so that its request options are in place
                // before the connection is made.
                val result = read(connection)
                code = connection.responseCode.toString()
                // Any 2xx status succeeds; for a GET the open stream goes to the callback, since
                // nothing here closes or disconnects it.
                if (connection.responseCode / 100 == 2) {
                    callback.onSuccess2(request, result)
                    return@Thread
                }
            } catch (e: IOException) {
                // HttpURLConnection throws from inputStream on error statuses such as 404, so the
                // code is read again; if no connection exists or this also fails, it stays "-1".
                try {
                    code = connection?.responseCode?.toString() ?: code
                } catch (ignored: IOException) {
                }
            }
            // Key "a.mp3" with status 404 gives "object a.mp3 not fetched: 404", and both
            // exceptions carry it.
            val message = "object $key not fetched: $code"
            callback.onFailure2(request, ClientException(message), ServiceException(code, message))
        }.start()
    }
}

interface OssCallback<R, S> {
    fun onSuccess2(request: R?, result: S)

    fun onFailure2(request: R?, clientException: ClientException, serviceException: ServiceException)
}

class GetObjectRequest(val bucketName: String?, val objectKey: String?) {
    @JvmField
    var range: ByteRange? = null
    @JvmField
    var progressListener: ProgressListener? = null

    fun setRange(range: ByteRange) {
        this.range = range
    }

    fun setProgressListener2(listener: ProgressListener) {
        progressListener = listener
    }
}

class HeadObjectRequest(val bucketName: String?, val objectKey: String?)

class GetObjectResult(val inputStream: InputStream?, val contentLength: Long, val metadata: ObjectMetadata)

class HeadObjectResult(val metadata: ObjectMetadata)

class ObjectMetadata(connection: HttpURLConnection) {
    /**
     * A missing Last-Modified header gives 0, the epoch, and an unknown length gives -1.
     */
    val lastModified = Date(connection.lastModified)
    val size = connection.contentLengthLong
    val contentType: String? = connection.contentType
}

class ClientException(message: String?) : Exception(message)

class ServiceException(val errorCode: String?, val rawMessage: String?) : Exception(rawMessage) {
    val requestId: String? = null
    val hostId: String? = null
}

/** A download's progress listener: the bytes already saved and whom to tell. */
class ProgressListener(val savedSize: Long, val callback: DownloadCallback2?)

interface DownloadCallback2 {
    fun onSuccess2(result: GetObjectResult?, localPath: String)

    fun onFailure2(code: String?, message: String?)
}

interface ObjectInfoCallback {
    fun onSuccess2(request: HeadObjectRequest?, result: HeadObjectResult)

    fun onFailure2(code: String?, message: String?)
}

object FilePathUtils {
    /** The temporary file a download is written to: the folder and the MD5 of its date and name. */
    @JvmStatic
    fun getFilePathMd5(localPath: String, lastModified: String, fileName: String): String {
        // The name is the lowercase hex MD5 of the date followed by the name, 32 characters, so
        // the same pair always maps to the same file; byte 10 formats as "0a".
        val digest = MessageDigest.getInstance("MD5").digest((lastModified + fileName).toByteArray())
        return File(localPath, digest.joinToString("") { "%02x".format(it) }).path
    }
}
