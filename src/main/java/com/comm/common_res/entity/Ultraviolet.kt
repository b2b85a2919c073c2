/*
 * Carries an ultraviolet reading: a numeric index plus nullable level, description and target
 * text, sent between components by Parcel or Java serialization. The strings go through
 * writeString and readString, so a null field survives the round trip as null. The Parcel order is
 * level, index, desc, target, and writeToParcel and the Parcel constructor must keep it the same.
 */
package com.comm.common_res.entity

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import unnamed.StringDecoder

/**
 * 功能描述 紫外线指数
 */
data class Ultraviolet(
    var level: String?,
    val index: Int,
    var desc: String?,
    val target: String?     //目标
) : Serializable, Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(level)
        parcel.writeInt(index)
        parcel.writeString(desc)
        parcel.writeString(target)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Joins each field after a StringDecoder label, so a null level, desc or target appears as the
     * text null.
     */
    override fun toString(): String {
        val sb = StringBuffer()
        sb.append(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + level)
        sb.append(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + index)
        sb.append(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + desc)
        sb.append(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + target)
        sb.append(")")
        return sb.toString()
    }

    companion object CREATOR : Parcelable.Creator<Ultraviolet> {
        override fun createFromParcel(parcel: Parcel): Ultraviolet {
            return Ultraviolet(parcel)
        }

        override fun newArray(size: Int): Array<Ultraviolet?> {
            return arrayOfNulls(size)
        }
    }

}
