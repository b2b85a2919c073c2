/*
 * Opens a web page through PageRouter using the application context. openPage puts the url, the
 * title and display flags under encoded keys into a Bundle and starts an encoded route. openUrl
 * passes an encoded path along with its default flags. openUrlWithTitle is a shorthand for
 * openUrl.
 */
package unnamed

import android.os.Bundle

class WebPageLauncher {


    companion object {
        @JvmStatic
        fun openPage(
            path: String?,
            url: String?,
            title: String?,
            isShowTitle: Boolean,
            isFullScreen: Boolean
        ) {
            val bundle = Bundle().apply {
                // Each key comes from StringEncoder, so the receiving page must read these same
                // keys.
                putString(StringEncoder.decode(byteArrayOf(), byteArrayOf()), url)
                putString(StringEncoder.decode(byteArrayOf(), byteArrayOf()), title)
                putBoolean(StringEncoder.decode(byteArrayOf(), byteArrayOf()), false)
                putBoolean(StringEncoder.decode(byteArrayOf(), byteArrayOf()), true)
                // Only the full-screen flag comes from the caller; the other two booleans are
                // fixed.
                putBoolean(StringEncoder.decode(byteArrayOf(), byteArrayOf()), isFullScreen)
            }
            PageRouter.startPage(
                ApplicationContext.instance.context,
                StringEncoder.decode(byteArrayOf(), byteArrayOf()),
                bundle
            )
        }

        @JvmStatic
        @JvmOverloads
        fun openUrl(url: String, title: String, isShowTitle: Boolean = true, isFullScreen: Boolean = false) {
            // By default the title is shown and the page is not full screen.
            openPage(StringEncoder.decode(byteArrayOf(), byteArrayOf()), url, title, isShowTitle, isFullScreen)
        }

        @JvmOverloads
        @JvmStatic
        fun openUrlWithTitle(url: String, title: String) {
            // Relies on openUrl's defaults: isShowTitle true, isFullScreen false.
            openUrl(url, title)
        }
    }
}
