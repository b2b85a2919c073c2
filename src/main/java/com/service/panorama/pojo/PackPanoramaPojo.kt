/*
 * Parcels an optional list of panorama items. writeToParcel emits a presence flag, then the size
 * and each item's fields, and CREATOR reads them back in that same order.
 */
package com.service.panorama.pojo

import android.os.Parcel
import android.os.Parcelable

data class PackPanoramaPojo(
    var content: ArrayList<PanoramaPojo>? = null
) : Parcelable {

    /**
     * This format must match createFromParcel exactly: items are written inline by
     * PanoramaPojo.writeToParcel and read by PanoramaPojo.CREATOR.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (content == null) {
            parcel.writeInt(0)
        }else{
            // An empty list writes 1 then 0, so it comes back as an empty list rather than null.
            parcel.writeInt(1)
            parcel.writeInt(content!!.size)
            for (element in content!!) {
                element.writeToParcel(parcel,flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PackPanoramaPojo> {
            override fun createFromParcel(parcel: Parcel): PackPanoramaPojo {
                // A leading 0 marks a null list, otherwise the size and the items follow
                val list: ArrayList<PanoramaPojo>?
                if (parcel.readInt() == 0) {
                    list = null
                } else {
                    val size = parcel.readInt()
                    // The list is presized from the stored count; for example, a size of 3 reads
                    // three items in sequence.
                    list = ArrayList(size)
                    for (i in 0 until size) {
                        list.add(PanoramaPojo.CREATOR.createFromParcel(parcel))
                    }
                }
                return PackPanoramaPojo(list)
            }

            override fun newArray(size: Int): Array<PackPanoramaPojo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
