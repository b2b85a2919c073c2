package com.module.fishing.bean

import com.comm.common_res.entity.CommItemBean

/** The news row at the foot of the angling-site list. */
class QjAnglingSiteNewsBean : CommItemBean() {
    override fun getViewType(): Int = 3
}
