/*
 * Carries one app-upgrade version record between Android components as a Parcel. The secondary
 * constructor reads the fields back in exactly the order writeToParcel writes them, and CREATOR
 * builds new instances through that constructor.
 */
package com.service.upgrade.bean

import android.os.Parcel
import android.os.Parcelable

class OsAppVersionEntity(
    val appType: Int = 0,
    val channelId: String? = null,
    val deviceType: Int = 0,
    val forcedUpdate: Int = 0,
    val versionNo: String? = null,
    val versionSerialNo: Int = 0,
    private val downloadUrl: String? = null,
    val changeDesc: String? = null,
    val tag: Int = 0,
    val popup: String? = null,
    val notifyDay: Int = 0,//多少天提醒一次
    val isOnlyWifi: Int = 0//是否只用wifi
) : Parcelable {
    /**
     * Each read must match writeToParcel's order and type. If one side is reordered, every later
     * value lands in the wrong property.
     */
    constructor(source: Parcel) : this(
        source.readInt(),
        source.readString(),
        source.readInt(),
        source.readInt(),
        source.readString(),
        source.readInt(),
        source.readString(),
        source.readString(),
        source.readInt(),
        source.readString(),
        source.readInt(),
        source.readInt()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(appType)
        writeString(channelId)
        writeInt(deviceType)
        writeInt(forcedUpdate)
        writeString(versionNo)
        writeInt(versionSerialNo)
        // downloadUrl is private but is still written, so it survives the round trip.
        writeString(downloadUrl)
        writeString(changeDesc)
        writeInt(tag)
        writeString(popup)
        writeInt(notifyDay)
        writeInt(this@OsAppVersionEntity.isOnlyWifi)
    }

    companion object CREATOR : Parcelable.Creator<OsAppVersionEntity> {
        override fun createFromParcel(source: Parcel): OsAppVersionEntity =
            OsAppVersionEntity(source)

        /**
         * The array comes back with size null slots for the caller to fill.
         */
        override fun newArray(size: Int): Array<OsAppVersionEntity?> = arrayOfNulls(size)
    }
}
