package com.dravato.weather.business.weatherdetail.bean

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

import unnamed.Selectable

/**
 * 气象指数 数据 bean类
 */
data class QjWeatherIndexBean (

        var minValue: Float = 1f, //   最低值
        var maxValue: Float = 9f, //   最高值
        var currentValue : Float = 6f, //   当前值
        @ColorInt var circleCenterColor: Int = 0, //   圆圈内的圆圈颜色的背景颜色
        var text1: String = "", //   最上面的一层文本
        @ColorInt var text1Color: Int = 0, //   最上面的一层文本颜色
        var text2: String? = "", //   第二个文本
        @ColorInt var text2Color: Int = 0, //   第二个文本颜色
        var text3: String? = "", //   第三个文本
        @ColorInt var text3Color: Int = 0, //   第三个文本颜色
        var text4: String = "", //   第四个文本，最下面的文本
        @DrawableRes var icon: Int? = null, //   icon
        var needSelected: Boolean = false, //   是否需要选中状态
        override var selected: Boolean = false, //  是否选中

)  : Selectable {
    /** The same item by the names of the hourly index card. */
    constructor(
        minValue: Float, maxValue: Float, currentValue: Float, dotBgColor: Int = 0, dotTextValue: String = "",
        dotTextColor: Int = 0, subTextValue: String? = null, subTextColor: Int = 0, scoreLevel: String? = null,
        levelTextColor: Int = 0, timeText: String = "", subDotTextIcon: Int? = null, isToday: Boolean = false
    ) : this(minValue, maxValue, currentValue, dotBgColor, dotTextValue, dotTextColor, subTextValue, subTextColor,
        scoreLevel, levelTextColor, timeText, subDotTextIcon, isToday, false)
}
