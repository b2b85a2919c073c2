package com.component.searchengines

import unnamed.StringDecoder

/**
 * 高德搜索模块的路由
 *
 */
object QjGaoDeSearchRoute {

    /**
     * 高德搜索模块路径
     */
    @JvmField
    val PATH: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

}
