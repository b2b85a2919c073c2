package unnamed

/** The coordinates of the last located position, for the pages that need them. */
class AppContextHolder2 private constructor() {
    var latitude: String? = null
        private set
    var longitude: String? = null
        private set

    /** The located place's name and its detail (street), when a location gave them. */
    var locationName: String? = null
    var locationDetail: String? = null

    fun updateLatitude(latitude: String?) {
        this.latitude = latitude
    }

    fun updateLongitude(longitude: String?) {
        this.longitude = longitude
    }

    /** The area code of the located city, else of the current city; "" when no city is followed. */
    fun getLocationKey(): String {
        val city = CityManager.getInstance().locatedCity ?: CityManager.getInstance().currentCity
        return city?.areaCode ?: ""
    }

    /** The area code of the city the pages show (the default city, else the first followed); "" when none. */
    fun getAreaCode(): String = CityManager.getInstance().currentCity?.areaCode ?: ""

    fun getCityCode(): String = getAreaCode()

    /** The name of the city the pages show; "" when none. */
    fun getCityName(): String = CityManager.getInstance().currentCity?.cityName ?: ""

    /** Whether the city the pages show is the located one. */
    fun isLocationCity(): Boolean = CityManager.getInstance().currentCity?.isPositionCity() ?: false

    fun getContext(): android.content.Context = com.dravato.main.app.QjMainApp.getContext()

    companion object {
        private val instance = AppContextHolder2()

        @JvmStatic
        fun getInstance(): AppContextHolder2 = instance
    }
}
