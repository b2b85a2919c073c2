/*
 * Home-list item holding a nullable three-day weather list, returned under the fixed view type 15.
 */
package com.dravato.weather.main.bean.item

import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.entity.D45WeatherX
import java.util.ArrayList

class QjDaysThreeItemBean : CommItemBean() {

    var threeDays: ArrayList<D45WeatherX>? = null

    override fun getViewType(): Int {
        return 15
    }
}
