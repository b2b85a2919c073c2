package com.module.suggestions.mvp.entity

/** One feedback the user sent: its id (opens the thread), text, time and whether it has a reply (type 0). */
data class QjFeedbackListBean(
    val id: Int = 0,
    val content: String? = null,
    val createTime: String? = null,
    val type: Int = 0
)
