package unnamed

import com.service.panorama.pojo.QjBaiduPoiPojo

/** Told the scenic spots a request brought, or that it failed. */
interface PoiCallback {
    fun onPoiLoaded(poiList: MutableList<QjBaiduPoiPojo>)

    fun fail()
}
