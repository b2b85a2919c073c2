/*
 * Static helpers for Android UI and connectivity: a dp-to-pixel conversion, a mapping from a theme
 * name to one of three style resources, and a network check. Each tolerates a null context and
 * then returns a fallback instead of failing.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager

class AppUtils {
    companion object {
        @JvmStatic
        fun dpToPx(context: Context?, dp: Int): Int {
            // Stays 0 when the context or its metrics are missing, which makes every result 0.
            var density = 0.0f
            if (context != null) {
                val displayMetrics = context.resources?.displayMetrics
                if (displayMetrics != null) {
                    density = displayMetrics.density
                }
            }
            // Rounds half away from zero: with density 2.75, dp 3 gives 8.25 + 0.5 = 8.75, so 8,
            // and dp -3 gives -8.75, so -8.
            val sign = if (dp >= 0) 1 else -1
            return (dp * density + sign * 0.5f).toInt()
        }

        @JvmStatic
        fun getThemeResId(theme: String): Int {
            return when {
                // Any theme string matching neither decoded name falls through to theme_red.
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) == theme -> R.style.theme_black
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) == theme -> R.style.theme_white
                else -> R.style.theme_red
            }
        }

        @JvmStatic
        fun isNetworkAvailable(context: Context?): Boolean {
            if (context == null) return false
            // The service is first looked up by a decoded name and, if that gives null, by class.
            val cm = (context.getSystemService(StringDecoder.decode(byteArrayOf(), byteArrayOf())) ?: context.getSystemService(ConnectivityManager::class.java)) as ConnectivityManager
            // A null activeNetworkInfo or any exception counts as no network.
            return try {
                cm.activeNetworkInfo?.isAvailable ?: false
            } catch (e: Exception) {
                false
            }
        }
    }
}
