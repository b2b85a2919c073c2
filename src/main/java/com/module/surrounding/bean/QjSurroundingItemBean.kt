package com.module.surrounding.bean

import com.comm.common_res.entity.CommItemBean
import com.service.surrounding.bean.QjSurroundingEntity

/** Row of the surroundings list: one nearby place's weather. */
class QjSurroundingItemBean(var entity: QjSurroundingEntity?) : CommItemBean() {
    override fun getViewType(): Int = 1
}
