/*
 * Holds a list of D45WeatherX day records, filled by Gson from the JSON key "dayInfos", plus a
 * rain value and maximum and minimum temperature strings. It can be passed on through Java
 * serialization or as a Parcelable. The Parcel constructor, readFromParcel and writeToParcel all
 * use the order days, rainInfo, tempMax, tempMin, so any change to one must be matched in the
 * other two.
 */
package com.dravato.weather.main.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.comm.common_res.entity.D45WeatherX;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class QjDays16Bean implements Serializable, Parcelable {

    @SerializedName("dayInfos")
    public List<D45WeatherX> days;
    private int rainInfo;
    private String tempMax;
    private String tempMin;

    public QjDays16Bean() {
    }

    public int getRainInfo() {
        return this.rainInfo;
    }

    public String getTempMax() {
        return this.tempMax;
    }

    public String getTempMin() {
        return this.tempMin;
    }

    public void setRainInfo(int rainInfo) {
        this.rainInfo = rainInfo;
    }

    public void setTempMax(String tempMax) {
        this.tempMax = tempMax;
    }

    public void setTempMin(String tempMin) {
        this.tempMin = tempMin;
    }

    public static final Creator<QjDays16Bean> CREATOR = new Creator<QjDays16Bean>() {
        public QjDays16Bean createFromParcel(Parcel source) {
            return new QjDays16Bean(source);
        }

        public QjDays16Bean[] newArray(int size) {
            return new QjDays16Bean[size];
        }
    };

    /**
     * Starts from a fresh list so readList has a non-null target, and the D45WeatherX class loader
     * lets the list elements be rebuilt.
     */
    public QjDays16Bean(Parcel in) {
        days = new ArrayList<>();
        in.readList(days, D45WeatherX.class.getClassLoader());
        this.rainInfo = in.readInt();
        this.tempMax = in.readString();
        this.tempMin = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(days);
        dest.writeInt(this.rainInfo);
        dest.writeString(this.tempMax);
        dest.writeString(this.tempMin);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Replaces days with a new list rather than appending to the old one, then reads the fields in
     * the same order writeToParcel wrote them.
     */
    public void readFromParcel(Parcel source) {
        days = new ArrayList<>();
        source.readList(days, D45WeatherX.class.getClassLoader());
        this.rainInfo = source.readInt();
        this.tempMax = source.readString();
        this.tempMin = source.readString();
    }
}
