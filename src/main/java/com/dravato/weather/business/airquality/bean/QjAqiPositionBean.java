/*
 * Carries one air station's reading: its name, its distance as text, its AQI and its position. It
 * can travel as a Parcelable or through Java serialization. Fields have getters but no setters; in
 * the code here, only the Parcel constructor fills them.
 */
package com.dravato.weather.business.airquality.bean;

import android.os.Parcel;
import android.os.Parcelable;

/** One air monitoring station near the city: its name, distance, AQI and position. */
public class QjAqiPositionBean implements Parcelable, java.io.Serializable {
    /**
     * Rebuilds instances through the protected Parcel constructor.
     */
    public static final Creator<QjAqiPositionBean> CREATOR = new Creator<QjAqiPositionBean>() {
        @Override
        public QjAqiPositionBean createFromParcel(Parcel source) {
            return new QjAqiPositionBean(source);
        }

        @Override
        public QjAqiPositionBean[] newArray(int size) {
            return new QjAqiPositionBean[size];
        }
    };

    private String station;
    /**
     * Kept as text rather than a number, so any unit or format stays as received.
     */
    private String distance;
    private double aqi;
    private double lat;
    private double lon;

    public QjAqiPositionBean() {
    }

    /**
     * Reads in the order writeToParcel writes: two strings, then aqi, lat and lon as doubles.
     * Reordering either side swaps values without any error.
     */
    protected QjAqiPositionBean(Parcel in) {
        station = in.readString();
        distance = in.readString();
        aqi = in.readDouble();
        lat = in.readDouble();
        lon = in.readDouble();
    }

    public String getStation() {
        return station;
    }

    public String getDistance() {
        return distance;
    }

    public double getAqi() {
        return aqi;
    }

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A field added here must be read at the same position in the Parcel constructor.
        dest.writeString(station);
        dest.writeString(distance);
        dest.writeDouble(aqi);
        dest.writeDouble(lat);
        dest.writeDouble(lon);
    }
}
