/*
 * Holds the measured air quality of now and moves it by Java serialization or as a Parcel. It
 * carries the index, its text, six pollutant values and the release time. The constructor and
 * writeToParcel walk these nine fields in the same order, and CREATOR rebuilds the object from a
 * Parcel.
 */
package com.comm.common_res.entity.weather;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/** The measured air quality of now, with its pollutants. */
public class RealAqiBean implements Serializable, Parcelable {
    public double aqi;
    public String desc;
    public double pm25;
    public double pm10;
    public double o3;
    public double no2;
    public double so2;
    public double co;
    public String releaseTime;

    public RealAqiBean() {
    }

    /**
     * The order must match writeToParcel field for field. Swapping o3 and no2 on one side raises
     * no error, since both are doubles, but each value would then show under the other's name.
     */
    protected RealAqiBean(Parcel in) {
        aqi = in.readDouble();
        desc = in.readString();
        pm25 = in.readDouble();
        pm10 = in.readDouble();
        o3 = in.readDouble();
        no2 = in.readDouble();
        so2 = in.readDouble();
        co = in.readDouble();
        releaseTime = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(aqi);
        dest.writeString(desc);
        dest.writeDouble(pm25);
        dest.writeDouble(pm10);
        dest.writeDouble(o3);
        dest.writeDouble(no2);
        dest.writeDouble(so2);
        dest.writeDouble(co);
        dest.writeString(releaseTime);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RealAqiBean> CREATOR = new Creator<RealAqiBean>() {
        @Override
        public RealAqiBean createFromParcel(Parcel in) {
            return new RealAqiBean(in);
        }

        @Override
        public RealAqiBean[] newArray(int size) {
            return new RealAqiBean[size];
        }
    };
}
