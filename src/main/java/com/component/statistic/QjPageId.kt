package com.component.statistic

/** The page the user is on (and the one before), for the statistics events. */
class QjPageId private constructor() {
    /** Setting it keeps the page before as [lastPageId]. */
    var pageId: String = ""
        @JvmName("pageIdValue") get
        @JvmName("assignPageId") set(value) {
            lastPageId = field
            field = value
        }

    var lastPageId: String = ""
        @JvmName("lastPageIdValue") get
        private set

    fun getPageId(): String = pageId

    fun getLastPageId(): String = lastPageId

    fun setPageId(id: String?) {
        pageId = id ?: ""
    }

    companion object {
        @JvmField
        val instance = QjPageId()

        @JvmStatic
        fun getInstance(): QjPageId = instance
    }
}
