/*
 * Wraps one AMap geocode search in a process-wide instance: requestAddress starts a reverse
 * lookup, and the search answers in onRegeocodeSearched, which passes the formatted address to the
 * listener set last.
 */
package unnamed

import android.app.Activity
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult

/** Looks up the address of a map point and hands its text to the page that listens. */
class AddressHelper private constructor() : GeocodeSearch.OnGeocodeSearchListener {
    private var search: GeocodeSearch? = null
    private var listener: ((String?) -> Unit)? = null

    fun init(activity: Activity) {
        search = GeocodeSearch(activity.applicationContext).also { it.setOnGeocodeSearchListener(this) }
    }

    fun setAddressListener(activity: Activity, listener: (String?) -> Unit) {
        this.listener = listener
    }

    fun requestAddress(activity: Activity, longitude: Double, latitude: Double) {
        // The search is made on the first request and bound to the application context.
        if (search == null) init(activity)
        // LatLonPoint takes latitude first, the reverse of this method's order; the query searches
        // within 200 metres using AMap's own coordinates.
        search?.getFromLocationAsyn(RegeocodeQuery(LatLonPoint(latitude, longitude), 200f, "autonavi"))
    }

    override fun onRegeocodeSearched(result: RegeocodeResult?, rCode: Int) {
        val address = result?.regeocodeAddress?.formatAddress
        // Only result code 1000 with an address reaches the listener; failures and empty results
        // are dropped silently.
        if (rCode == 1000 && address != null) listener?.invoke(address)
    }

    override fun onGeocodeSearched(result: GeocodeResult?, rCode: Int) {}

    companion object {
        private val instance = AddressHelper()

        @JvmStatic
        fun getInstance(): AddressHelper? = instance
    }
}
