/*
 * Builds a new anti-aliased Paint on each call, reading the chart view's circleOutColor at that
 * moment.
 */
package unnamed

import android.graphics.Paint
import com.dravato.weather.business.widget.QjWeatherIndexChartView

class CirclePaintProvider(private val circleView: QjWeatherIndexChartView) : () -> Paint {
    override fun invoke(): Paint {
        return Paint().apply {
            isAntiAlias = true
            color = circleView.circleOutColor
        }
    }
}
