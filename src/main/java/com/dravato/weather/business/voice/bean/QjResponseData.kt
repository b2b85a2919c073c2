/*
 * Plain mutable holder for voice playback data: source, cache flag, play type, an invalidate flag,
 * warnings and item list.
 */
package com.dravato.weather.business.voice.bean

import com.comm.common_res.entity.CommItemBean
import com.dravato.weather.entitys.push.QjWarnWeatherPushEntity

class QjResponseData {

    var source: String? = null
    /**
     * This defaults to false, and the list fields default to null.
     */
    var isCacheData: Boolean = false
    var playType: Int = 0

    var invalidate: Boolean = false
    var warnList: ArrayList<QjWarnWeatherPushEntity>? = null

    var list: MutableList<CommItemBean>? = null
}
