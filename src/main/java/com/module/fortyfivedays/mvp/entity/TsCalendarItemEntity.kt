/*
 * Describes one calendar cell by its date, icon id and weather text, plus a mutable selection
 * flag; every instance reports item type 1.
 */
package com.module.fortyfivedays.mvp.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * Description : 日历天气数据
 */
data class TsCalendarItemEntity(
    val date: String,
    val weatherIcon: Int,
    val weather: String,
    var isSelected: Boolean? = false,
) : MultiItemEntity {

    override fun getItemType(): Int {
        return 1
    }
}
