/*
 * Describes one purchasable price option that can be filled from JSON through Gson field names and
 * moved between Android components as a Parcelable. Its selected flag is exposed through the
 * Selectable methods so a list can mark one option. The parcel constructor, readFromParcel and
 * writeToParcel must all handle the fields in one fixed order. A field added to or moved in one of
 * them must be changed in all three, or every value after it is read into the wrong field.
 */
package com.service.user.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import unnamed.Selectable;

public class QjPriceBean implements Selectable, Parcelable
{
    /**
     * Android calls this to rebuild instances from a Parcel; createFromParcel delegates to the
     * parcel constructor, and newArray returns an array of n null slots.
     */
    public static final Parcelable.Creator<QjPriceBean> CREATOR = new Parcelable.Creator<QjPriceBean>() {
        @Override
        public QjPriceBean createFromParcel(final Parcel parcel) {
            return new QjPriceBean(parcel);
        }

        @Override
        public QjPriceBean[] newArray(final int n) {
            return new QjPriceBean[n];
        }
    };
    @SerializedName("appleId")
    public String appleId;
    @SerializedName("buyOnce")
    public String buyOnce;
    @SerializedName("commodityInfoId")
    public String commodityInfoId;
    @SerializedName("commodityPrice")
    public String commodityPrice;
    @SerializedName("continuousPrice")
    public String continuousPrice;
    /**
     * Unlike most fields, coupon, goodsId, isTicket, ticketName and ticketTitle carry no
     * SerializedName, so Gson uses its naming policy for them.
     */
    public QjCouponBean coupon;
    @SerializedName("description")
    public String description;
    @SerializedName("effectiveTime")
    public String effectiveTime;
    @SerializedName("effectiveTimeType")
    public String effectiveTimeType;
    @SerializedName("extraEffectiveTime")
    public String extraEffectiveTime;
    public int goodsId;
    @SerializedName("hasBuyAuth")
    public String hasBuyAuth;
    @SerializedName("id")
    public String id;
    @SerializedName("isDefault")
    public int isDefault;
    public boolean isTicket;
    @SerializedName("limitedTimeTips")
    public String limitedTimeTips;
    @SerializedName("name")
    public String name;
    @SerializedName("price")
    public String price;
    @SerializedName("salesType")
    public String salesType;
    @SerializedName("saveMoneyTips")
    public String saveMoneyTips;
    @SerializedName("selected")
    public boolean selected;
    @SerializedName("sellOut")
    public String sellOut;
    @SerializedName("tag")
    public String tag;
    public String ticketName;
    public String ticketTitle;
    @SerializedName("vipPrice")
    public String vipPrice;
    
    /**
     * Gson can use this no-argument constructor, so an option starts unselected unless the JSON
     * sets selected.
     */
    public QjPriceBean() {
        this.selected = false;
    }
    
    /**
     * Reads in exactly the order writeToParcel writes: two strings, the selected byte, seven
     * strings, the isTicket byte, two strings, goodsId, eight strings, isDefault, coupon, and then
     * vipPrice.
     */
    public QjPriceBean(final Parcel parcel) {
        this.selected = false;
        this.limitedTimeTips = parcel.readString();
        this.saveMoneyTips = parcel.readString();
        // Booleans travel as one byte, and any nonzero value reads back as true.
        this.selected = (parcel.readByte() != 0);
        this.commodityPrice = parcel.readString();
        this.commodityInfoId = parcel.readString();
        this.description = parcel.readString();
        this.id = parcel.readString();
        this.name = parcel.readString();
        this.price = parcel.readString();
        this.sellOut = parcel.readString();
        this.isTicket = (parcel.readByte() != 0);
        this.ticketTitle = parcel.readString();
        this.ticketName = parcel.readString();
        this.goodsId = parcel.readInt();
        this.appleId = parcel.readString();
        this.buyOnce = parcel.readString();
        this.continuousPrice = parcel.readString();
        this.effectiveTime = parcel.readString();
        this.effectiveTimeType = parcel.readString();
        this.extraEffectiveTime = parcel.readString();
        this.hasBuyAuth = parcel.readString();
        this.salesType = parcel.readString();
        this.tag = parcel.readString();
        this.isDefault = parcel.readInt();
        // The coupon's own class loader is passed so its CREATOR can be found, and a coupon
        // written as null comes back as null.
        this.coupon = (QjCouponBean)parcel.readParcelable(QjCouponBean.class.getClassLoader());
        this.vipPrice = parcel.readString();
    }
    
    /**
     * Zero means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
    
    @Override
    public boolean getSelected() {
        return this.selected;
    }
    
    /**
     * Overwrites the fields of an existing instance in the same order as the parcel constructor,
     * but CREATOR never calls it, so it must be kept in step with that constructor by hand.
     */
    public void readFromParcel(final Parcel parcel) {
        this.limitedTimeTips = parcel.readString();
        this.saveMoneyTips = parcel.readString();
        this.selected = (parcel.readByte() != 0);
        this.commodityPrice = parcel.readString();
        this.commodityInfoId = parcel.readString();
        this.description = parcel.readString();
        this.id = parcel.readString();
        this.name = parcel.readString();
        this.price = parcel.readString();
        this.sellOut = parcel.readString();
        this.isTicket = (parcel.readByte() != 0);
        this.ticketTitle = parcel.readString();
        this.ticketName = parcel.readString();
        this.goodsId = parcel.readInt();
        this.appleId = parcel.readString();
        this.buyOnce = parcel.readString();
        this.continuousPrice = parcel.readString();
        this.effectiveTime = parcel.readString();
        this.effectiveTimeType = parcel.readString();
        this.extraEffectiveTime = parcel.readString();
        this.hasBuyAuth = parcel.readString();
        this.salesType = parcel.readString();
        this.tag = parcel.readString();
        this.isDefault = parcel.readInt();
        this.coupon = (QjCouponBean)parcel.readParcelable(QjCouponBean.class.getClassLoader());
        this.vipPrice = parcel.readString();
    }
    
    @Override
    public void setSelected(final boolean selected) {
        this.selected = selected;
    }
    
    @Override
    public void writeToParcel(final Parcel parcel, int n) {
        parcel.writeString(this.limitedTimeTips);
        parcel.writeString(this.saveMoneyTips);
        // The selected flag is written as 1 for true or 0 for false, which matches the nonzero
        // test on the read side.
        byte selectedByte;
        if (this.selected) {
            selectedByte = 1;
        }
        else {
            selectedByte = 0;
        }
        parcel.writeByte(selectedByte);
        parcel.writeString(this.commodityPrice);
        parcel.writeString(this.commodityInfoId);
        parcel.writeString(this.description);
        parcel.writeString(this.id);
        parcel.writeString(this.name);
        parcel.writeString(this.price);
        parcel.writeString(this.sellOut);
        byte b;
        if (this.isTicket) {
            b = 1;
        }
        else {
            b = 0;
        }
        parcel.writeByte(b);
        parcel.writeString(this.ticketTitle);
        parcel.writeString(this.ticketName);
        parcel.writeInt(this.goodsId);
        parcel.writeString(this.appleId);
        parcel.writeString(this.buyOnce);
        parcel.writeString(this.continuousPrice);
        parcel.writeString(this.effectiveTime);
        parcel.writeString(this.effectiveTimeType);
        parcel.writeString(this.extraEffectiveTime);
        parcel.writeString(this.hasBuyAuth);
        parcel.writeString(this.salesType);
        parcel.writeString(this.tag);
        parcel.writeInt(this.isDefault);
        // Writing the coupon nests its own Parcelable data at this position, so the vipPrice that
        // follows must be read only after the coupon.
        parcel.writeParcelable(this.coupon, n);
        parcel.writeString(this.vipPrice);
    }
}
