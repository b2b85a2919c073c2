package unnamed

import android.graphics.Paint
import com.dravato.weather.business.widget.QjWeatherIndexChartView

/** The paint of the index chart's centre circle, in the view's centre colour. */
class IndexCircle1PaintInitializer(private val view: QjWeatherIndexChartView) : () -> Paint {
    override fun invoke(): Paint = Paint().apply {
        isAntiAlias = true
        color = view.circleCenterColor
    }
}
