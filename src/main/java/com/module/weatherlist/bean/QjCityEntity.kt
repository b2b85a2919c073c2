package com.module.weatherlist.bean

/** One city of a ranking: its place in the list, name, province, day temperatures and mean air quality. */
data class QjCityEntity(
    var rankIdx: Int = 0,
    var areaCode: String? = null,
    var areaName: String = "",
    var province: String = "",
    var maxTemperature: Int = 0,
    var minTemperature: Int = 0,
    var avgAirQuality: Double? = null
)
