/*
 * Page-indicator drawer that paints its indicator as a rounded rectangle, using the rect and paint
 * inherited from PageIndicatorDrawer.
 */
package unnamed

import android.graphics.Canvas

internal class RoundRectIndicator(indicatorOptions: IndicatorOptions) :
    PageIndicatorDrawer(indicatorOptions) {

    override fun drawRoundRect(canvas: Canvas, rx: Float, ry: Float) {
        // The corner radii come from the caller. The base drawer must set up rect and paint before
        // this is called.
        canvas.drawRoundRect(
            rect,
            rx,
            ry,
            paint
        )
    }
}
