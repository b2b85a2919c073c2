/*
 * Represents one day as an epoch-millisecond date with an optional sky condition and temperature,
 * and derives display strings from them on each read. Dates go through DateFormatter, temperatures
 * through FloatFormatter, and sky text through getSkyStatusDesc. The parcel constructor reads
 * fields in the same order writeToParcel writes them.
 */
package com.comm.common_res.entity

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import java.util.Date
import unnamed.DateFormatter
import unnamed.FloatFormatter

data class D45RainDayInfo(
        val date: Long,
        val skycon:Skycon?,
        val temp: Temp?): Parcelable {

    val avgTemp: Float
        get()=temp?.avg?:0f
    val dateDesc: String
        get()=DateFormatter.instance.formatDate(Date(date))
    val temperatureDesc: String
        get()=DateFormatter.instance.formatDayText(Date(date))+" ${skycon?.weatherDesc} "+tempScope
    /**
     * For example, a min of 3 and a max of 9 give the two formatted values joined by a tilde; a
     * null temp gives no range.
     */
    val tempScope: String
        get()=temp?.run { "${FloatFormatter.format(min)}~${FloatFormatter.format(max)}${""}" }?:""
    /**
     * Uses this day's skycon by default. A side that has text is described alone when the other is
     * empty, equal sides are described once, and different sides are joined with day first.
     */
    fun getSkyStatusDesc( skyCon: Skycon?=skycon): String
    {
        skyCon?:return ""
        if (TextUtils.isEmpty(skyCon.day)) {
            return skyCon.getWeatherDesc(skyCon.night)
        } else if (TextUtils.isEmpty(skyCon.night)) {
            return skyCon.getWeatherDesc(skyCon.day)
        } else if (TextUtils.equals(skyCon.day, skyCon.night)) {
            return skyCon.getWeatherDesc(skyCon.day)
        } else {
            return skyCon.getWeatherDesc(skyCon.day) + "" + skyCon.getWeatherDesc(skyCon.night)
        }
    }
    val weatherDesc: String
            get() = getSkyStatusDesc(skycon)
    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readParcelable(Skycon::class.java.classLoader),
            parcel.readParcelable(Temp::class.java.classLoader)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(date)
        parcel.writeParcelable(skycon, flags)
        parcel.writeParcelable(temp, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<D45RainDayInfo> {
        override fun createFromParcel(parcel: Parcel): D45RainDayInfo = D45RainDayInfo(parcel)

        override fun newArray(size: Int): Array<D45RainDayInfo?> = arrayOfNulls(size)
    }
}
