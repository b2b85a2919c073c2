package com.component.statistic

/** The page the user is on (and the one before), for the statistics events. */
class QjPageId private constructor() {
    private var pageId: String = ""
    private var lastPageId: String = ""

    fun getPageId(): String = pageId

    fun getLastPageId(): String = lastPageId

    fun setPageId(id: String?) {
        lastPageId = pageId
        pageId = id ?: ""
    }

    companion object {
        @JvmField
        val instance = QjPageId()

        @JvmStatic
        fun getInstance(): QjPageId = instance
    }
}
