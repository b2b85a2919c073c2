package unnamed

/** The name the parsers give an operation-slot entry. */
typealias ParseNode = AdItemInfo
