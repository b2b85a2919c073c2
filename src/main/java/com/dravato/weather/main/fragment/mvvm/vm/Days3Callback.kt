/*
 * Assigns the three-day list passed to onDay3Data onto the QjHome3DayBean given at construction.
 */
package com.dravato.weather.main.fragment.mvvm.vm

import com.comm.common_res.entity.D45WeatherX
import com.dravato.weather.main.bean.item.QjHome3DayBean
import unnamed.WeatherDataCallback4

/**
 * 3天天气数据回调实现
 */
class Days3Callback(
    private val day3: QjHome3DayBean
) : WeatherDataCallback4 {
    override fun onDay3Data(day3List: ArrayList<D45WeatherX>) {
        day3.day3List = day3List
    }
}
