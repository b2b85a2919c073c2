/*
 * Picks an indicator drawer from the style code: 2 gives the rectangle drawer, 4 the
 * rounded-rectangle one, and any other value the default drawer.
 */
package unnamed

object IndicatorFactory {
    fun create(indicatorOptions: IndicatorOptions): IndicatorDrawer {
        when (indicatorOptions.indicatorStyle) {
            2 -> return RectIndicatorDrawer(indicatorOptions)
            4 -> return RoundRectIndicator(indicatorOptions)
        }
        return DefaultIndicatorDrawer(indicatorOptions)
    }
}
