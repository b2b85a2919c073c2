package unnamed

import android.app.Activity

/** The height the page's content may take: the window's content area, or the screen less the status bar. */
object WindowHeightUtils {
    @JvmStatic
    fun getAvailableContentHeight(activity: Activity): Int {
        val content = activity.findViewById<android.view.View>(android.R.id.content)
        if (content != null && content.height > 0) return content.height
        val res = activity.resources
        val id = res.getIdentifier("status_bar_height", "dimen", "android")
        return res.displayMetrics.heightPixels - if (id > 0) res.getDimensionPixelSize(id) else 0
    }
}
