/*
 * Carries a wind reading of direction, level and target strings that can travel by Java
 * serialization or by Android parcels. Parcel writes and reads use the same field order.
 */
package com.comm.common_res.entity

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import unnamed.StringDecoder

data class Wind(
    var direction: String?,
    var level: String?, //风速 9级
    val target: String?
) : Serializable,Parcelable {

    /**
     * Appends a decoded suffix to level; a null level gives the text null before that suffix.
     */
    fun getWindValue():String {
        return level+StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }


    /**
     * Reads fields in the order writeToParcel writes them; changing either side alone mixes up the
     * values.
     */
    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString(), parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(direction)
        parcel.writeString(level)
        parcel.writeString(target)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + direction + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + level + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + target + ")"
    }

    companion object CREATOR : Parcelable.Creator<Wind> {
        override fun createFromParcel(parcel: Parcel): Wind {
            return Wind(parcel)
        }

        override fun newArray(size: Int): Array<Wind?> {
            return arrayOfNulls(size)
        }
    }
}
