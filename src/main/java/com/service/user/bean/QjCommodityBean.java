/*
 * Carries one commodity, with its price list, between JSON, Android parcels and selectable UI
 * lists. Gson fills the annotated public fields through the no-argument constructor. The Parcel
 * constructor, readFromParcel and writeToParcel move the same twenty-two fields in one fixed
 * order. The selected flag serves the Selectable interface and is never parceled.
 */
package com.service.user.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import unnamed.Selectable;

public class QjCommodityBean implements Parcelable, Selectable {

    /**
     * Parceled through writeTypedList and QjPriceBean.CREATOR; a null list is written as length -1
     * and reads back as null.
     */
    @SerializedName("commodityPriceList")
    public List<QjPriceBean> commodityPriceList;
    @SerializedName("commodityTitle")
    public String commodityTitle;
    @SerializedName("id")
    public int id;
    @SerializedName("version")
    public int version;
    @SerializedName("commodityType")
    public String commodityType;
    @SerializedName("subType")
    public String subType;
    /**
     * Has no SerializedName, so Gson matches it by field name under its naming policy.
     */
    public String requestType;
    @SerializedName("isBuy")
    public int isBuy;
    @SerializedName("minVersionCode")
    public int minVersionCode;
    @SerializedName("status")
    public int status;
    @SerializedName("uuid")
    public String uuid;
    /**
     * A boxed Long so the time may be absent; writeValue and readValue carry it through a parcel
     * and keep null.
     */
    @SerializedName("createTime")
    public Long createTime;
    @SerializedName("expireTime")
    public int expireTime;
    @SerializedName("buyNum")
    public int buyNum;
    @SerializedName("commodityCoverUrl")
    public String commodityCoverUrl;
    @SerializedName("commodityDetail")
    public String commodityDetail;
    @SerializedName("commodityDetailUrl")
    public String commodityDetailUrl;
    @SerializedName("commodityName")
    public String commodityName;
    @SerializedName("commodityStatus")
    public int commodityStatus;
    @SerializedName("commodityHelpUrl")
    public String commodityHelpUrl;
    @SerializedName("byMore")
    public int byMore;
    @SerializedName("luckDrawZone")
    public int luckDrawZone;
    /**
     * Starts false and is not written to a parcel, so a copy built by CREATOR always comes back
     * unselected.
     */
    public boolean selected = false;

    public QjCommodityBean() {
    }

    /**
     * Reads in exactly the order writeToParcel writes. Since id and version are both ints,
     * swapping their reads in one place would silently exchange the values instead of failing.
     */
    public QjCommodityBean(Parcel in) {
        commodityPriceList = in.createTypedArrayList(QjPriceBean.CREATOR);
        commodityTitle = in.readString();
        id = in.readInt();
        version = in.readInt();
        commodityType = in.readString();
        subType = in.readString();
        requestType = in.readString();
        isBuy = in.readInt();
        minVersionCode = in.readInt();
        status = in.readInt();
        uuid = in.readString();
        createTime = (Long) in.readValue(Long.class.getClassLoader());
        expireTime = in.readInt();
        buyNum = in.readInt();
        commodityCoverUrl = in.readString();
        commodityDetail = in.readString();
        commodityDetailUrl = in.readString();
        commodityName = in.readString();
        commodityStatus = in.readInt();
        commodityHelpUrl = in.readString();
        byMore = in.readInt();
        luckDrawZone = in.readInt();
    }

    /**
     * Android uses this to rebuild instances, and arrays of them, from a parcel.
     */
    public static final Creator<QjCommodityBean> CREATOR = new Creator<QjCommodityBean>() {
        @Override
        public QjCommodityBean createFromParcel(Parcel in) {
            return new QjCommodityBean(in);
        }

        @Override
        public QjCommodityBean[] newArray(int size) {
            return new QjCommodityBean[size];
        }
    };

    @Override
    public boolean getSelected() {
        return this.selected;
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Refills an existing instance with the same reads as the Parcel constructor and must change
     * together with it; it leaves selected untouched.
     */
    public void readFromParcel(Parcel in) {
        commodityPriceList = in.createTypedArrayList(QjPriceBean.CREATOR);
        commodityTitle = in.readString();
        id = in.readInt();
        version = in.readInt();
        commodityType = in.readString();
        subType = in.readString();
        requestType = in.readString();
        isBuy = in.readInt();
        minVersionCode = in.readInt();
        status = in.readInt();
        uuid = in.readString();
        createTime = (Long) in.readValue(Long.class.getClassLoader());
        expireTime = in.readInt();
        buyNum = in.readInt();
        commodityCoverUrl = in.readString();
        commodityDetail = in.readString();
        commodityDetailUrl = in.readString();
        commodityName = in.readString();
        commodityStatus = in.readInt();
        commodityHelpUrl = in.readString();
        byMore = in.readInt();
        luckDrawZone = in.readInt();
    }

    @Override
    public int describeContents() {
        // 0 because the bean holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is the parcel format, so any field added here needs the matching read at the
        // same position in both readers.
        dest.writeTypedList(commodityPriceList);
        dest.writeString(commodityTitle);
        dest.writeInt(id);
        dest.writeInt(version);
        dest.writeString(commodityType);
        dest.writeString(subType);
        dest.writeString(requestType);
        dest.writeInt(isBuy);
        dest.writeInt(minVersionCode);
        dest.writeInt(status);
        dest.writeString(uuid);
        dest.writeValue(createTime);
        dest.writeInt(expireTime);
        dest.writeInt(buyNum);
        dest.writeString(commodityCoverUrl);
        dest.writeString(commodityDetail);
        dest.writeString(commodityDetailUrl);
        dest.writeString(commodityName);
        dest.writeInt(commodityStatus);
        dest.writeString(commodityHelpUrl);
        dest.writeInt(byMore);
        dest.writeInt(luckDrawZone);
    }
}
