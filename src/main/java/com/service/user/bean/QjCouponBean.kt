/*
 * Holds one entry of the user's coupon list and parcels it. The string fields travel in
 * declaration order. The nullable endTime travels as a presence flag followed by the long only
 * when it is set, and CREATOR reads them back in the same sequence.
 */
package com.service.user.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 我的优惠券数据 bean类
 */
data class QjCouponBean(
    var id: String? = null,
    var couponName: String? = null,//标题
    var couponDesc: String? = null,//说明
    var couponType: String? = null,//类型
    var price: String? = null,//减免金额/折扣
    var usePrice: String? = null,//使用金额
    var maxPrice: String? = null,//最大可减免金额
    var type: String? = null,//使用限制
    var endTime: Long? = null,//到期时间
    var couponNum: String? = null,//优惠券数量
    var couponNo: String? = null,//优惠券号
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(couponName)
        writeString(couponDesc)
        writeString(couponType)
        writeString(price)
        writeString(usePrice)
        writeString(maxPrice)
        writeString(type)
        // A null endTime writes only the flag 0, while a set endTime writes 1 and then the long,
        // so the reader knows whether a long follows.
        if (endTime == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeLong(endTime!!)
        }
        writeString(couponNum)
        writeString(couponNo)
    }

    companion object CREATOR : Parcelable.Creator<QjCouponBean> {
        /**
         * The constructor arguments mirror the write order, and the flag is read first. For a flag
         * of 0 no long is consumed, so couponNum reads the next string.
         */
        override fun createFromParcel(parcel: Parcel): QjCouponBean = with(parcel) {
            QjCouponBean(
                readString(), readString(), readString(),
                readString(), readString(), readString(),
                readString(), readString(),
                if (readInt() == 0) null else readLong(),
                readString(), readString()
            )
        }

        override fun newArray(size: Int): Array<QjCouponBean?> {
            return arrayOfNulls(size)
        }
    }
}
