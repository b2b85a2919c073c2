package unnamed

import android.graphics.Paint
import com.dravato.weather.business.widget.QjHome15DayChartView

/** The paint of the 15-day chart's outer circle, in the view's outer circle colour. */
class Circle2PaintInitializer(private val view: QjHome15DayChartView) : () -> Paint {
    override fun invoke(): Paint = Paint().apply {
        isAntiAlias = true
        color = view.circleOutColor
    }
}
