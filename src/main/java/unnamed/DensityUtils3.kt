/*
 * Another set of density helpers, all passing on to DensityUtils.dpToPx or to the display metrics.
 * The screen-size getters that take a nullable context return 0 for null instead of throwing, and
 * dpToPxSize puts a floor of one pixel under non-zero sizes.
 */
package unnamed

import android.content.Context

/** Screen size and dp/px conversion. */
class DensityUtils3 {
    companion object {
        @JvmStatic
        fun getScreenWidth(context: Context?): Int = if (context == null) 0 else DensityUtils.getScreenWidth(context)

        @JvmStatic
        fun dpToPxValue(context: Context, dp: Int): Int = DensityUtils.dpToPx(context, dp.toFloat())

        @JvmStatic
        fun screenWidth(activity: android.app.Activity): Int = getScreenWidth(activity)

        @JvmStatic
        fun getScreenHeight(context: Context?): Int = context?.resources?.displayMetrics?.heightPixels ?: 0

        @JvmStatic
        fun width(context: Context): Int = getScreenWidth(context)

        @JvmStatic
        fun dipToPx(context: Context, dp: Float): Int = dpToPx(context, dp)

        @JvmStatic
        fun dpToPx(context: Context, dp: Float): Int = DensityUtils.dpToPx(context, dp)

        @JvmStatic
        fun dpToPx(context: Context, dp: Int): Int = dpToPx(context, dp.toFloat())

        @JvmStatic
        fun dp2px(context: Context, dp: Float): Int = dpToPx(context, dp)

        @JvmStatic
        fun dip2px(context: Context, dp: Float): Int = dpToPx(context, dp)

        @JvmStatic
        fun dp2px(context: Context, dp: Int): Int = dpToPx(context, dp.toFloat())

        @JvmStatic
        fun dipToPx(context: Context, dp: Int): Int = dpToPx(context, dp.toFloat())

        /** Like dpToPx, but at least one pixel for a non-zero size (thin dividers). */
        @JvmStatic
        fun dpToPxSize(context: Context, dp: Float): Int {
            val px = dpToPx(context, dp)
            // A size that would truncate to 0 becomes 1: 0.1 dp at density 2 gives 0.2 + 0.5 =
            // 0.7, which truncates to 0, so 1 is returned; -0.1 dp also truncates to 0 and becomes
            // 1.
            return if (px == 0 && dp != 0f) 1 else px
        }
    }

    /** The same conversions under the name some holders reach them by. */
    object ScreenUtils {
        @JvmStatic
        fun dpToPx(context: Context, dp: Float): Int = DensityUtils.dpToPx(context, dp)
    }
}
