package com.module.meteorogram.mvp.entity

/** The weather map of an area from the back end; its parts come encoded. */
class QjGraphicEntity {
    /** The radar pictures of the coming precipitation (encoded). */
    @JvmField
    var minutes_img: String? = null

    /** The weather map itself (encoded). */
    @JvmField
    var weather_map: String? = null
}
