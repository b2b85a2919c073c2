/*
 * Data bean for a home-list item carrying a fifteen-day weather list plus temperature and rain
 * trends, all nullable, with a fixed view type and its own string form.
 */
package com.dravato.weather.main.bean.item

import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.entity.D45RainTrend
import com.comm.common_res.entity.D45WeatherX
import java.util.ArrayList
import unnamed.StringDecoder

data class QjHome15DayBean(
    var day15List: ArrayList<D45WeatherX>? = null,
    var day15TempTrend: D45RainTrend? = null,  //温度趋势
    var day15RainTrend: D45RainTrend? = null   //降雨趋势
) : CommItemBean() {
    override fun getViewType(): Int {
        return 403
    }

    /**
     * Replaces the generated data-class toString, and any null property is concatenated as the
     * text null.
     */
    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf())+day15List+StringDecoder.decode(byteArrayOf(), byteArrayOf())+day15TempTrend+StringDecoder.decode(byteArrayOf(), byteArrayOf())+day15RainTrend+ ")"
    }
}
