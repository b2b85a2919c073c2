/*
 * Holds a single channel name and passes it through a Parcel. writeToParcel writes just that
 * string and the Parcel constructor reads it back, so a null name comes back as null.
 */
package com.dravato.weather.main.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class QjYiDianInfoTabBean implements Parcelable {
    public String channel_name;

    public QjYiDianInfoTabBean() {

    }

    public static final Creator<QjYiDianInfoTabBean> CREATOR = new Creator<QjYiDianInfoTabBean>() {
        public QjYiDianInfoTabBean createFromParcel(Parcel source) {
            return new QjYiDianInfoTabBean(source);
        }

        public QjYiDianInfoTabBean[] newArray(int size) {
            return new QjYiDianInfoTabBean[size];
        }
    };

    public QjYiDianInfoTabBean(Parcel in) {
        this.channel_name = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.channel_name);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
