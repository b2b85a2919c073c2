/*
 * Carries a pressure average, minimum, maximum and a target string, serializable through Java or a
 * Parcel. Unlike Humidity, the fields go in the order avg, min, max, so the Parcel constructor and
 * writeToParcel must stay matched.
 */
package com.comm.common_res.entity

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import unnamed.FloatFormatter
import unnamed.StringDecoder

data class Pressure(

        val avg: Float,

        val min: Float,

        val max: Float,

        val target:String?

) : Serializable, Parcelable {


    constructor(source: Parcel) : this(
            source.readFloat(),
            source.readFloat(),
            source.readFloat(),
            source.readString()
    )

    fun getPressure(): String {
        // A zero or negative average, such as 0 or -1, gives the decoded fallback text instead of
        // a number.
        return if (avg <= 0) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else FloatFormatter.format(avg)
    }

    fun getPressureValue(): String? {
        // Unlike getPressure, this formats avg even when it is zero or negative.
        return "${FloatFormatter.format(avg)}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        this.writeFloat(avg)
        this.writeFloat(min)
        this.writeFloat(max)
        this.writeString(target)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Pressure> {
        override fun createFromParcel(source: Parcel): Pressure = Pressure(source)
        override fun newArray(size: Int): Array<Pressure?> = arrayOfNulls(size)
    }
}
