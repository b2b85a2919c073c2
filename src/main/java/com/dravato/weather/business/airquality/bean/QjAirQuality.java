/*
 * Holds one air-quality reading, made up of pollutant levels, a proposal text, an AQI bean and a
 * description, and lets it pass between Android components as a Parcelable. writeToParcel and the
 * Parcel constructor must handle the fields in the same order, because a Parcel is read back
 * strictly in sequence. The six pollutant doubles have no accessors in this class and are filled
 * from a Parcel.
 */
package com.dravato.weather.business.airquality.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravato.weather.entitys.QjUsaChnBean;

public class QjAirQuality implements Parcelable {


    private QjDescription description;

    public QjDescription getDescription() {
        return description;
    }

    public void setDescription(QjDescription description) {
        this.description = description;
    }

    public String getProposal() {
        return proposal;
    }

    public void setProposal(String proposal) {
        this.proposal = proposal;
    }

    private double no2;
    private double pm25;
    private double o3;
    private double so2;
    private double pm10;
    private double co;
    public String proposal;

    public QjAirQuality() {
    }

    public QjUsaChnBean getAqi() {
        return aqi;
    }

    public void setAqi(QjUsaChnBean aqi) {
        this.aqi = aqi;
    }

    public QjUsaChnBean aqi;


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order of proposal, six pollutants, aqi, then description is the one the Parcel
        // constructor reads back.
        dest.writeString(this.proposal);
        dest.writeDouble(this.no2);
        dest.writeDouble(this.pm25);
        dest.writeDouble(this.o3);
        dest.writeDouble(this.so2);
        dest.writeDouble(this.pm10);
        dest.writeDouble(this.co);
        // writeParcelable records the class name, so a null aqi or description is written and read
        // back as null.
        dest.writeParcelable(this.aqi, flags);
        dest.writeParcelable(this.description, flags);
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }


    public QjAirQuality(Parcel in) {
        this.proposal = in.readString();
        this.no2 = in.readDouble();
        this.pm25 = in.readDouble();
        this.o3 = in.readDouble();
        this.so2 = in.readDouble();
        this.pm10 = in.readDouble();
        this.co = in.readDouble();
        // Each bean's own class loader is passed so that its class can be found when it is
        // unparcelled.
        this.aqi = in.readParcelable(QjUsaChnBean.class.getClassLoader());
        this.description = in.readParcelable(QjDescription.class.getClassLoader());
    }

    /**
     * Required by Parcelable; createFromParcel hands off to the Parcel constructor.
     */
    public static final Parcelable.Creator<QjAirQuality> CREATOR = new Parcelable.Creator<QjAirQuality>() {
        @Override
        public QjAirQuality createFromParcel(Parcel source) {
            return new QjAirQuality(source);
        }

        @Override
        public QjAirQuality[] newArray(int size) {
            return new QjAirQuality[size];
        }
    };
}
