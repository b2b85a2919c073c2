/*
 * Holds daily red-packet progress and decides whether the next packet can be claimed.
 * enableReceive combines hasNextToReceive, which depends on hasPaid, with a time check, so
 * timestamp must hold the current time first.
 */
package com.service.redpacket.bean

/**
 * 抢红包
 */
data class RedPacketPojo(
    // 当前进度
    var currentMoney: Float = 0f,
    // 每天剩余领取次数
    var surplusCount: Int = 0,
    // 下一次赠送时间
    var nextReceiveTime: Long = 0L,
    // 红包总金额
    var dailyMoney: Int = 0,
    // 本次红包预计金额
    var nextMoney: Int = 0,
    // 本日红包信息数组
    var receiveInfo: MutableList<PacketEntity>? = null,
    // 活动id
    var configId: Int,

    // 是否支付
    var paidFlag: Int = 0,
    // 红包背景图
    var backgroundImage: String? = null,
    // 红包免費领取时间
    var paidFree: Int = 0,
    // 购买后领取倍数
    var paidMulti: Int = 0,
    // 最小兑换
    var exchangeMin: Int = 0,
    // 购买后最小兑换
    var paidExchangeMin: Int = 0,
    // 兑换比例
    var exchangeRatio: Double = 0.1,
    var timestamp: Long = 0L,
) {
    /**
     * 时间已到，可以领取
     */

    fun enableReceive(): Boolean {
        // Equal times count as due: nextReceiveTime 1000 with timestamp 1000 passes.
        return hasNextToReceive() && nextReceiveTime <= timestamp
    }

    /**
     * 有红包可领取
     */
    fun hasNextToReceive(): Boolean {
        // Unpaid: surplusCount 3 allows a claim but 2 does not. Paid: any count above 0 does.
        return (hasPaid() && surplusCount > 0) || (!hasPaid() && surplusCount > 2)
    }

    /**
     * 是否套餐购买奖励
     */
    fun hasPaid(): Boolean {
        // Only 1 counts as paid; 0 and any other value do not.
        return paidFlag == 1
    }

}
