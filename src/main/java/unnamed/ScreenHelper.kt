package unnamed

/** The screen measures, by the name the 24-hour items use. */
typealias ScreenHelper = ScreenUtils
