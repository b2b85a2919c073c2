/*
 * Holds a day's average, highest and lowest temperatures as floats, which can be passed between
 * Android components through a Parcel or through Java serialization. The Parcel constructor must
 * read the fields in the same order that writeToParcel writes them (avg, max, min). CREATOR is
 * what the platform uses to rebuild instances.
 */
package com.comm.common_res.entity

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import unnamed.StringDecoder

/**
 * 功能描述 最高气温、最低气温
 */
data class Temp(
    var avg: Float,
    var max: Float,
    var min: Float
) : Serializable, Parcelable {

    /**
     * Reads avg, max and min in the order they were written; reordering either side would silently
     * swap the values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readFloat()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(avg)
        parcel.writeFloat(max)
        parcel.writeFloat(min)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Appends avg, max and min, each after a label from StringDecoder, then closes with a
     * parenthesis.
     */
    override fun toString(): String {
        val sb = StringBuffer()
        sb.append(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + avg)
        sb.append(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + max)
        sb.append(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + min)
        sb.append(")")
        return sb.toString()
    }

    companion object CREATOR : Parcelable.Creator<Temp> {
        override fun createFromParcel(parcel: Parcel): Temp {
            return Temp(parcel)
        }

        override fun newArray(size: Int): Array<Temp?> {
            return arrayOfNulls(size)
        }
    }

}
