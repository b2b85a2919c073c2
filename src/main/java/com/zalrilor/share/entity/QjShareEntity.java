/*
 * Carries a share page's weather as public string fields plus the isLocation flag, and is
 * Parcelable so it can travel inside an Intent or Bundle. writeToParcel and the Parcel constructor
 * must handle the same eight fields in the same order, so a new field has to go at the same place
 * in both. CREATOR rebuilds instances through that constructor.
 */
package com.zalrilor.share.entity;

import android.os.Parcel;
import android.os.Parcelable;

/** The weather a share page shows: city, date, temperature, sky, air quality and wind. */
public class QjShareEntity implements Parcelable {
    public boolean isLocation;
    public String cityName;
    public String date;
    public String temperature;
    public String skycon;
    public String skyconDesc;
    public String aqi;
    public String wind;

    public QjShareEntity() {
    }

    protected QjShareEntity(Parcel in) {
        // The boolean travels as a byte: true is written as 1 and false as 0, and any non-zero
        // byte reads back as true.
        isLocation = in.readByte() != 0;
        cityName = in.readString();
        date = in.readString();
        temperature = in.readString();
        skycon = in.readString();
        skyconDesc = in.readString();
        aqi = in.readString();
        wind = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (isLocation ? 1 : 0));
        dest.writeString(cityName);
        dest.writeString(date);
        dest.writeString(temperature);
        dest.writeString(skycon);
        dest.writeString(skyconDesc);
        dest.writeString(aqi);
        dest.writeString(wind);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<QjShareEntity> CREATOR = new Creator<QjShareEntity>() {
        @Override
        public QjShareEntity createFromParcel(Parcel in) {
            return new QjShareEntity(in);
        }

        @Override
        public QjShareEntity[] newArray(int size) {
            return new QjShareEntity[size];
        }
    };
}
