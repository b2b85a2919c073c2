package unnamed

import android.graphics.Canvas

/** Draws a page indicator on the canvas from its options. */
interface IndicatorDrawer {
    fun draw(canvas: Canvas)
}
