package com.component.statistic.helper

import com.component.statistic.base.QjStatistic
import com.component.statistic.bean.QjEventBean

/** Statistics of the tool cards' ads: an ad shown, an ad clicked, by its position. */
object QjStatAction {
    @JvmStatic
    fun toolAdvertStatSuccess(adPosition: String?) {
        QjStatistic.onShow(event("tool_advert_show", adPosition))
    }

    @JvmStatic
    fun toolAdvertStatClick(adPosition: String?) {
        QjStatistic.onClick(event("tool_advert_click", adPosition))
    }

    private fun event(code: String, adPosition: String?): QjEventBean {
        val bean = QjEventBean()
        bean.eventCode = code
        bean.elementContent = adPosition
        return bean
    }
}
