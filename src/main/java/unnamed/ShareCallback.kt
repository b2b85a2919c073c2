package unnamed

/** What becomes of one share: started, done, cancelled or failed, on the platform it went to. */
interface ShareCallback {
    fun onStart(shareType: Int)

    fun onResult(shareType: Int)

    fun onError(shareType: Int, throwable: Throwable?)

    fun onCancel(shareType: Int)
}
