/*
 * Holds two Long values, sunset and rise, and can travel through Java serialization or an Android
 * Parcel.
 */
package com.comm.common_res.entity

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class Astro(
    val sunset: Long,
    val rise: Long
) : Serializable, Parcelable {

    /**
     * Must read sunset before rise to match writeToParcel; both are Longs, so a swapped order
     * would silently exchange the values instead of failing.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(sunset)
        parcel.writeLong(rise)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Astro> {
        override fun createFromParcel(parcel: Parcel): Astro {
            return Astro(parcel)
        }

        override fun newArray(size: Int): Array<Astro?> {
            return arrayOfNulls(size)
        }
    }
}
