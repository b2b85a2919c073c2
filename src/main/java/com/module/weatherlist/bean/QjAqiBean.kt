/*
 * Row item for the air-quality ranking; view type 2 makes QjRankAdapter create the air-quality
 * holder.
 */
package com.module.weatherlist.bean

import com.comm.common_res.entity.CommItemBean

/** Row of the air-quality ranking. */
class QjAqiBean(
    var cityEntity: QjCityEntity?,
    var isCurrentCity: Boolean
) : CommItemBean() {
    override fun getViewType(): Int = TYPE

    companion object {
        const val TYPE = 2
    }
}
