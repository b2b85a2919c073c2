/*
 * Carries one life-index entry as an immutable value: its texts, icon and background image URLs,
 * date, temperature range, and sky and wind fields. Implementing Serializable lets it travel
 * through Java serialization, which needs every property to be serializable; each one here is a
 * String, Long or Int.
 */
package com.module.livinindex.bean

import java.io.Serializable

import unnamed.StringDecoder

data class LifeIndexDetailBeanItem(
    val backgroundImg: String,
    val brief: String,
    val code: String,
    val date: Long,
    val details: String,
    val livingType: String,
    val iconUrl: String,
    val livingTypeName: String,
    val maxTemperature: Int,
    val minTemperature: Int,
    val name: String,
    val note: String,
    val orderNum: Int,
    val daySkycon: String,
    val nightSkycon: String,
    val windDirection: String,
    val windPower: String,
) : Serializable {
    /**
     * Joins a decoded label before each field, in declaration order, and ends with a parenthesis.
     * Because this replaces the data-class default, a new property shows up here only if it is
     * added by hand.
     */
    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
            "$backgroundImg${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$brief${
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }$code${
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }$date${
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }$details${
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }$livingType${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$iconUrl${
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }$livingTypeName${
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }$maxTemperature${
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }$minTemperature${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$name${
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }$note${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$orderNum${
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }$daySkycon${
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }$nightSkycon${
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }$windDirection${
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }$windPower)"
    }
}
