/*
 * Loaded POI results replace the scenic recommendation adapter's data; load failures are silently
 * ignored.
 */
package com.module.panorama.delegate

import com.module.panorama.adapter.QjScenicRecommendAdapter
import com.service.panorama.pojo.QjBaiduPoiPojo
import unnamed.PoiCallback

class AdapterDataListener(val adapter: QjScenicRecommendAdapter) : PoiCallback {
    override fun onPoiLoaded(pojoList: MutableList<QjBaiduPoiPojo>) {
        adapter.setNewData(pojoList)
    }

    override fun fail() {

    }
}
