/*
 * Holds the has_fish_farm flag from JSON, with a hand-written toString ending in a parenthesis.
 */
package com.module.livinindex.bean

import com.google.gson.annotations.SerializedName

import unnamed.StringDecoder

data class FishInfoBean(
    @SerializedName("has_fish_farm")
    val haveFishingInfo: Boolean,
) {
    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + haveFishingInfo + ")"
    }
}
