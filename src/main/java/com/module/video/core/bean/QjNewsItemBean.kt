package com.module.video.core.bean

import com.comm.common_res.entity.CommItemBean

/** The news row at the foot of the video list (row type 3). */
class QjNewsItemBean : CommItemBean() {
    override fun getViewType(): Int = 3
}
