package unnamed

import com.zalrilor.locationservice.bean.OsLocationCityInfo

/** Whether the start page may use the location, and where the device is. */
interface LocationCallback2 {
    fun onLocation(hasLocation: Boolean, locationCityInfo: OsLocationCityInfo?)

    fun onLocationResult(hasLocation: Boolean, locationCityInfo: OsLocationCityInfo? = null) {
        onLocation(hasLocation, locationCityInfo)
    }
}
