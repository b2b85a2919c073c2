/*
 * Pairs an order number with a payment request code. equals and hashCode use only these two
 * fields, and a null orderNo hashes as 0, so an instance with a null order and code 0 hashes to 0.
 * toString joins StringDecoder.decode results with both values.
 */
package com.service.user.bean

import unnamed.StringDecoder

data class QjWxPayExtData(
    var orderNo: String? = null,
    var payRequestCode: Int = 0
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QjWxPayExtData) return false

        if (orderNo != other.orderNo) return false
        if (payRequestCode != other.payRequestCode) return false

        return true
    }

    override fun hashCode(): Int {
        var result = orderNo?.hashCode() ?: 0
        result = 31 * result + payRequestCode
        return result
    }

    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + orderNo +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + payRequestCode + ")"
    }
}
