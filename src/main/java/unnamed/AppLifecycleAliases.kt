package unnamed

/** The modules whose start needs no work of their own use the empty app lifecycle. */
typealias DefaultAppLifecycle = EmptyAppLifecycle
typealias FortyFiveDaysAppLifecycle = EmptyAppLifecycle
