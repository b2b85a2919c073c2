/*
 * Holds a level string, an integer index and a description, and can travel through Java
 * serialization or an Android Parcel.
 */
package com.comm.common_res.entity

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class Comfort(
    val level: String?,
    val index: Int,
    val desc: String?
) : Serializable, Parcelable {

    /**
     * Mirrors the writeToParcel order of string, int, string; either string may come back null,
     * because Parcel writes and reads null strings.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(level)
        parcel.writeInt(index)
        parcel.writeString(desc)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Comfort> {
        override fun createFromParcel(parcel: Parcel): Comfort {
            return Comfort(parcel)
        }

        override fun newArray(size: Int): Array<Comfort?> {
            return arrayOfNulls(size)
        }
    }

}
