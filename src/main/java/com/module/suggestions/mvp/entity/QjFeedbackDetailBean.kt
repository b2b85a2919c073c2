package com.module.suggestions.mvp.entity

/** One entry of a feedback thread: the text, when it was sent, its images (joined) and who wrote it (0: the service's reply). */
data class QjFeedbackDetailBean(
    val id: Int = 0,
    val content: String? = null,
    val createTime: String? = null,
    val imgUrl: String = "",
    val type: Int = 0
)
