/*
 * Carries optional payment details and passes them between Android components as a Parcelable.
 * writeToParcel writes the six fields in declaration order, and CREATOR.createFromParcel reads
 * them back in that same order into the constructor. Adding, removing or reordering a field
 * therefore means changing both methods together. equals and hashCode cover the same six fields,
 * and toString joins StringDecoder.decode results with the field values.
 */
package com.service.user.bean

import android.os.Parcel
import android.os.Parcelable
import unnamed.StringDecoder

data class QjPayExtraBean(
    var phoneNumber: String? = null,
    var couponNo: String? = null,
    var purchaseAmount: Int = 1,
    var giftName: String? = null,
    var bussType: String? = null,
    var redPacket: Float = 0f,// 红包金额
) : Parcelable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QjPayExtraBean) return false

        if (phoneNumber != other.phoneNumber) return false
        if (couponNo != other.couponNo) return false
        if (purchaseAmount != other.purchaseAmount) return false
        if (giftName != other.giftName) return false
        if (bussType != other.bussType) return false
        // Boxed comparison, as Float.equals treats NaN and -0f differently from ==
        if (!redPacket.equals(other.redPacket)) return false
        return true
    }

    override fun hashCode(): Int {
        var result = phoneNumber?.hashCode() ?: 0
        result = 31 * result + (couponNo?.hashCode() ?: 0)
        result = 31 * result + purchaseAmount
        result = 31 * result + (giftName?.hashCode() ?: 0)
        result = 31 * result + (bussType?.hashCode() ?: 0)
        // Float.hashCode agrees with the boxed equals check above, so two NaN amounts compare
        // equal and share a hash, which keeps the equals/hashCode contract.
        result = 31 * result + redPacket.hashCode()
        return result
    }

    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + phoneNumber +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + couponNo +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + purchaseAmount +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + giftName +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + bussType +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + redPacket + ")"
    }

    companion object CREATOR : Parcelable.Creator<QjPayExtraBean> {
        override fun createFromParcel(parcel: Parcel): QjPayExtraBean {
            // Reads must follow writeToParcel's order exactly: string, string, int, string,
            // string, float. A mismatch would shift every later field.
            return QjPayExtraBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readFloat()
            )
        }

        override fun newArray(size: Int): Array<QjPayExtraBean?> {
            // Every slot of the returned array starts as null.
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        // Zero means the parcel holds no file descriptors or other special objects.
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(phoneNumber)
        parcel.writeString(couponNo)
        parcel.writeInt(purchaseAmount)
        parcel.writeString(giftName)
        parcel.writeString(bussType)
        parcel.writeFloat(redPacket)
    }
}
