/*
 * Holds one reading of seven pollutant numbers plus two strings and carries them across Android
 * parcels. The Parcel constructor reads back exactly the fields writeToParcel writes, in the same
 * order, and CREATOR hands that constructor to the platform. Besides the getters, the level name
 * is derived on demand from the AQI through WeatherUtils, and releaseTime is the only field with a
 * setter.
 */
package com.dravato.weather.business.airquality.bean;

import android.os.Parcel;
import android.os.Parcelable;

/** The real-time air quality of a place: AQI, its pollutants and when it was published. */
public class QjRealAqiBean implements Parcelable {
    /**
     * Primitive doubles, so an instance made with the no-argument constructor reports 0 for each
     * of them until it is filled in.
     */
    private double airAqi;
    private double airPm25;
    private double airPm10;
    private double airSo2;
    private double airNo2;
    private double airCo;
    private double airO3;
    private String airAqiDetail;
    private String releaseTime;

    public QjRealAqiBean() {
    }

    /**
     * Reads must follow writeToParcel's order field by field; adding or moving a field on only one
     * side shifts every later value, for example airPm25 would then receive the number written for
     * airPm10.
     */
    protected QjRealAqiBean(Parcel in) {
        airAqi = in.readDouble();
        airPm25 = in.readDouble();
        airPm10 = in.readDouble();
        airSo2 = in.readDouble();
        airNo2 = in.readDouble();
        airCo = in.readDouble();
        airO3 = in.readDouble();
        // readString gives back null when null was written, so both strings keep their null state
        // across a parcel.
        airAqiDetail = in.readString();
        releaseTime = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(airAqi);
        dest.writeDouble(airPm25);
        dest.writeDouble(airPm10);
        dest.writeDouble(airSo2);
        dest.writeDouble(airNo2);
        dest.writeDouble(airCo);
        dest.writeDouble(airO3);
        dest.writeString(airAqiDetail);
        dest.writeString(releaseTime);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<QjRealAqiBean> CREATOR = new Creator<QjRealAqiBean>() {
        @Override
        public QjRealAqiBean createFromParcel(Parcel in) {
            return new QjRealAqiBean(in);
        }

        @Override
        public QjRealAqiBean[] newArray(int size) {
            return new QjRealAqiBean[size];
        }
    };

    public double getAirAqi() {
        return airAqi;
    }

    public double getAirPm25() {
        return airPm25;
    }

    public double getAirPm10() {
        return airPm10;
    }

    public double getAirSo2() {
        return airSo2;
    }

    public double getAirNo2() {
        return airNo2;
    }

    public double getAirCo() {
        return airCo;
    }

    public double getAirO3() {
        return airO3;
    }

    /** The air quality's level name, by its AQI. */
    public String getAirAqiDesc() {
        // Worked out on each call from the current airAqi; nothing is cached.
        return unnamed.WeatherUtils.getAqiDesc(airAqi);
    }

    public String getAirAqiDetail() {
        return airAqiDetail;
    }

    public String getReleaseTime() {
        return releaseTime;
    }

    public void setReleaseTime(String releaseTime) {
        this.releaseTime = releaseTime;
    }
}
