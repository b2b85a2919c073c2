/*
 * Carries a humidity average, maximum, minimum and a target string, and can travel either by Java
 * serialization or in a Parcel. The Parcel constructor reads fields in the exact order that
 * writeToParcel writes them (avg, max, min, target), and CREATOR rebuilds instances through that
 * constructor.
 */
package com.comm.common_res.entity

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import unnamed.FloatFormatter
import unnamed.StringDecoder

data class Humidity(

    val avg: Float,

    val max: Float,
    
    val min: Float,

    val target:String?

) : Serializable, Parcelable {

    constructor(source: Parcel) : this(
        source.readFloat(),
        source.readFloat(),
        source.readFloat(),
        source.readString()
    )

    fun getHumidityValue(): String? {
        // Formats only avg and appends a fixed decoded suffix; max, min and target play no part
        // here.
        return "${FloatFormatter.format(avg)}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        this.writeFloat(avg)
        this.writeFloat(max)
        this.writeFloat(min)
        this.writeString(target)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Humidity> {
        override fun createFromParcel(source: Parcel): Humidity = Humidity(source)
        override fun newArray(size: Int): Array<Humidity?> = arrayOfNulls(size)
    }

}
