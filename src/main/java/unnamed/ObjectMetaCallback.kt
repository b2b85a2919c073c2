/*
 * Adapts HEAD-object replies to an ObjectInfoCallback. On success it logs the object's size and
 * content type and posts the result to the main thread. On failure it logs the client and service
 * details, then posts a single error report: the client exception with code "400" first, otherwise
 * the service error code and raw message. TAG and post come from AudioOssManager's companion.
 */
package unnamed

import android.util.Log
import unnamed.AudioOssManager.Companion.TAG
import unnamed.AudioOssManager.Companion.post

class ObjectMetaCallback(private val callback: ObjectInfoCallback?) : OssCallback<HeadObjectRequest, HeadObjectResult> {
    override fun onSuccess2(request: HeadObjectRequest?, result: HeadObjectResult) {
        Log.d(TAG, "$TAG->onSuccess()")
        // If reading the metadata throws, the error is only logged and the callback is never
        // invoked.
        try {
            Log.d(
                TAG,
                TAG + "->headObject->object Size: " + result.metadata.size
            )
            Log.d(
                TAG,
                TAG + "->headObject->object Content Type: " + result.metadata.contentType
            )
            post { callback?.onSuccess2(request, result) }
        } catch (e: Exception) {
            Log.d(TAG, "$TAG->onSuccess()->error: " + e.message)
            e.printStackTrace()
        }
    }

    override fun onFailure2(
        request: HeadObjectRequest?,
        clientException: ClientException,
        serviceException: ServiceException
    ) {
        Log.d(TAG, "$TAG->onFailure()")
        clientException.printStackTrace()
        Log.d(
            TAG,
            "$TAG->ErrorCode:" + serviceException.errorCode
        )
        Log.d(
            TAG,
            "$TAG->RequestId:" + serviceException.requestId
        )
        Log.d(TAG, "$TAG->HostId:" + serviceException.hostId)
        Log.d(
            TAG,
            "$TAG->RawMessage:" + serviceException.rawMessage
        )
        // The report is posted so the callback runs on the main looper, like AudioOssManager's
        // download callbacks.
        post {
            if (clientException != null) {
                // 本地异常，如网络异常等。
                Logger.log(
                    TAG,
                    "$TAG->onFailure():" + clientException.message
                )
                if (callback != null) {
                    callback.onFailure2(
                        "400",
                        clientException.message
                    )
                    // Returning here keeps the service branch from sending a second failure call.
                    return@post
                }
            }
            if (serviceException != null) {
                // 服务异常。
                Logger.log(
                    TAG,
                    "$TAG->onFailure():" + serviceException.message
                )
                if (callback != null) {
                    callback.onFailure2(
                        serviceException.errorCode,
                        serviceException.rawMessage
                    )
                }
            }
        }
    }
}
