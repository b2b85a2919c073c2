package com.component.modifycity.bean

import com.comm.common_res.entity.CommItemBean

/** The weather ranking row of the search-weather page (view type 4). */
class QjWeatherListItemBean : CommItemBean() {
    override fun getViewType(): Int = 4
}
