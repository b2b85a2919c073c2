package unnamed

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle

/**
 * Makes the news feed that closes the detail pages. No feed or ad network serves this build:
 * the feed is an empty container and its observers hear that no news came.
 */
class NewsAdManager private constructor() {

    fun createFeedView(
        context: Context,
        pageId: String,
        position: String,
        channel: String,
        source: String,
        type: String,
        lifecycle: Lifecycle?,
        callback: NewsAdCallback?
    ): View = FrameLayout(context)

    fun observeNews(position: String, listener: NewsRequestListener) {
        listener.onResult(false)
    }

    companion object {
        private val manager = NewsAdManager()

        @JvmStatic
        fun instance(): NewsAdManager = manager
    }
}
