package com.comm.common_res.entity

/**
 *Describe:0~15天气数据
 */
data class D15WeatherBean(
        val date: Long,
        val temp: Temp?,
        val precipitation: Double?
)
