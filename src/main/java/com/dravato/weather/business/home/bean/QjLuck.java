/*
 * Parcelable pair of two strings, yi and ji, with getters and setters. writeToParcel and the
 * Parcel constructor handle both strings in the same order, and CREATOR rebuilds instances from a
 * Parcel.
 */
package com.dravato.weather.business.home.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class QjLuck implements Parcelable{
    private String yi;
    private String ji;

    public QjLuck() {
        super();
    }

    public String getJi() {
        return ji;
    }

    public String getYi() {
        return yi;
    }

    public void setJi(String ji) {
        this.ji = ji;
    }

    public void setYi(String yi) {
        this.yi = yi;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // yi is written before ji and read back in that order. Null values survive the round trip,
        // since writeString and readString handle null.
        dest.writeString(this.yi);
        dest.writeString(this.ji);
    }

    public QjLuck(Parcel in) {
        this.yi = in.readString();
        this.ji = in.readString();
    }

    public static final Parcelable.Creator<QjLuck> CREATOR = new Parcelable.Creator<QjLuck>() {
        @Override
        public QjLuck createFromParcel(Parcel source) {
            return new QjLuck(source);
        }

        @Override
        public QjLuck[] newArray(int size) {
            return new QjLuck[size];
        }
    };
}
