/*
 * Carries optional text for a bottom row and always reports view type 5.
 */
package com.module.fortyfivedays.mvp.entity

import com.comm.common_res.entity.CommItemBean

/**
 * Description : 底部展示bean
 */
data class TsWeatherHolderBottomBean(
    val content: String? = "",
    ) : CommItemBean() {

    override fun getViewType(): Int {
        return 5
    }
}
