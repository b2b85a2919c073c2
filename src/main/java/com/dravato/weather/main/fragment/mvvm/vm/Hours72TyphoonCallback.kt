/*
 * Sends hourly lists in the same way as Hours72Callback, but both target items are non-null. The
 * 72-hour path also copies the typhoon field of an optional weather bean onto the 24-hour item.
 */
package com.dravato.weather.main.fragment.mvvm.vm

import com.dravato.weather.main.bean.QjHours72Bean
import com.dravato.weather.main.bean.QjWeatherBean
import com.dravato.weather.main.bean.item.QjHome24HourBean
import com.dravato.weather.main.bean.item.QjHomeItemBean
import unnamed.HourlyWeatherCallback

/**
 * 24小时天气数据回调实现
 */
class Hours72TyphoonCallback(
    private val homeItem: QjHomeItemBean,
    private val hour24: QjHome24HourBean,
    private val weather: QjWeatherBean?
) : HourlyWeatherCallback {
    override fun onHour72Data(daysEntities: ArrayList<QjHours72Bean.HoursEntity>) {
        hour24.hour24Data = daysEntities
        // With no weather bean, typhoonJson is assigned null, which replaces any earlier value.
        hour24.typhoonJson = weather?.typhoon
    }

    override fun onHour24Data(daysEntities: ArrayList<QjHours72Bean.HoursEntity>) {
        homeItem.hour24Data = daysEntities
    }
}
