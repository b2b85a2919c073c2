/*
 * Wraps a list of daily weather entries as a list item of view type 1.
 */
package com.module.fortyfivedays.mvp.entity

import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.entity.D45WeatherX
import unnamed.StringDecoder

/**
 * As a data class, equality and hashing use only dataList, not the page, refresh or selection
 * fields below.
 */
data class TsWeatherHolderCalendarBean(var dataList: List<D45WeatherX>?) : CommItemBean() {
    //当前页码
    var currentSelectPage: Int = 0

    //是否刷新
    var isRefresh: Boolean = true

    //当前选中item
    var currentSelectIndex: Int = -1

    override fun getViewType(): Int {
        return 1
    }

    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + dataList + ")"
    }

}
