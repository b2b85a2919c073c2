/*
 * Draws each slider as an oval filling the drawer's rect, leaving the corner radii unused.
 */
package unnamed

import android.graphics.Canvas

/** The default style: round sliders. */
class DefaultIndicatorDrawer(indicatorOptions: IndicatorOptions) : PageIndicatorDrawer(indicatorOptions) {
    override fun drawRoundRect(canvas: Canvas, rx: Float, ry: Float) {
        canvas.drawOval(rect, paint)
    }
}
