/*
 * Holds four non-null text values for one point of weather information, with toString joining each
 * one after a StringDecoder label.
 */
package com.comm.common_res.entity

import unnamed.StringDecoder

/**
 * 功能描述：气温、风力、湿度 等信息数据
 */
data class WeatherChartInfoBean(
        val clo: String,
        val rhu: String,
        val tem: String,
        val wns: String
) {
    /**
     * Decodes each label on every call, so the decoder runs four times for each string built.
     */
    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + clo +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + rhu +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + tem +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + wns + ")"
    }
}
