package unnamed

/** The followed cities in the city database: the same store as AttentionCityRepository. */
typealias AttentionCityStore = AttentionCityRepository
