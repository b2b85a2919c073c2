/*
 * Holds a serializable batch of flipper news items with a loop time. Each item carries counters,
 * identifiers, a link and a tag whose display label is worked out whenever it is read.
 */
package com.module.weathernews.bean

import android.text.TextUtils
import java.io.Serializable
import unnamed.StringDecoder

class QjFlipperNewsEntity : Serializable {
    /**
     * Defaults to 0 when nothing is assigned.
     */
    var loopTime = 0

    /**
     * Stays null until set, so callers must handle a missing list as well as an empty one.
     */
    var list: List<DataBean>? = null

    class DataBean {
        var readNum: Long? = null
        var zanNum: Long? = null
        var shareNum: Long? = null
        var tag: String? = null
        var id: String? = null
        var title: String? = null
        var url: String? = null
        /**
         * Compares tag against three decoded constants in turn and returns the label paired with
         * the first match, or a fallback label when none match.
         */
        val tagName: String
            get() = if (TextUtils.equals(StringDecoder.decode(byteArrayOf(), byteArrayOf()), tag)) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            } else if (TextUtils.equals(StringDecoder.decode(byteArrayOf(), byteArrayOf()), tag)) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            } else if (TextUtils.equals(StringDecoder.decode(byteArrayOf(), byteArrayOf()), tag)) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            } else {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
    }
}
