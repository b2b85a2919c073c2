/*
 * Mutable one-day weather record for an area; every field defaults to null or zero.
 */
package com.comm.common_res.entity

data class DayCollectCity(
        var areaCode: String? = null,

        var temp: Temp? = null,

        var skycon: Skycon? = null,

        var desc: String? = null,

        var date: Long = 0,

        var sunrise: Long = 0,
        
        var sunset: Long = 0
)
