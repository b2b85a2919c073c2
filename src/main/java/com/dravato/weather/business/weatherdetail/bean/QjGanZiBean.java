/*
 * Holds a day's yi and ji strings together with yjDate, and can travel either as a Parcel or
 * through Java serialization. writeToParcel and the Parcel constructor must use the same order,
 * yi, then ji, then yjDate, which differs from the declaration order; changing one side without
 * the other shifts values between fields. CREATOR is the static hook that Parcelable requires for
 * Android to rebuild instances and arrays.
 */
package com.dravato.weather.business.weatherdetail.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import unnamed.StringDecoder;

public class QjGanZiBean implements Parcelable, Serializable {

    public String yjDate;
    public String yi;
    public String ji;

    @Override
    public String toString() {
        // Joins the decoded label strings with each field, quoting them; fields appear in the
        // order yi, ji, yjDate.
        return
                StringDecoder.decode(new byte[]{}, new byte[]{}) +
                yi + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + ji + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + yjDate + '\'' +
                '}';
    }

    public QjGanZiBean() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.yi);
        dest.writeString(this.ji);
        dest.writeString(this.yjDate);
    }

    public QjGanZiBean(Parcel in) {
        // Reads back in exactly the order writeToParcel wrote.
        this.yi = in.readString();
        this.ji = in.readString();
        this.yjDate = in.readString();
    }

    public static final Parcelable.Creator<QjGanZiBean> CREATOR = new Parcelable.Creator<QjGanZiBean>() {
        @Override
        public QjGanZiBean createFromParcel(Parcel source) {
            return new QjGanZiBean(source);
        }

        @Override
        public QjGanZiBean[] newArray(int size) {
            // Returns an array of nulls of the requested size for Parcel to fill.
            return new QjGanZiBean[size];
        }
    };
}
