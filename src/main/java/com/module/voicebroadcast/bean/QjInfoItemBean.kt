/*
 * Holds one info entry with a title, a url and a space-separated icons string, and derives image
 * addresses from the icons each time they are read.
 */
package com.module.voicebroadcast.bean

import android.text.TextUtils

import unnamed.StringDecoder

data class QjInfoItemBean(
    var title: String? = null,
    val url: String? = null,
    var icons: String? = null
) {

    /**
     * Example: icons "a.png b.png" gives "a.png". A value with no space, or an empty one, is
     * returned whole, and null gives "".
     */
    val imageUrl: String
        get() {
            val icons = icons ?: return ""
            val icon = icons.split(" ")
            return if (icon.size > 1) {
                icon[0]
            } else {
                icons
            }
        }
    val bigImageUrl: String
        get() {
            val image = imageUrl
            // Only a non-empty image containing the decoded marker is rewritten. Any other value,
            // including "", passes through unchanged.
            return if (!TextUtils.isEmpty(image) && image.contains(StringDecoder.decode(byteArrayOf(),
                    byteArrayOf()))) {
                image.replace(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            } else {
                image
            }
        }

    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + title + StringDecoder.decode(byteArrayOf(),
            byteArrayOf()) + url + StringDecoder.decode(byteArrayOf(),
            byteArrayOf()) + icons + ")"
    }
}
