/*
 * Wraps a list of daily rain entries as a list item of view type 3; the rain holder reads this
 * list to fill its card.
 */
package com.module.fortyfivedays.mvp.entity

import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.entity.D45RainDayInfo
import unnamed.StringDecoder

data class TsWeatherHolderRainBean(var dataBean: List<D45RainDayInfo>?) : CommItemBean() {
    override fun getViewType(): Int {
        return 3
    }

    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + dataBean + ")"
    }


}
