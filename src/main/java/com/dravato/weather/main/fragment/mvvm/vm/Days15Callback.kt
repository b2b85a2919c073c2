/*
 * Stores the day list from onWeatherRefreshed on the QjHome15DayBean given at construction and
 * ignores day15Data and every update call.
 */
package com.dravato.weather.main.fragment.mvvm.vm

import com.comm.common_res.entity.D45WeatherX
import com.dravato.weather.main.bean.QjDays16Bean
import com.dravato.weather.main.bean.item.QjHome15DayBean
import unnamed.WeatherDataCallback3

/**
 * 15天天气数据回调实现
 */
class Days15Callback(
    private val day15: QjHome15DayBean
) : WeatherDataCallback3 {
    override fun onWeatherRefreshed(day15List: ArrayList<D45WeatherX>, day15Data: QjDays16Bean) {
        day15.day15List = day15List
    }

    override fun onWeatherUpdated(day2List: ArrayList<D45WeatherX>, day16Data: QjDays16Bean) {
        // 15天条目不使用两天数据
    }
}
