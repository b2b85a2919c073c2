/*
 * A mutable data item for a list adapter that reports view type 4 to the shared CommItemBean base.
 */
package com.module.livinindex.bean

import com.comm.common_res.entity.CommItemBean

import unnamed.StringDecoder

data class QjLifeAdapterItemBean(
        var backgroundImg: String,
        var brief: String,
        var code: String,
        var details: String,
        var livingType: String,
        var livingTypeName: String,
        var name: String,
        var note: String,
        var orderNum: Int
): CommItemBean() {

    /**
     * Type 4 separates this row from the other CommItemBean subclasses in this package, which
     * return 1, 2 and 5.
     */
    override fun getViewType(): Int = 4

    /**
     * Alternates a decoded label with each property in declaration order and ends with a closing
     * parenthesis; orderNum is appended as its decimal text.
     */
    override fun toString() = StringDecoder.decrypt(byteArrayOf(), byteArrayOf()).toString()+backgroundImg + StringDecoder.decrypt(byteArrayOf(), byteArrayOf()) + brief + StringDecoder.decrypt(byteArrayOf(), byteArrayOf()) + code + StringDecoder.decrypt(byteArrayOf(), byteArrayOf()) + details + StringDecoder.decrypt(byteArrayOf(), byteArrayOf()) + livingType + StringDecoder.decrypt(byteArrayOf(), byteArrayOf()) + livingTypeName + StringDecoder.decrypt(byteArrayOf(), byteArrayOf()) + name + StringDecoder.decrypt(byteArrayOf(), byteArrayOf()) + note + StringDecoder.decrypt(byteArrayOf(), byteArrayOf()) + orderNum + ")"
}
