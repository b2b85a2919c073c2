package unnamed

import android.content.Context

/** Converts dp to pixels. */
object ScreenUtils {
    @JvmStatic
    fun dp2px(context: Context, dp: Float): Int = DensityUtils.dpToPx(context, dp)
}
