/*
 * Download listener where finishing and cancelling default to onResult, with a cancel reported as
 * failure.
 */
package unnamed

interface DownloadCallback {
    fun onResult(isSuccess: Boolean)
    fun progress(currentOffset: Long, totalLength: Long)
    fun taskStart()
    fun onFinished(isSuccess: Boolean) = onResult(isSuccess)
    fun onCanceled() = onResult(false)
}
