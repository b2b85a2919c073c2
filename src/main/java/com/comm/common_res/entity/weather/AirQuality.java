/*
 * Holds the air quality of now and moves it between components either by Java serialization or as
 * a Parcel. CREATOR is what Android calls to rebuild it from a Parcel, and the Parcel constructor
 * reads the fields in the same order writeToParcel writes them: aqi, desc, proposal.
 */
package com.comm.common_res.entity.weather;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/** The air quality of now: the index, its level and the health advice. */
public class AirQuality implements Serializable, Parcelable {
    public double aqi;
    public String desc;
    public String proposal;

    public AirQuality() {
    }

    /**
     * The reads must mirror writeToParcel's order, and a string written as null comes back as
     * null.
     */
    protected AirQuality(Parcel in) {
        aqi = in.readDouble();
        desc = in.readString();
        proposal = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(aqi);
        dest.writeString(desc);
        dest.writeString(proposal);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AirQuality> CREATOR = new Creator<AirQuality>() {
        @Override
        public AirQuality createFromParcel(Parcel in) {
            return new AirQuality(in);
        }

        @Override
        public AirQuality[] newArray(int size) {
            return new AirQuality[size];
        }
    };
}
