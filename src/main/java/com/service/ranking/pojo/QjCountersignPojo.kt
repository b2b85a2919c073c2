/*
 * Holds countersign data for one period: icon addresses, card count, the current day and the
 * ordered day entries. The query methods walk detailList in order and treat the first entry whose
 * current is 1 as today, so the entries before it are past days. The energy and unsigned counts
 * stop at today, while the sign count covers the whole list. The yesterday lookups read the entry
 * just before today.
 */
package com.service.ranking.pojo

import unnamed.StringDecoder

/**
 * Description:插眼数据
 */
data class QjCountersignPojo (
    var clockIconUrl:String?=null,//打卡图标地址
    var noClockIconUrl:String?=null,//未打卡图标地址
    var propNum :Int=0,//补签卡片数量
    var currentDay:Int=0,//当前天数
    var detailList:ArrayList<QjCountersignDayPojo> = ArrayList()//插眼列表
) {
    /**
     * 获取今天之前可补签天数的能量值之和
     */
    fun getEnableCountersignEnergy(): Int {
        var energy = 0
        // Sums the energy of qualifying days before the first entry with current 1. For example,
        // entries [unsigned weekday 5, unsigned weekend 3, today] give 5. If no entry is marked
        // today, the whole list is summed.
        detailList.forEachIndexed { index, day ->
            if (detailList[index].current == 1) {
                // This returns from the enclosing function, not only the lambda, because
                // forEachIndexed is inline, so later days are skipped.
                return energy
            } else if (day.enableCountersign()) {
                energy += day.energy
            }
        }
        return energy
    }

    /**
     * 已签到天数
     */
    fun getSignCount():Int{
        var count = 0
        // Counts every entry with status 1, including days after today. An empty list gives 0.
        detailList.forEach {
            if (it.status == 1) {
                count++
            }
        }
        return count
    }


    /**
     * 获取未签到天数(除去周末)
     */
    fun getUnSignCount(): Int {
        var count = 0
        // Uses the same stop rule as getEnableCountersignEnergy but counts qualifying days instead
        // of summing their energy, so weekends and signed days are left out.
        detailList.forEachIndexed { index, day ->
            if (detailList[index].current == 1) {
                return count
            } else if (day.enableCountersign()) {
                count++
            }
        }
        return count
    }

    /**
     * 获取昨天签到数据
     */
    fun getYesterdaySignData(): QjCountersignDayPojo? {
        // Gives null when today is the first entry or when no entry has current 1.
        detailList.forEachIndexed { index, day ->
            if (day.current == 1) {
                if (index == 0) {
                    return null //今天为第一天，无昨天
                } else {
                    return detailList[index - 1]
                }
            }
        }
        return null
    }

    /**
     * 获取昨天签到状态
     */
    fun getYesterdaySignState(): Boolean {
        // Gives true when today is the first entry or no entry is marked today. Otherwise it gives
        // whether the previous entry has status 1.
        detailList.forEachIndexed { index, day ->
            if (day.current == 1) {
                if (index == 0) {
                    return true //第一天默认通过
                } else {
                    return detailList[index - 1].status == 1
                }
            }
        }
        return true
    }

    override fun toString(): String {
        // Puts a decoded label before each field, prints detailList through each day's own
        // toString, and then adds a closing parenthesis.
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + clockIconUrl +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + noClockIconUrl +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + propNum +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + currentDay +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + detailList + ")"
    }


}
