/*
 * Passes dp conversion and screen width on to DensityUtils, and reads screen height and status-bar
 * height from the context's resources.
 */
package unnamed

import android.content.Context

/** Screen size, status bar height and dp/px conversion. */
object ScreenUtils {
    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Int = DensityUtils.dpToPx(context, dp)

    @JvmStatic
    fun dp2px(context: Context, dp: Float): Int = dpToPx(context, dp)

    @JvmStatic
    fun getScreenWidth(context: Context): Int = DensityUtils.getScreenWidth(context)

    @JvmStatic
    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels

    @JvmStatic
    fun getStatusBarHeight(context: Context): Int {
        // getIdentifier returns 0 when the framework has no such dimension. In that case the
        // height is reported as 0 and no lookup is attempted.
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }
}
