/*
 * Holds an optional keyword, its link and a description, all defaulting to null so an empty
 * instance can be built.
 */
package com.comm.common_res.entity

import unnamed.StringDecoder

data class WeatherDescBean (
        var keyWord: String? = null,
        var keyWordUrl: String? = null,
        var desc: String? = null
){
    /**
     * Null fields print as the text null.
     */
    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + keyWord +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + keyWordUrl +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + desc + ")"
    }

}
