/*
 * Wraps one rain-trend object as a list item of view type 4; unlike the other beans, its data is
 * declared non-null.
 */
package com.module.fortyfivedays.mvp.entity

import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.entity.D45RainTrend
import unnamed.StringDecoder

data class TsWeatherHolderTemperatureBean(var dataBean: D45RainTrend) : CommItemBean() {
    override fun getViewType(): Int {
        return 4
    }

    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + dataBean + ")"
    }
}
