package com.dravato.weather.main.bean.item

import com.comm.common_res.entity.ChartAssembleBean
import com.comm.common_res.entity.CommItemBean

/** The home list's weather chart item: the chart data and the minute-rain description. */
class QjWeatherChartHolderBean(
    var dataBean: ChartAssembleBean? = null,
    var weatherDesc: String? = null
) : CommItemBean() {
    override fun getViewType(): Int = 407
}
