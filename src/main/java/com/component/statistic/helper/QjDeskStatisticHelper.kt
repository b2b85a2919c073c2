/*
 * Reports a click on a permission element by filling a new event bean with fixed decoded codes
 * plus the caller's content and position, then passing it to QjStatistic.onClick.
 */
package com.component.statistic.helper

import com.component.statistic.base.QjStatistic
import com.component.statistic.bean.QjEventBean
import unnamed.StringDecoder

class QjDeskStatisticHelper {
    companion object {
        /**
         * Exposed as a static method so Java callers need no Companion reference.
         */
        @JvmStatic
        fun permissionClick(elementContent: String?, elementPosition: String?) {
            val bean = QjEventBean()
            bean.eventCode = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            bean.pageTitle = ""
            bean.pageId = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            bean.elementContent = elementContent
            bean.elementType = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            bean.elementPosition = elementPosition
            bean.eventName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            QjStatistic.onClick(bean)
        }
    }
}
