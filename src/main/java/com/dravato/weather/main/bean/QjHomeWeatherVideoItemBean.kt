/*
 * Wraps an optional video weather bean as a common list item that always reports view type 4.
 */
package com.dravato.weather.main.bean

import com.comm.common_res.entity.CommItemBean
import com.service.video.bean.QjVideoWeatherBean

class QjHomeWeatherVideoItemBean(var videoWeatherBean: QjVideoWeatherBean?) : CommItemBean() {
    override fun getViewType(): Int {
        return 4
    }
}
