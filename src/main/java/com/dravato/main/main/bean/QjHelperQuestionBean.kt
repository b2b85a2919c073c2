/*
 * Holds one helper-question record as an immutable data class, whose generated equals, hashCode
 * and copy cover all twelve constructor properties; only toString is replaced.
 */
package com.dravato.main.main.bean

import unnamed.StringDecoder

data class QjHelperQuestionBean(
    val appId: Int,
    val createTime: Long,
    val createUser: String,
    val deviceType: Int,
    val iconUrl: String,
    val id: Int,
    val modifyTime: Long,
    val modifyUser: String,
    val questionTitle: String,
    val questionUrl: String,
    val sort: Int,
    val status: Int
) {
    /**
     * Builds the text by joining decoded label strings with each property in declaration order,
     * from appId to status, and closes with a parenthesis; numeric properties are appended by
     * string concatenation, so a Long such as createTime appears as plain digits.
     */
    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
            appId + StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
            createTime + StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
            createUser + StringDecoder.decode(
            byteArrayOf(), byteArrayOf()
        ) +
            deviceType + StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
            iconUrl + StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
            id + StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
            modifyTime + StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
            modifyUser + StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
            questionTitle + StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
            questionUrl + StringDecoder.decode(
            byteArrayOf(), byteArrayOf()
        ) +
            sort + StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
            status + ")"
    }
}
