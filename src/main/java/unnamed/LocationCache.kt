package unnamed

/** The city the weather pages show, by the name the weather module's models use. */
typealias LocationCache = AppContextHolder2
