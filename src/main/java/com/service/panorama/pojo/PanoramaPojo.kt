/*
 * Holds one panorama entry (direction, info and id), converts it into a QjBaiduPoiPojo flagged as
 * album data, and parcels its three fields.
 */
package com.service.panorama.pojo

import android.os.Parcel
import android.os.Parcelable
import unnamed.StringDecoder

data class PanoramaPojo(
    var Dir: Double = 0.0,
    var Info: String? = null,
    var PID: String? = null
) : Parcelable {

    /**
     * Maps Dir to heading, Info to scenic name and PID to pid; the img value wraps PID between two
     * decoded strings.
     */
    fun panoramaPojoToBaiduPoiPojo(): QjBaiduPoiPojo{
        var qjBaiduPoiPojo = QjBaiduPoiPojo()
        qjBaiduPoiPojo.heading = Dir
        qjBaiduPoiPojo.scenicName = Info
        qjBaiduPoiPojo.pid = PID
        // A null PID is concatenated as the text "null".
        qjBaiduPoiPojo.img = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + PID + StringDecoder.decode(byteArrayOf(), byteArrayOf());
        qjBaiduPoiPojo.isAlbumData = true
        return qjBaiduPoiPojo
    }

    /**
     * The write order (a double, then two strings) must match the reads in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(Dir)
        parcel.writeString(Info)
        parcel.writeString(PID)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PanoramaPojo> {
            override fun createFromParcel(parcel: Parcel): PanoramaPojo {
                return PanoramaPojo(parcel.readDouble(), parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<PanoramaPojo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
