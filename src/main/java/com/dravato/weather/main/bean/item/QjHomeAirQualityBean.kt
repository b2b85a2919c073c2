/*
 * Data bean that wraps one nullable QjRealAqiBean as a home-list item, with view type 404 and its
 * own string form.
 */
package com.dravato.weather.main.bean.item

import com.comm.common_res.entity.CommItemBean
import com.dravato.weather.business.airquality.bean.QjRealAqiBean
import unnamed.StringDecoder

data class QjHomeAirQualityBean(

    var realAqiBean: QjRealAqiBean? = null
) : CommItemBean() {
    override fun getViewType(): Int {
        return 404
    }

    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf())+realAqiBean+ ")"
    }
}
