package com.jalriria.osstoken.bean

/** Where the speech audio objects are stored: the bucket path the back end names. */
class OsOssBean(@JvmField var path: String? = null)
