package com.module.weatherlist.bean

/** A ranking as the server sends it: the top and bottom city, the user's city and the ranked list. */
data class QjRankEntity(
    var maxCity: QjCityEntity? = null,
    var minCity: QjCityEntity? = null,
    var currentCity: QjCityEntity? = null,
    var cityList: List<QjCityEntity> = emptyList()
)
