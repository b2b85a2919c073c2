package com.dravato.weather.main.bean.item

import com.comm.common_res.entity.CommItemBean
import com.service.surrounding.bean.QjSurroundingEntity

/** The home list's item of nearby places' weather. */
class QjHomeSurroundingBean : CommItemBean() {
    var surroundingList: List<QjSurroundingEntity>? = null

    override fun getViewType(): Int = 22
}
