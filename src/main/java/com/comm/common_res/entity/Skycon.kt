/*
 * Holds sky-condition codes for the whole day, the daytime and the night, and turns them into
 * drawables or labels through WeatherUtils. It is Serializable and Parcelable, and it writes and
 * reads the three strings in the same order.
 */
package com.comm.common_res.entity

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import unnamed.WeatherUtils

data class Skycon(

        val all: String?,

        val day: String?,

        val night: String?

) : Serializable, Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
    }

    /**
     * Unlike the other two drawable getters, isNight defaults to true here, so the night code is
     * drawn as night unless the caller says otherwise.
     */
    fun getNightSkycon(context: Context, isNight: Boolean = true): Drawable? {
        return WeatherUtils.getWeatherBgDrawable(context, night, isNight)
    }

    fun getSkycon(context: Context, isNight: Boolean = false): Drawable? {
        return WeatherUtils.getWeatherBgDrawable(context, day, isNight)
    }

    fun getSkyconAll(context: Context, isNight: Boolean = false): Drawable? {
        return WeatherUtils.getWeatherBgDrawable(context, all, isNight)
    }

    /**
     * Recomputed on each access from the daytime code; getWeatherDesc labels any other code.
     */
    val weatherDesc: String
        get() = WeatherUtils.getWeatherLabel(day)

    fun getWeatherDesc(status: String?): String {
        return WeatherUtils.getWeatherLabel(status)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        this.writeString(all)
        this.writeString(day)
        this.writeString(night)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Skycon> {
        override fun createFromParcel(parcel: Parcel): Skycon {
            return Skycon(parcel)
        }

        override fun newArray(size: Int): Array<Skycon?> {
            return arrayOfNulls(size)
        }
    }
}
