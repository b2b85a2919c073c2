/*
 * Wraps a list of Living entries; toString embeds the list's own string form.
 */
package com.module.livinindex.bean

import unnamed.StringDecoder

data class LifeIndexRootBean(
    val living: List<Living>,
) {
    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + living + ")"
    }
}
