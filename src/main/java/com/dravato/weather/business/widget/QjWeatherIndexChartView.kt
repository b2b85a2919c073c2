/*
 * Draws one point of a line chart for an index value. update stores the min/max, the current
 * value, the optional next value, a vertical pixel band, sizes, colors and flags. onDraw maps
 * those values into the band through mapValueToY and places the current value at the horizontal
 * centre. Unless final is set or nextValue is null, it draws a cubic curve from that point to the
 * right edge at the next value's height. The ringed dot appears only when needDrawCircle is true,
 * and nothing is drawn before the first update.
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
import unnamed.CirclePaintProvider
import unnamed.ColorUtils
import unnamed.IndexCircle1PaintInitializer
import unnamed.IndexLinePaintInitializer
import unnamed.StringDecoder

class QjWeatherIndexChartView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet?
) : View(context, attrs) {

    companion object {
        // Maps a value linearly into [startEnableY, endEnableY]; equal bounds give the middle
        fun mapValueToY(
            CurrentValue: Float,
            maxValue: Float,
            minValue: Float,
            startEnableY: Float,
            endEnableY: Float
        ): Float {
            // Larger values land nearer startEnableY. Example: start 20, end 80, max 9, min 1.
            // Value 9 gives 20, value 1 gives 60 * 8 / 8 + 20 = 80, and value 5 gives 50. The
            // equal-bounds branch avoids dividing by zero.
            return if (maxValue != minValue) {
                (endEnableY - startEnableY) * (maxValue - CurrentValue) / (maxValue - minValue) + startEnableY
            } else {
                (endEnableY + startEnableY) / 2
            }
        }
    }

    /**
     * The paints are created lazily by their initializers and recoloured on every update.
     */
    val circle1Paint: Paint by lazy(IndexCircle1PaintInitializer(this))
    val circle2Paint: Paint by lazy(CirclePaintProvider(this))
    val linePaint: Paint by lazy(IndexLinePaintInitializer(this))

    var init = false
    var final = false

    var minValue = 1f
    var maxValue = 9f
    var currentValue = 1f
    /**
     * The field is nullable, but update only accepts a non-null Float, so null can arrive only by
     * assigning the property directly. With null, onDraw skips the curve.
     */
    var nextValue: Float? = 9f
    /**
     * startEnableY and endEnableY bound the drawing band in pixels, independent of the view's
     * actual height.
     */
    var startEnableY = 0f
    var endEnableY = 0f

    var needDrawCircle = false

    var circleCenterRadius = 0
    var circleOutRadius = 0
    var lineWidth = 0

    var circleCenterColor = 0
    var circleOutColor = 0
    var lineColor = 0

    /**
     * needDrawCircle starts true. These resource sizes and parsed colors are only defaults that
     * update's optional arguments fall back to.
     */
    init {
        this.startEnableY = ColorUtils.getDimensionPixelSize(this.context, 2131165486).toFloat()
        this.endEnableY = ColorUtils.getDimensionPixelSize(this.context, 2131165916).toFloat()
        this.needDrawCircle = true
        this.circleCenterRadius = ColorUtils.getDimensionPixelSize(this.context, 2131165687)
        this.circleOutRadius = ColorUtils.getDimensionPixelSize(this.context, 2131165910)
        this.lineWidth = ColorUtils.getDimensionPixelSize(this.context, 2131165575)
        this.circleCenterColor = ColorUtils.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        this.circleOutColor = ColorUtils.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        this.lineColor = ColorUtils.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }


    /**
     * Optional arguments default to the current fields, so a call can change only the values.
     * finalFlag is the exception: it resets to false unless it is passed on each call.
     */
    fun update(
        minValue: Float,
        maxValue: Float,
        currentValue: Float,
        nextValue: Float,
        startEnableY: Float = this.startEnableY,
        endEnableY: Float = this.endEnableY,
        needDrawCircle: Boolean = this.needDrawCircle,
        circleCenterRadius: Int = this.circleCenterRadius,
        circleOutRadius: Int = this.circleOutRadius,
        lineWidth: Int = this.lineWidth,
        circleCenterColor: Int = this.circleCenterColor,
        circleOutColor: Int = this.circleOutColor,
        lineColor: Int = this.lineColor,
        finalFlag: Boolean = false
    ) {
        this.init = true
        this.minValue = minValue
        this.maxValue = maxValue
        this.currentValue = currentValue
        this.nextValue = nextValue

        this.startEnableY = startEnableY
        this.endEnableY = endEnableY

        this.needDrawCircle = needDrawCircle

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

        //当前点
        val dot2Y =
            mapValueToY(currentValue, maxValue, minValue, startEnableY, endEnableY)
        // Kotlin cannot smart-cast a mutable property, so the !! restates the null check made just
        // before it.
        if (!final && nextValue != null) {
            //下一个点
            val dot3Y =
                mapValueToY(nextValue!!, maxValue, minValue, startEnableY, endEnableY)

            // The curve runs from the centre dot to the right edge. Both control points sit at the
            // midpoint x with their own endpoint's y, giving horizontal tangents at both ends.
            // Point truncates the coordinates to whole pixels.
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

        // The outer circle is drawn first so the centre circle paints over it. When needDrawCircle
        // is false, only the curve is drawn.
        if (needDrawCircle) {
            canvas.drawCircle(pressDot_X, dot2Y, circleOutRadius.toFloat(), circle2Paint)
            canvas.drawCircle(pressDot_X, dot2Y, circleCenterRadius.toFloat(), circle1Paint)
        }
    }

}
