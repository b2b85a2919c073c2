package com.dravato.weather.main.bean.item

import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.entity.D45RainTrend

/** The 45-day trend card's item: rain days and the warming/cooling days. */
class QjHomeDay45ItemBean : CommItemBean() {
    var day45RainTrend: D45RainTrend? = null
    var day45TempTrend: D45RainTrend? = null
}
