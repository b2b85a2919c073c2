package unnamed

import android.animation.ArgbEvaluator
import android.graphics.Paint

/** What every page indicator drawer shares: its options, its paint, the slider widths and the colour blend. */
abstract class BaseIndicatorDrawer(val options: IndicatorOptions) : IndicatorDrawer {
    val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    val argbEvaluator: ArgbEvaluator? = ArgbEvaluator()
    val selectedWidth: Float get() = options.sliderWidthChecked.toFloat()
    val unselectedWidth: Float get() = options.sliderWidthNormal.toFloat()

    /** The sliding modes move one slider over equal-width ones. */
    fun isInteractive(): Boolean = selectedWidth == unselectedWidth
}
