/*
 * Carries the free-claim time for red packets, in minutes.
 */
package com.service.redpacket.bean

data class QjRedPacketConfig(
    var paidFree: Int = 0, // 免费领取时间(分钟)
)
