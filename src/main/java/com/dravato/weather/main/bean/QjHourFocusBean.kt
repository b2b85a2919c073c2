/*
 * Holds focus text, an icon string and an integer rain-or-snow flag that starts at 0.
 */
package com.dravato.weather.main.bean

class QjHourFocusBean {
    var focus: String? = null
    var icon: String? = null

    //是否下雨或者下雪了
    var haveRainSnow = 0
}
