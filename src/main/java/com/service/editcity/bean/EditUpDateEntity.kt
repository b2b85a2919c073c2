package com.service.editcity.bean

/** Today's weather of a city as the city list's side panel shows it. */
class EditUpDateEntity {
    var today: Boolean = false
    var date: Long = 0
    var maxTemp: Int = 0
    var minTemp: Int = 0
    var sunSetTime: String? = null
    var sunRiseTime: String? = null
    var skyDayValue: String? = null
}
