package com.component.searchengines.callback

import com.amap.api.services.core.PoiItem

/** The places a map search found, or null when it found none or failed. */
interface QjGaoDeSearchCallback {
    fun onResult(items: List<PoiItem>?)
}
