/*
 * Wraps a mutable list of D45WeatherX day entries, empty by default, as one CommItemBean item with
 * view type 502.
 */
package com.dravato.weather.business.weatherdetail.bean

import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.entity.D45WeatherX

import java.util.ArrayList

/**
 * 15天 天气
 */
data class  QjD15WeatherIndexBean(
    var day15List: ArrayList<D45WeatherX> = arrayListOf()
): CommItemBean(){
    override fun getViewType(): Int = 502
}
