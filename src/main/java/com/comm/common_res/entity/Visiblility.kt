/*
 * Stores day and night visibility as floats with an optional target string, parceled or serialized
 * for passing between components. The secondary constructor reads day, night and target in the
 * order writeToParcel writes them, and CREATOR builds single instances and empty arrays for the
 * platform.
 */
package com.comm.common_res.entity

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import unnamed.StringDecoder

/**
 * 功能描述 能见度
 */
data class Visiblility (
    val day:Float,
    val night:Float,
    val target:String?
) : Serializable, Parcelable {
    /**
     * A target written as null comes back as null from readString.
     */
    constructor(parcel: Parcel) : this(
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(day)
        parcel.writeFloat(night)
        parcel.writeString(target)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Decodes the labels from StringDecoder on each call, and the output ends with a closing
     * parenthesis.
     */
    override fun toString(): String {
        val sb = StringBuffer()
        sb.append(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + day)
        sb.append(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + night)
        sb.append(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + target)
        sb.append(")")
        return sb.toString()
    }

    companion object CREATOR : Parcelable.Creator<Visiblility> {
        override fun createFromParcel(parcel: Parcel): Visiblility {
            return Visiblility(parcel)
        }

        override fun newArray(size: Int): Array<Visiblility?> {
            return arrayOfNulls(size)
        }
    }

}
