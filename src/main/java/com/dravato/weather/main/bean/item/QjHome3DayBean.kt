/*
 * Data bean for a home-list item holding a three-day weather list and a Day3Compare value,
 * returned under view type 402.
 */
package com.dravato.weather.main.bean.item

import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.entity.D45WeatherX
import com.comm.common_res.entity.Day3Compare
import java.util.ArrayList
import unnamed.StringDecoder

data class QjHome3DayBean(

        var day3List: ArrayList<D45WeatherX>? = null,
        var day3Compare: Day3Compare? = null
) : CommItemBean() {
    override fun getViewType(): Int {
        return 402
    }

    /**
     * Overrides the generated toString, so a null list or comparison prints as null.
     */
    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf())+day3List+StringDecoder.decode(byteArrayOf(), byteArrayOf())+day3Compare+ ")"
    }
}
