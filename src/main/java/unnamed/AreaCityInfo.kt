package unnamed

/** The city the weather pages show: its area code and name. */
data class AreaCityInfo(val areaCode: String?, val cityName: String?)
