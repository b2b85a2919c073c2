/*
 * Draws a page indicator as a rectangle, filling the inherited rect with the inherited paint.
 */
package unnamed

import android.graphics.Canvas

/**
 * 绘制矩形的指示器
 */
@Suppress("unused")
internal class RectIndicatorDrawer(indicatorOptions: IndicatorOptions) :
    PageIndicatorDrawer(indicatorOptions) {


    override fun drawContent(canvas: Canvas) {
        // 画矩形
        canvas.drawRect(rect, paint)
    }
}
