package unnamed

/** The weather service's page helper under the name the 45-day card uses. */
typealias DataFactory = WeatherManager
