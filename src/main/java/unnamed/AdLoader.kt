package unnamed

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle

/**
 * Loads the feed ads of the detail pages. No ad network serves this build, so every load is
 * an empty container and every listener hears that nothing came.
 */
class AdLoader private constructor() {

    fun loadAd(
        context: Context,
        pageId: String,
        position: String,
        channel: String,
        source: String,
        type: String,
        lifecycle: Lifecycle?,
        closeCallback: AdCloseCallback?
    ): View = FrameLayout(context)

    fun addListener(position: String, listener: ResultListener) {
        listener.onResult(false)
    }

    companion object {
        private val loader = AdLoader()

        @JvmStatic
        fun instance(): AdLoader = loader
    }
}
