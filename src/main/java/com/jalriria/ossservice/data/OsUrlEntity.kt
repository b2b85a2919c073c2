package com.jalriria.ossservice.data

/** One audio segment of a spoken forecast: its kind and where to fetch it. */
open class OsUrlEntity(
    @JvmField var type: String? = null,
    @JvmField var url: String? = null
)
