package com.module.suggestions.mvp.entity

/** One image of a feedback entry, by its address. */
data class QjImageBean(val url: String)
