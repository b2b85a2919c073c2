/*
 * Data bean for a home-list item bundling water, warning, 24-hour, focus, two-day and typhoon JSON
 * data, all nullable and defaulting to null, under view type 401.
 */
package com.dravato.weather.main.bean.item

import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.entity.D45WeatherX
import com.comm.common_res.entity.weather.WaterEntity
import com.dravato.weather.entitys.push.QjWarnWeatherPushEntity
import com.dravato.weather.main.bean.QjHourFocusBean
import com.dravato.weather.main.bean.QjHours72Bean
import java.util.ArrayList
import unnamed.StringDecoder

/**
 * The properties are var and feed the generated equals and hashCode, so changing one after the
 * bean is put in a hashed collection breaks lookups.
 */
data class QjHome24HourBean(
    var waterEntity: WaterEntity? = null,
    var warnList: ArrayList<QjWarnWeatherPushEntity>? = null,  // 预警 天气
    var hour24Data: ArrayList<QjHours72Bean.HoursEntity>? = null,
    var hourFocus: QjHourFocusBean? = null,
    var day2List: ArrayList<D45WeatherX>? = null,
    var typhoonJson: String? = null
) : CommItemBean() {
    override fun getViewType(): Int {
        return 401
    }

    /**
     * Each property follows its own decoded piece of text, and the string ends with a closing
     * parenthesis.
     */
    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf())+waterEntity+StringDecoder.decode(byteArrayOf(), byteArrayOf())+warnList+StringDecoder.decode(byteArrayOf(), byteArrayOf())+hour24Data+StringDecoder.decode(byteArrayOf(), byteArrayOf())+hourFocus+StringDecoder.decode(byteArrayOf(), byteArrayOf())+day2List+StringDecoder.decode(byteArrayOf(), byteArrayOf())+typhoonJson+ ")"
    }


}
