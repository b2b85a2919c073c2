package com.module.weatherlist.bean

import com.comm.common_res.entity.CommItemBean

/** Row of the temperature ranking; highLightMax colours the high temperature, else the low one. */
class QjTempBean(
    var cityEntity: QjCityEntity?,
    var isHighLightMax: Boolean,
    var isCurrentCity: Boolean
) : CommItemBean() {
    override fun getViewType(): Int = TYPE

    companion object {
        const val TYPE = 1
    }
}
