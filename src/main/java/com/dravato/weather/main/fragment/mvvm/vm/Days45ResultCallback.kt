/*
 * Routes both the 3-day and the 45-day lists from one callback into the same optional 45-day item,
 * and drops them when that item is null. The QjDays16Bean argument is never read.
 */
package com.dravato.weather.main.fragment.mvvm.vm

import com.comm.common_res.entity.D45WeatherX
import com.dravato.weather.main.bean.QjDays16Bean
import com.dravato.weather.main.bean.item.QjDays45ItemBean
import unnamed.WeatherDataCallback2

/** 45天数据结果回调 */
class Days45ResultCallback(
    private val days45Item: QjDays45ItemBean?,
) :
    WeatherDataCallback2 {
    override fun onDay3Data(
        day2List: ArrayList<D45WeatherX>,
        data: QjDays16Bean,
    ) {
        days45Item?.day3List = day2List
    }

    override fun onDay45Data(
        day16List: ArrayList<D45WeatherX>,
        data: QjDays16Bean,
    ) {
        days45Item?.day45List = day16List
    }
}
