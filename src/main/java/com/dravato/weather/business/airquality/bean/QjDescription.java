/*
 * A Parcelable that carries no state: writeToParcel puts nothing into the parcel and the Parcel
 * constructor reads nothing back, so unparcelling always yields a fresh instance just like the one
 * the no-argument constructor gives.
 */
package com.dravato.weather.business.airquality.bean;

import android.os.Parcel;
import android.os.Parcelable;

/** The description part of an air quality answer; it is carried through parcels whole. */
public class QjDescription implements Parcelable {

    public QjDescription() {
    }

    protected QjDescription(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The platform finds this field by its exact name when it rebuilds instances from a parcel.
     */
    public static final Creator<QjDescription> CREATOR = new Creator<QjDescription>() {
        @Override
        public QjDescription createFromParcel(Parcel source) {
            return new QjDescription(source);
        }

        @Override
        public QjDescription[] newArray(int size) {
            return new QjDescription[size];
        }
    };
}
