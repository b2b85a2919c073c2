package unnamed

import android.content.Context

/** Converts dp to pixels and reads the screen width. */
class DensityUtils {
    companion object {
        @JvmStatic
        fun dp2px(context: Context?, dp: Float): Int = dpToPx(context, dp)

        @JvmStatic
        fun dipToPx(context: Context?, dp: Float): Int = dpToPx(context, dp)

        @JvmStatic
        fun dpToPx(context: Context?, dp: Float): Int {
            val density = (context ?: com.dravato.main.app.QjMainApp.getContext())?.resources?.displayMetrics?.density ?: 1f
            return (dp * density + 0.5f).toInt()
        }

        @JvmStatic
        fun getScreenWidth(context: Context?): Int =
            (context ?: com.dravato.main.app.QjMainApp.getContext())?.resources?.displayMetrics?.widthPixels ?: 0
    }
}
