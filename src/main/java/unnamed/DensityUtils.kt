package unnamed

import android.content.Context

/** dp to px conversion. */
class DensityUtils {
    companion object {
        @JvmStatic
        fun dp2px(context: Context?, dp: Float): Int {
            val density = (context ?: return dp.toInt()).resources.displayMetrics.density
            return (dp * density + 0.5f).toInt()
        }
    }
}
