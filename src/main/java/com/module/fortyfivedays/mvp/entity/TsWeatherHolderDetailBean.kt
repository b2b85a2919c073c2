/*
 * Wraps one day's weather entry as a list item of view type 2; equality and hashing follow that
 * single entry.
 */
package com.module.fortyfivedays.mvp.entity

import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.entity.D45WeatherX
import unnamed.StringDecoder

data class TsWeatherHolderDetailBean(var dataBean: D45WeatherX?) : CommItemBean() {
    override fun getViewType(): Int {
        return 2
    }

    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + dataBean + ")"
    }


}
