package unnamed

import com.jalriria.ossservice.data.OsUrlEntity

/** The audio segments of a spoken forecast once downloaded, or the failure. */
interface VoiceDownloadListener {
    fun onSuccess(speechMergeList: List<OsUrlEntity>?) {}

    fun onMergeList(mergeList: List<OsUrlEntity>?) {}

    fun onFailure(msg: String?) {}

    fun onUrl(url: String?) {}
}
