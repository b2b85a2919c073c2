/*
 * Wraps a mutable list of QjHours72Bean hourly entries, empty by default, as one CommItemBean item
 * with view type 501.
 */
package com.dravato.weather.business.weatherdetail.bean

import com.comm.common_res.entity.CommItemBean
import com.dravato.weather.main.bean.QjHours72Bean

import java.util.ArrayList

/**
 * 24小时 天气
 */
data class QjH24WeatherIndexBean(
    var hour24Data: ArrayList<QjHours72Bean.HoursEntity> = arrayListOf()
): CommItemBean() {
    override fun getViewType(): Int = 501
}
