/*
 * The list's 45-day forecast item, which carries its days.
 */
package com.dravato.weather.main.bean.item

import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.entity.D45WeatherX

/** The home list's 45-day forecast item. */
class QjHomeDay45ItemBeanNew : CommItemBean() {
    var day45List: ArrayList<D45WeatherX>? = null

    fun setDay45List(list: List<D45WeatherX>?) {
        // Copies into a new ArrayList, so later changes to the caller's list are not seen; null
        // stays null.
        day45List = if (list == null) null else ArrayList(list)
    }

    override fun getViewType(): Int = 406
}
