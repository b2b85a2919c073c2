/*
 * Holds an average, minimum and maximum reading plus optional advice text, and can travel through
 * Java serialization or an Android Parcel.
 */
package com.comm.common_res.entity

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class Aqi(
    var avg: Float,
    var min: Float,
    var max: Float,
    var advice: String?
) : Serializable, Parcelable {

    /**
     * Reads the fields in the same order writeToParcel writes them; changing one side alone shifts
     * every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(avg)
        parcel.writeFloat(min)
        parcel.writeFloat(max)
        parcel.writeString(advice)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Aqi> {
        override fun createFromParcel(parcel: Parcel): Aqi {
            return Aqi(parcel)
        }

        override fun newArray(size: Int): Array<Aqi?> {
            return arrayOfNulls(size)
        }
    }

}
