/*
 * Builds a per-device image folder path, keyed by the stored device id.
 */
package unnamed

import kotlin.jvm.JvmStatic

class ImagePaths {
    companion object {
        @JvmStatic
        fun getImageFolder(): String {
            return "com.weather.images/${PercentStore.getDeviceId()}/"
        }
    }
}
