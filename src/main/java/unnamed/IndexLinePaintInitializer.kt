package unnamed

import android.graphics.Paint
import com.dravato.weather.business.widget.QjWeatherIndexChartView

/** The paint of the index chart's line: a stroke in the view's line colour and width. */
class IndexLinePaintInitializer(private val view: QjWeatherIndexChartView) : () -> Paint {
    override fun invoke(): Paint = Paint().apply {
        isAntiAlias = true
        color = view.lineColor
        style = Paint.Style.STROKE
        strokeWidth = view.lineWidth.toFloat()
    }
}
