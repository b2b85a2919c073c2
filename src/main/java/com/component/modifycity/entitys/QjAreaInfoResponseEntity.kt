/*
 * Holds one area record filled by Gson from JSON. Fields without annotations map by their own
 * names, and areaCodeParent maps to parentAreaCode. clone returns a field-by-field copy, and
 * toString joins code, name, child cities, parent code and type.
 */
package com.component.modifycity.entitys

import com.google.gson.annotations.SerializedName
import unnamed.StringDecoder

class QjAreaInfoResponseEntity : Cloneable {

    var areaCode: String? = null
    var areaName: String? = null

    @SerializedName("cityType")
    var cityType: Int = 0

    @SerializedName("isLastArea")
    var isLastArea: Boolean = false

    /**
     * The JSON key differs from the Kotlin property name, so this annotation is what links them.
     */
    @SerializedName("areaCodeParent")
    var parentAreaCode: String? = null//父级城市code

    var isHasAttentioned: Boolean = false

    var childCities: String? = null

    public override fun clone(): Any {
        try {
            // Object.clone copies each field; the String references are shared, which is harmless
            // because strings are immutable.
            return super.clone() as QjAreaInfoResponseEntity
        } catch (e: CloneNotSupportedException) {
            e.printStackTrace()
        }

        return null!!
    }

    /**
     * isLastArea and isHasAttentioned are left out of this text.
     */
    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + areaCode +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + areaName +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + childCities +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + parentAreaCode +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + cityType +
                '}'.toString()
    }
}
