/*
 * Carries a sunrise and a sunset value as raw strings and turns each into a formatted time on
 * request. Each string is parsed to milliseconds with PriceFormatter, and the resulting Date is
 * formatted with DateFormatter. It can travel as a Parcelable, written and read in
 * sunrise-then-sunset order, or through Java serialization.
 */
package com.comm.common_res.entity.weather;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.io.Serializable;
import java.util.Date;

import unnamed.DateFormatter;
import unnamed.PriceFormatter;

public class SunRiseSet implements Parcelable, Serializable {
    private String sunriseDate;
    private String sunsetDate;

    public static final Creator<SunRiseSet> CREATOR = new Creator<SunRiseSet>() {
        @Override
        public SunRiseSet createFromParcel(Parcel in) {
            return new SunRiseSet(in);
        }

        @Override
        public SunRiseSet[] newArray(int size) {
            return new SunRiseSet[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.sunriseDate);
        dest.writeString(this.sunsetDate);
    }

    /**
     * Refills an existing instance from a Parcel; it must read in the same sunrise-then-sunset
     * order as writeToParcel and the Parcel constructor.
     */
    public void readFromParcel(Parcel source) {
        this.sunriseDate = source.readString();
        this.sunsetDate = source.readString();
    }

    public SunRiseSet() {
    }

    public SunRiseSet(Parcel in) {
        this.sunriseDate = in.readString();
        this.sunsetDate = in.readString();
    }

    public SunRiseSet(String sunriseDate, String sunsetDate){
        this.sunriseDate = sunriseDate;
        this.sunsetDate = sunsetDate;
    }

    /**
     * A null or empty sunriseDate falls back to formatting the current time. Otherwise the string
     * is parsed to epoch milliseconds and that instant is formatted.
     */
    public String getSunrise() {
        if (TextUtils.isEmpty(sunriseDate)){
            return DateFormatter.formatDate(new Date());
        }
        return DateFormatter.formatDate(new Date(PriceFormatter.parseMillis(sunriseDate)));
    }

    public String getSunriseDate() {
        return sunriseDate;
    }

    /**
     * Uses the same fallback and parsing as getSunrise, applied to sunsetDate.
     */
    public String getSunset() {
        if (TextUtils.isEmpty(sunsetDate)){
            return DateFormatter.formatDate(new Date());
        }
        return DateFormatter.formatDate(new Date(PriceFormatter.parseMillis(sunsetDate)));
    }

    public String getSunsetDate() {
        return sunsetDate;
    }

    public void setSunriseDate(String sunriseDate) {
        this.sunriseDate = sunriseDate;
    }

    public void setSunsetDate(String sunsetDate) {
        this.sunsetDate = sunsetDate;
    }
}
