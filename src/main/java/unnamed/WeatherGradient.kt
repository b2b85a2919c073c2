/*
 * Turns a weather skycon string into a two-color linear GradientDrawable, either top-to-bottom via
 * skyconGradient or right-to-left via horizontalSkyconGradient. Each public method matches the
 * skycon against a fixed set of decoded labels and passes a pair of decoded color strings to a
 * builder. The builders parse the colors and create a fresh drawable on every call, so callers can
 * change one without touching another. Start colors on the horizontal path first go through
 * normalizeColor. The object holds no state, so the methods can be called in any order.
 */
package unnamed

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.text.TextUtils

object WeatherGradient {

    /**
     * Returns a vertical gradient picked by skycon; isNight changes the colors in only two of the
     * branches, and every other label ignores it.
     */
    @JvmStatic
    fun skyconGradient(skycon: String?, isNight: Boolean): GradientDrawable { // PUBLIC ACCESS
        // The fallback gradient is built up front, before the skycon is looked at
        val drawable = createVerticalGradient(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // TextUtils.isEmpty is true for both null and "", so only those inputs get the prebuilt
        // fallback; any other input throws it away and builds a new drawable.
        return if (TextUtils.isEmpty(skycon)) {
            drawable
        } else {
            // Kotlin compares skycon to each label with equals, in order, and the first match
            // wins; a branch listing several labels gives all of them the same gradient, and an
            // unmatched skycon falls to else.
            when (skycon) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> createVerticalGradient(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> createVerticalGradient(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> createVerticalGradient(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> createVerticalGradient(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> createVerticalGradient(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> createVerticalGradient(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                // This branch and the next are the only places isNight is read, and each picks
                // between two separate color pairs.
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> if (isNight) createVerticalGradient(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf())) else createVerticalGradient(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> if (isNight) createVerticalGradient(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf())) else createVerticalGradient(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> createVerticalGradient(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> createVerticalGradient(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                else -> createVerticalGradient(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
        }
    }

    /**
     * Returns the horizontal counterpart of skyconGradient; it has no night variant and uses the
     * same null-or-empty fallback rule.
     */
    @JvmStatic
    fun horizontalSkyconGradient(skycon: String?): GradientDrawable { // PUBLIC ACCESS
        // Every branch, including the fallback and else, uses this value as the end color, and it
        // never goes through normalizeColor; only the start colors do.
        val defaultColor = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // With RIGHT_LEFT, the first color sits at the right edge and the second at the left, so
        // defaultColor is always on the left.
        val orientation = GradientDrawable.Orientation.RIGHT_LEFT

        // Используем helper для нормализации цвета
        val drawable = createGradient(normalizeColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())), defaultColor, orientation)
        // Null or empty skycon returns the drawable built just above; otherwise a new one is built
        // in the when.
        return if (TextUtils.isEmpty(skycon)) {
            drawable
        } else {
            when (skycon) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> createGradient(normalizeColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())), defaultColor, orientation)
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> createGradient(normalizeColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())), defaultColor, orientation)
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> createGradient(normalizeColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())), defaultColor, orientation)
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> createGradient(normalizeColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())), defaultColor, orientation)
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> createGradient(normalizeColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())), defaultColor, orientation)
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> createGradient(normalizeColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())), defaultColor, orientation)
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> createGradient(normalizeColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())), defaultColor, orientation)
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> createGradient(normalizeColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())), defaultColor, orientation)
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> createGradient(normalizeColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())), defaultColor, orientation)
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> createGradient(normalizeColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())), defaultColor, orientation)
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> createGradient(normalizeColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())), defaultColor, orientation)
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> createGradient(normalizeColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())), defaultColor, orientation)
                else -> createGradient(normalizeColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())), defaultColor, orientation)
            }
        }
    }

    /**
     * Parses both colors, then builds a linear gradient in the given orientation with startColor
     * first and endColor second.
     */
    fun createGradient(startColor: String, endColor: String, orientation: GradientDrawable.Orientation): GradientDrawable {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so every
        // color passed in from either public method must already be in a form it accepts.
        val colors = intArrayOf(Color.parseColor(startColor), Color.parseColor(endColor))
        // setOrientation and setColors were added in API 16 (JELLY_BEAN), so older devices go
        // through the constructor that takes both values instead.
        val drawable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            GradientDrawable().apply {
                this.orientation = orientation
                this.colors = colors
            }
        } else {
            GradientDrawable(orientation, colors)
        }
        // The gradient type is set after the branch, so both construction paths end up as a linear
        // gradient.
        drawable.gradientType = GradientDrawable.LINEAR_GRADIENT
        return drawable
    }

    /**
     * Works the same way as createGradient, but the orientation is fixed to TOP_BOTTOM, which puts
     * startColor at the top.
     */
    fun createVerticalGradient(startColor: String, endColor: String): GradientDrawable {
        val colors = intArrayOf(Color.parseColor(startColor), Color.parseColor(endColor))
        val drawable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            GradientDrawable().apply {
                orientation = GradientDrawable.Orientation.TOP_BOTTOM
                this.colors = colors
            }
        } else {
            GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors)
        }
        drawable.gradientType = GradientDrawable.LINEAR_GRADIENT
        return drawable
    }

    /**
     * Returns the input unchanged unless it is non-empty and starts with the decoded prefix; in
     * that case it returns the result of the replacement below.
     */
    fun normalizeColor(defaultColor: String): String {
        return if (!TextUtils.isEmpty(defaultColor) &&
            defaultColor.startsWith(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        ) {
            // String.replace swaps every occurrence of the target, not only the leading one, so a
            // matching substring later in the string is also replaced.
            defaultColor.replace(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        } else defaultColor
    }
}
