package unnamed

object IndicatorMetrics {
    /** X of the centre of the slider at [position]. */
    fun getCoordinateX(options: IndicatorOptions, selectedWidth: Float, position: Int): Float =
        selectedWidth / 2 + position * (options.indicatorWidth + options.spacing)
}
