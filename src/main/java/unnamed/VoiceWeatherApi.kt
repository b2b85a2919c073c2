package unnamed

/** The weather request of the voice detail page: the same interface as WeatherApi8. */
typealias VoiceWeatherApi = WeatherApi8
