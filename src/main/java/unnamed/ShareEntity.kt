package unnamed

import android.app.Activity
import android.graphics.Bitmap

/**
 * One share: the page it starts from, the platform (1 WeChat friend, 2 WeChat moments, 3 WeChat favourite,
 * 4 QZone, 5 QQ), what is shared (an image file or a bitmap, or a web page) and who hears the outcome.
 */
class ShareEntity(
    var activity: Activity? = null,
    var platform: Int = 0,
    var shareListener: ShareCallback? = null,
    var filePath: String? = null,
    var bitmap: Bitmap? = null,
    var title: String? = null,
    var description: String? = null,
    var url: String? = null,
    var webThumb: Bitmap? = null
) {
    val imagePath: String?
        get() = filePath

    fun setShareType(shareType: Int) {
        platform = shareType
    }

    fun setCallback(callback: ShareCallback?) {
        shareListener = callback
    }
}
