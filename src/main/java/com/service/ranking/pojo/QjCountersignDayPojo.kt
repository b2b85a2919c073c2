/*
 * Holds one day's entry in the countersign list: its day number, the energy it carries, its signed
 * status, whether it is today and whether it is a weekend, plus a Selectable flag.
 * enableCountersign decides whether the day qualifies.
 */
package com.service.ranking.pojo

import unnamed.Selectable
import unnamed.StringDecoder

data class QjCountersignDayPojo (
    var dayNum: Int = 0,//每天日期数值
    var energy: Int = 0,//当天插眼得到的能量值
    var status: Int = 0,//	状态（0：未签到、1：签到）
    var current: Int = 0,//	是否当天（0：否、1：是）
    var dayType: Int = 0,//是否是周末（0:否;1:是）
    override var selected: Boolean = false
) : Selectable{

    /**
     * 判断是否可以补签
     */
    fun enableCountersign(): Boolean {
        // True only for a weekday (dayType 0) that is still unsigned (status 0). For example,
        // dayType 1 or status 1 gives false.
        return dayType == 0 && status == 0
    }

    override fun toString(): String {
        // Puts a decoded label before each field value and ends with a closing parenthesis.
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + dayNum +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + energy +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + status +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + current +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + dayType +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + selected + ")"
    }


}
