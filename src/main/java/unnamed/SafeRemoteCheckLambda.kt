/*
 * Calls the remote check endpoint of ApiService and passes its success flag to the callback.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

internal class SafeRemoteCheckLambda(
    private val callback: SuccessCallback
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            coroutineScope {
                val client = RetrofitHolder.RetrofitManager.getInstance().getRetrofit()
                val resp =
                    client?.create(ApiService::class.java)?.checkRemote()
                if (resp == null) {
                    callback.onSuccess(false)
                } else {
                    callback.onSuccess(resp.isSuccess())
                }
            }
        } catch (e: Exception) {
            // Any exception, including one thrown by the request, also reports false.
            e.printStackTrace()
            callback.onSuccess(false)
        }
    }
}
