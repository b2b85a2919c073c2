package com.module.meteorogram.mvp.entity

/** The meteorogram answer: the minute-rain images and the weather map, each an encoded JSON text. */
data class QjGraphicEntity(
    var minutes_img: String? = null,
    var weather_map: String? = null
)
