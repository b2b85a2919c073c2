/*
 * Stores the zoom level in QjWeatherGraphicActivity.lastZoom each time a map camera move finishes;
 * moves still in progress are ignored.
 */
package com.module.meteorogram.activity

import com.amap.api.maps.AMap
import com.amap.api.maps.model.CameraPosition

class CameraChangeListener : AMap.OnCameraChangeListener {
    override fun onCameraChange(cameraPosition: CameraPosition) {
    }

    override fun onCameraChangeFinish(cameraPosition: CameraPosition) {
        QjWeatherGraphicActivity.lastZoom = cameraPosition.zoom
    }
}
