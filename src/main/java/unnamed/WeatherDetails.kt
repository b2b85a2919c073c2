/*
 * Holds one set of current weather values; isNight, sunSet, sunRise and airQualityValue can change
 * after construction, while the other fields cannot.
 */
package unnamed

data class WeatherDetails(
    val windDirection: String?,
    val windSpeed: Int?,
    val pressure: Float,
    val humidity: Float,
    val aqiDesc: String?,
    val skycon: String?,
    val realTemperature: Double,
    var isNight: Boolean,
    var sunSet: Long,
    var sunRise: Long,
    var airQualityValue: Int,
    val windTarget: String?,
    val humidityTarget: String?,
    val pressureTarget: String?
)
