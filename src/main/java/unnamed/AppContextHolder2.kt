package unnamed

/** The coordinates of the last located position and the city the weather page shows, for the pages that need them. */
class AppContextHolder2 private constructor() {
    private var lat: String? = null
    private var lon: String? = null
    val latitude: String? get() = lat
    val longitude: String? get() = lon

    /** The located place's name and its detail (street), when a location gave them. */
    var locationName: String? = null
    var locationDetail: String? = null

    /** The city the weather page shows now. */
    private var area: String? = null
    private var name: String? = null
    private var parentArea: String? = null
    private var districtName: String? = null
    private var address: String? = null
    private var position = false
    var cityCode: String? = null
    var provinceCode: String? = null

    fun getAreaCode(): String? = area
    fun setAreaCode(areaCode: String?) { area = areaCode }
    fun getCityName(): String? = name
    fun setCityName(cityName: String?) { name = cityName }
    fun getParentAreaCode(): String? = parentArea
    fun setParentAreaCode(code: String?) { parentArea = code }
    fun getDistrict(): String? = districtName
    fun setDistrict(district: String?) { districtName = district }
    fun getDetailAddress(): String? = address
    fun setDetailAddress(detail: String?) { address = detail }
    /** The home page's title: the shown city's name (or its district and street), the name the other pages read. */
    fun getTitle(): String? = name
    fun setTitle(title: String?) { name = title }
    fun setPositionCity(positionCity: Boolean) { position = positionCity }

    fun updateLatitude(latitude: String?) {
        lat = latitude
    }

    fun updateLongitude(longitude: String?) {
        lon = longitude
    }

    fun setLatitude(latitude: String?) = updateLatitude(latitude)

    fun setLongitude(longitude: String?) = updateLongitude(longitude)

    fun saveLatitude(latitude: String?) = updateLatitude(latitude)

    fun saveLongitude(longitude: String?) = updateLongitude(longitude)

    fun isLocationCity(): Boolean = position
    val isLocated: Boolean get() = position

    /** The shown city's area code (the key the city's cached data go under). */
    fun getContext(): String? = area

    /** The shown city's name, "" when none. */
    fun getPrimaryValue(): String = name ?: ""

    /** The shown city's area code, "" when none. */
    fun getSecondaryValue(): String = area ?: ""

    /** The area code of the located city, else of the current city; "" when no city is followed. */
    fun getLocationKey(): String {
        val city = CityManager.getInstance().locatedCity ?: CityManager.getInstance().currentCity
        return city?.areaCode ?: ""
    }

    companion object {
        @get:JvmName("instanceField")
        val instance = AppContextHolder2()

        @JvmStatic
        fun getInstance(): AppContextHolder2 = instance

        fun getContext(): AppContextHolder2 = instance
    }
}
