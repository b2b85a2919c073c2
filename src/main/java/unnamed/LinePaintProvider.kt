/*
 * Zero-argument function that returns a new anti-aliased stroke Paint on each call, reading the
 * chart view's current line color and width at the time of the call.
 */
package unnamed

import android.graphics.Paint

import com.dravato.weather.business.widget.QjHome15DayChartView

import kotlin.jvm.internal.Lambda

class LinePaintProvider(private val view: QjHome15DayChartView) :
    Lambda<Paint>(0), Function0<Paint> {
    override fun invoke(): Paint {
        var result: Paint = Paint()
        result.setAntiAlias(true)
        result.setColor(view.lineColor)
        result.setStyle(Paint.Style.STROKE)
        result.setStrokeWidth(view.lineWidth.toFloat())
        return result
    }
}
