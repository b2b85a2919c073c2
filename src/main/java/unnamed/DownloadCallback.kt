package unnamed

interface DownloadCallback {
    fun onResult(isSuccess: Boolean)
    fun progress(currentOffset: Long, totalLength: Long)
    fun taskStart()
}
