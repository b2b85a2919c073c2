/*
 * Stores the 15-day forecast list delivered on refresh onto the wrapped home 15-day item. Calls to
 * onWeatherUpdated are ignored, and neither method reads the QjDays16Bean argument.
 */
package com.dravato.weather.main.fragment.mvvm.vm

import com.comm.common_res.entity.D45WeatherX
import com.dravato.weather.main.bean.QjDays16Bean
import com.dravato.weather.main.bean.item.QjHome15DayBean
import unnamed.WeatherDataCallback3

/** 15天数据结果回调 */
class Day15ResultCallback(
    private val day15Bean: QjHome15DayBean,
) :
    WeatherDataCallback3 {
    override fun onWeatherRefreshed(
        day15List: ArrayList<D45WeatherX>,
        data: QjDays16Bean,
    ) {
        day15Bean.day15List = day15List
    }

    override fun onWeatherUpdated(
        day2List: ArrayList<D45WeatherX>,
        data: QjDays16Bean,
    ) {
    }
}
