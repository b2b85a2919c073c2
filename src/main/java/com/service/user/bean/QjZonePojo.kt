/*
 * Describes an integer interval between surplusMin and surplusMax, tagged by an id, and draws a
 * random value from it. equals and hashCode use all three fields, and toString joins
 * StringDecoder.decode results with them.
 */
package com.service.user.bean

import unnamed.StringDecoder

// 区间 示例:10到100
data class QjZonePojo(
    var id: Int = 0,
    var surplusMax: Int = 100, // 最大值
    var surplusMin: Int = 10 // 最小值
) {
    // 生成在最大值最小值区间的随机数
    fun random(): Int {
        // When surplusMax is below surplusMin, the upper bound becomes surplusMin. For example,
        // max 5 and min 10 give 10..10, so random always returns 10 instead of failing on an empty
        // range.
        val max = if (surplusMax >= surplusMin) {
            surplusMax
        } else {
            surplusMin
        }
        // Both ends are inclusive, so the defaults 10..100 yield one of 91 values.
        return (surplusMin..max).random()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QjZonePojo) return false

        if (id != other.id) return false
        if (surplusMax != other.surplusMax) return false
        if (surplusMin != other.surplusMin) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id
        result = 31 * result + surplusMax
        result = 31 * result + surplusMin
        return result
    }

    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + id +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + surplusMax +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + surplusMin + ")"
    }


}
