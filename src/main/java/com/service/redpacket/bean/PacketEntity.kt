/*
 * Describes one red packet: its amount, claim state and ad multiplier.
 */
package com.service.redpacket.bean

/**
 * <红包因子>
 */
data class PacketEntity(

    /**
     * 红包金额
     */
    var money: Int = 0,

    /**
     * 领取状态 1 已领取
     */
    var receive: Int = 0,

    /**
     * 广告领取倍数
     */
    var multi: Int = 0,
) {
    /**
     * 是否领取小红包
     */
    fun hasReceived(): Boolean {
        // Any other value, including the default 0, means unclaimed.
        return receive == 1
    }
}
