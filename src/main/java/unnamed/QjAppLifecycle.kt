package unnamed

/** The app lifecycle the lucky-draw and video modules add: nothing to do at start. */
typealias QjAppLifecycle = EmptyAppLifecycle
