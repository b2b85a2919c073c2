/*
 * Converts dp to pixels with the context's display density and reads screen width from the display
 * metrics, under many names and overloads. Every Int-returning dp variant ends in the Float
 * dpToPx, except dpToPxRounded, which rounds the unrounded float instead. The nested ScreenUtils
 * object and DensityConverter.dpToPx call the same companion conversion, so they give the same
 * results.
 */
package unnamed

import android.content.Context

/** dp/px conversion and screen width, under the several names the screens call them by. */
class DensityUtils {
    companion object {
        /**
         * Adds 0.5 and then truncates toward zero, which rounds positive values half up: 1.3 dp at
         * density 2.625 gives 3.4125 + 0.5 = 3.9125, so 3 px.
         */
        @JvmStatic
        fun dpToPx(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

        @JvmStatic
        fun dpToPx(context: Context, dp: Int): Int = dpToPx(context, dp.toFloat())

        @JvmStatic
        fun dpToPx(context: Context, dp: Double): Int = dpToPx(context, dp.toFloat())

        @JvmStatic
        fun dp2px(context: Context, dp: Float): Int = dpToPx(context, dp)

        @JvmStatic
        fun dp2px(context: Context, dp: Int): Int = dpToPx(context, dp.toFloat())

        @JvmStatic
        fun dp2px(context: Context, dp: Double): Int = dpToPx(context, dp.toFloat())

        @JvmStatic
        fun dp2pxFloat(context: Context, dp: Float): Float = dp * context.resources.displayMetrics.density

        @JvmStatic
        fun dip2px(context: Context, dp: Float): Int = dpToPx(context, dp)

        @JvmStatic
        fun dipToPx(context: Context, dp: Float): Int = dpToPx(context, dp)

        /**
         * Math.round agrees with dpToPx for non-negative input but not below zero: -1 dp at
         * density 2 gives -2 here, while dpToPx gives -1.5 truncated to -1.
         */
        @JvmStatic
        fun dpToPxRounded(context: Context, dp: Float): Int = Math.round(dp2pxFloat(context, dp))

        @JvmStatic
        fun dpToPxRounded(context: Context, dp: Int): Int = dpToPxRounded(context, dp.toFloat())

        @JvmStatic
        fun dpToPxSecondary(context: Context, dp: Int): Int = dpToPx(context, dp.toFloat())

        /** A margin in px for the given dp (the news video holder's name for dpToPx). */
        @JvmStatic
        fun ScreenUtils(context: Context, dp: Float): Int = dpToPx(context, dp)

        @JvmStatic
        fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

        @JvmStatic
        fun screenWidth(context: Context): Int = getScreenWidth(context)

        /** A text size in sp that stays the same whatever font scale the system sets. */
        @JvmStatic
        fun adjustTextSize(context: Context, textSize: Float): Float {
            val scale = context.resources.configuration.fontScale
            // Dividing by fontScale undoes the system's sp scaling, so 16 at scale 1.25 becomes
            // 12.8, which scales back to 16; a zero or negative scale leaves the size as given.
            return if (scale > 0f) textSize / scale else textSize
        }
    }

    object ScreenUtils {
        @JvmStatic
        fun dip2px(context: Context, dp: Float): Int = dpToPx(context, dp)

        @JvmStatic
        fun dp2px(context: Context, dp: Float): Int = dpToPx(context, dp)
    }

    object DensityConverter {
        val converter: DensityConverter get() = this

        @JvmStatic
        fun dpToPx(context: Context, dp: Float): Int = DensityUtils.dpToPx(context, dp)

        @JvmStatic
        fun pxToDp(context: Context, px: Int): Int = (px / context.resources.displayMetrics.density + 0.5f).toInt()
    }
}
