package unnamed

/** The app steps of a module that has none of its own. */
typealias QjAppLifecycle = EmptyAppLifecycle
