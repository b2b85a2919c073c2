package com.module.video.core.bean

import com.comm.common_res.entity.CommItemBean
import com.service.video.bean.QjVideoWeatherBean

/** The weather-video row of the video list (row type 2). */
class QjVideoWeatherItemBean : CommItemBean() {
    var data: QjVideoWeatherBean? = null

    override fun getViewType(): Int = 2
}
