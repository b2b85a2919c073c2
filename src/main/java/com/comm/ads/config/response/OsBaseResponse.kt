package com.comm.ads.config.response

/** The server's answer to a comment or feedback post; T is its payload. */
open class OsBaseResponse<T>
