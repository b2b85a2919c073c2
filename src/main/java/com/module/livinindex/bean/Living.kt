/*
 * Holds a list of life-index items and a type string; toString joins decoded labels with both
 * fields.
 */
package com.module.livinindex.bean

import unnamed.StringDecoder

data class Living (
    val livingList: List<QjLifeAdapterItemBean>,
    val livingType: String
) {
    override fun toString() = StringDecoder.decrypt(byteArrayOf(), byteArrayOf()).toString() + livingList + StringDecoder.decrypt(byteArrayOf(), byteArrayOf()) + livingType + ")"
}
