package com.module.fortyfivedays.mvp.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

/** Blank calendar cell before the first day of a month page. */
class TsCalendarItemEmptyEntity : MultiItemEntity {
    override fun getItemType(): Int = 0
}
