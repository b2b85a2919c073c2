/*
 * Holds one phone coupon's fields in a data class; every property has a default, so it can be
 * built with no arguments and filled in later.
 */
package com.module.core.pay.bean

import unnamed.StringDecoder

data class QjPhoneCouponBean(
        var couponDesc: String? = null
        , var couponId: Int = 0
        , var couponName: String? = null
        , var id: Int = 0
        , var price: Float = 0.00f
        , var receive: Int = 0
        , var usePrice: Float = 0.00f
        , var couponNo: String? = null
        , var couponNum: Int = 0) {

    /**
     * Replaces the generated toString: each field is appended in declaration order after a label
     * from StringDecoder.decode, and the text ends with a closing parenthesis.
     */
    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + couponDesc + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + couponId + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + couponName + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + id + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + price + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + receive + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + usePrice + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + couponNo + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + couponNum + ")"
    }

}
