/*
 * Copies day lists from a WeatherDataCallback2 source onto up to four display items, and any item
 * that is null is skipped. The list passed to onDay2Data goes to the home, three-day and 24-hour
 * items. The list passed to onDay45Data goes only to the 45-day item. Neither method reads
 * day16Data.
 */
package com.dravato.weather.main.fragment.mvvm.vm

import com.comm.common_res.entity.D45WeatherX
import com.dravato.weather.main.bean.QjDays16Bean
import com.dravato.weather.main.bean.item.QjDays45ItemBean
import com.dravato.weather.main.bean.item.QjDaysThreeItemBean
import com.dravato.weather.main.bean.item.QjHome24HourBean
import com.dravato.weather.main.bean.item.QjHomeItemBean
import unnamed.WeatherDataCallback2

/**
 * 45天天气数据回调实现
 */
class Days45Callback(
    private val days45: QjDays45ItemBean?,  // 45天天气显示对象
    private val homeItem: QjHomeItemBean?,   // 首页天气显示对象
    private val threeDays: QjDaysThreeItemBean?,  // 3天天气显示对象
    private val hour24: QjHome24HourBean?  // 24小时天气对象
) : WeatherDataCallback2 {

    override fun onDay2Data(day2List: ArrayList<D45WeatherX>, day16Data: QjDays16Bean) {
        homeItem?.day2List = day2List
        threeDays?.let {
            it.threeDays = day2List
        }
        hour24?.run {
            this.day2List = day2List
        }
    }

    /**
     * The parameter named day16List is what fills day45List.
     */
    override fun onDay45Data(day16List: ArrayList<D45WeatherX>, day16Data: QjDays16Bean) {
        days45?.day45List = day16List
    }

}
