/*
 * Builds a new anti-aliased Paint on each invoke, using the view's circleCenterColor as read at
 * that moment.
 */
package unnamed

import android.graphics.Paint
import com.dravato.weather.business.widget.QjHome15DayChartView

class ChartPaintFactory(val view: QjHome15DayChartView) : Function0<Paint> {

    override fun invoke(): Paint {
        return Paint().apply {
            isAntiAlias = true
            color = view.circleCenterColor
        }
    }

}
