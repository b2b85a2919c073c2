/*
 * Wraps a list of per-day entries and two tip strings, plus trend statistics (day counts,
 * temperature extremes and their epoch-millisecond dates) that are assigned after construction.
 * The date description getters format those dates on each read, so they show Date(0) until the
 * fields are set. Parceling writes the constructor fields first and then the statistics, and the
 * parcel constructor reads them back in that same order.
 */
package com.comm.common_res.entity

import android.os.Parcel
import android.os.Parcelable
import java.util.Date
import unnamed.DateFormatter

data class D45RainTrend(
   //day日期期 avgTemp 平均温度
        val dayInfos: List<D45RainDayInfo>?,
        val heatTip:String?,
        val coolTip:String?) :Parcelable{
    val heatDateDesc: String
            get ()=DateFormatter.instance.formatDate(Date(heatDate))
    val coolDateDesc: String
            get ()=DateFormatter.instance.formatDate(Date(coolDate))
    val diffDateDesc: String
            get ()=DateFormatter.instance.formatDate(Date(diffDay))

    /**
     * 以下热惯性数据
     */
    var heatDays:Int=0//升温天数
    /**
     * These properties are outside the primary constructor, so the generated equals, hashCode,
     * copy and toString ignore them.
     */
    var coolDays:Int=0//降温天数
    var headTemp:Int=0//最高升温
    var diffTemp:Int=0//最大降温
    var heatDate:Long=0//最高温日期
    var coolDate:Long=0//最低温日期
    var diffDay:Long=0//最大降温所在日期
    constructor(parcel: Parcel) : this(
            parcel.createTypedArrayList(D45RainDayInfo),
            parcel.readString(),
            parcel.readString()) {
        coolDate = parcel.readLong()
        coolDays = parcel.readInt()
        coolTemp = parcel.readInt()
        diffDay = parcel.readLong()
        diffTemp = parcel.readInt()
        headTemp = parcel.readInt()
        heatDate = parcel.readLong()
        heatDays = parcel.readInt()
    }

    /**
     * Its initializer runs before the secondary constructor body, so the value read from the
     * parcel is not overwritten.
     */
    var coolTemp:Int=0//最大降温温差（最高温差）

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(dayInfos)
        parcel.writeString(heatTip)
        parcel.writeString(coolTip)
        parcel.writeLong(coolDate)
        parcel.writeInt(coolDays)
        parcel.writeInt(coolTemp)
        parcel.writeLong(diffDay)
        parcel.writeInt(diffTemp)
        parcel.writeInt(headTemp)
        parcel.writeLong(heatDate)
        parcel.writeInt(heatDays)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<D45RainTrend> {
        override fun createFromParcel(parcel: Parcel): D45RainTrend {
            return D45RainTrend(parcel)
        }

        override fun newArray(size: Int): Array<D45RainTrend?> {
            return arrayOfNulls(size)
        }
    }
}
