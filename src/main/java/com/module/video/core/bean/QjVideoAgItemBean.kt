package com.module.video.core.bean

import com.comm.common_res.entity.CommItemBean
import com.service.video.bean.QjVideoAgBean

/** The farming-video row of the video list (row type 1). */
class QjVideoAgItemBean : CommItemBean() {
    var data: QjVideoAgBean? = null

    override fun getViewType(): Int = 1
}
