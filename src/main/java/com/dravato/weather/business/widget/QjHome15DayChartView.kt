/*
 * Draws one point of a temperature line chart inside a view. update stores a min/max range, the
 * current and next temperatures, sizes and colors, then marks the view ready. onDraw places the
 * current temperature as a ringed dot at the horizontal centre. Unless the final flag is set, it
 * also draws a cubic curve from that dot to the right edge at the next temperature's height.
 * Nothing is drawn until update has run once, and maxTemp maps to the top of the view.
 */
package com.dravato.weather.business.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.util.AttributeSet
import android.view.View
import unnamed.ChartPaintFactory
import unnamed.Circle2PaintInitializer
import unnamed.ColorUtils
import unnamed.LinePaintProvider
import unnamed.StringDecoder

class QjHome15DayChartView @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet?
) : View(context, attrs) {

    /**
     * The paints are built lazily by their initializers on first access, and update overwrites
     * their colors on every call.
     */
    val circle1Paint: Paint by lazy(ChartPaintFactory(this))
    val circle2Paint: Paint by lazy(Circle2PaintInitializer(this))
    val linePaint: Paint by lazy(LinePaintProvider(this))

    /**
     * onDraw returns early while init is false, and final suppresses the connecting curve.
     */
    var init = false
    var final = false

    var minTemp = 6
    var maxTemp = 10
    var currentTemp = 7
    var nextTemp = 10

    var circleCenterRadius = 0
    var circleOutRadius = 0
    var lineWidth = 0

    var circleCenterColor = 0
    var circleOutColor = 0
    var lineColor = 0

    init {
        // These resource sizes and parsed colors serve as defaults for update's optional
        // parameters.
        circleCenterRadius = ColorUtils.getDimensionPixelSize(this.context, 2131165687)
        circleOutRadius = ColorUtils.getDimensionPixelSize(this.context, 2131165910)
        lineWidth = ColorUtils.getDimensionPixelSize(this.context, 2131165575)
        circleCenterColor = ColorUtils.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        circleOutColor = ColorUtils.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        lineColor = ColorUtils.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }


    /**
     * Optional arguments fall back to the current fields, so callers may pass only the four
     * temperatures. finalFlag is the exception: it resets to false unless it is passed on each
     * call.
     */
    fun update(
        minTemp: Int,
        maxTemp: Int,
        currentTemp: Int,
        nextTemp: Int,
        circleCenterRadius: Int = this.circleCenterRadius,
        circleOutRadius: Int = this.circleOutRadius,
        lineWidth: Int = this.lineWidth,
        circleCenterColor: Int = this.circleCenterColor,
        circleOutColor: Int = this.circleOutColor,
        lineColor: Int = this.lineColor,
        finalFlag: Boolean = false
    ) {
        this.init = true
        this.minTemp = minTemp
        this.maxTemp = maxTemp
        this.currentTemp = currentTemp
        this.nextTemp = nextTemp

        this.circleCenterRadius = circleCenterRadius
        this.circleOutRadius = circleOutRadius
        this.lineWidth = lineWidth
        this.circleCenterColor = circleCenterColor
        this.circleOutColor = circleOutColor
        this.lineColor = lineColor

        this.final = finalFlag

        circle1Paint.color = circleCenterColor
        circle2Paint.color = circleOutColor
        linePaint.color = lineColor

        requestLayout()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (!init)
            return

        val height = height.toFloat()
        val width = width.toFloat()
        val pressDot_X = width / 2
        val pressDot_Y = height / 2

        // Dots stay between circleOutRadius and height minus circleOutRadius, so the outer circle
        // is not clipped. Example: height 100, radius 10, min 6, max 10, current 7 gives (90 - 10)
        // * 3 / 4 + 10 = 70. Equal bounds would divide by zero, so that case centres the dot
        // vertically.
        val stepWidth = height - this.circleOutRadius
        val stepTotal = maxTemp - minTemp
        //当前点
        val dot2Y: Float =
            if (maxTemp != minTemp) (stepWidth - this.circleOutRadius) * (maxTemp - this.currentTemp) / stepTotal + this.circleOutRadius else pressDot_Y
        if (!final) {
            //下一个点
            val dot3Y: Float =
                if (maxTemp != minTemp) (stepWidth - this.circleOutRadius) * (maxTemp - this.nextTemp) / stepTotal + this.circleOutRadius else pressDot_Y

            // Both control points sit at the midpoint x with their own endpoint's y, so the curve
            // leaves and arrives horizontally. Point truncates the coordinates to whole pixels.
            val sdot1 = Point()
            val edot1 = Point()

            sdot1.y = dot2Y.toInt()
            sdot1.x = pressDot_X.toInt()
            edot1.y = dot3Y.toInt()
            edot1.x = width.toInt()
            val midX1 = (sdot1.x + edot1.x) / 2
            val scontrol1 = Point()
            val econtrol1 = Point()
            scontrol1.y = sdot1.y
            scontrol1.x = midX1
            econtrol1.y = edot1.y
            econtrol1.x = midX1
            val path = Path()
            path.moveTo(sdot1.x.toFloat(), sdot1.y.toFloat())
            path.cubicTo(
                scontrol1.x.toFloat(),
                scontrol1.y.toFloat(),
                econtrol1.x.toFloat(),
                econtrol1.y.toFloat(),
                edot1.x.toFloat(),
                edot1.y.toFloat()
            )

            canvas.drawPath(path, linePaint)
        }

        // The outer circle is drawn first so the smaller centre circle paints over it.
        canvas.drawCircle(pressDot_X, dot2Y, this.circleOutRadius.toFloat(), circle2Paint)
        canvas.drawCircle(pressDot_X, dot2Y, this.circleCenterRadius.toFloat(), circle1Paint)
    }


}
