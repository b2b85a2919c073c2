package com.dravato.weather.main.bean.item

import com.comm.common_res.entity.CommItemBean

/** The home list's weather ranking entry item. */
class QjHomeWeatherListBean : CommItemBean() {
    override fun getViewType(): Int = 408
}
