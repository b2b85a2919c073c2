/*
 * Copies each 3-day forecast list it receives onto the wrapped 3-day home item, replacing any
 * earlier list.
 */
package com.dravato.weather.main.fragment.mvvm.vm

import com.comm.common_res.entity.D45WeatherX
import com.dravato.weather.main.bean.item.QjHome3DayBean
import unnamed.Day3DataCallback

/** 获取3天数据 */
class Day3ResultCallback(private val day3Bean: QjHome3DayBean) : Day3DataCallback {
    override fun onDay3Data(day3List: ArrayList<D45WeatherX>) {
        day3Bean.day3List = day3List
    }
}
