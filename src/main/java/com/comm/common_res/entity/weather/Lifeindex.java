/*
 * Carries the life indexes of now through Java serialization or a Parcel. Its only field is
 * written as a nested parcelable, so the Ultraviolet class does its own writing and reading.
 */
package com.comm.common_res.entity.weather;

import android.os.Parcel;
import android.os.Parcelable;

import com.comm.common_res.entity.Ultraviolet;

import java.io.Serializable;

/** The life indexes of now; the ultraviolet one comes with its advice. */
public class Lifeindex implements Serializable, Parcelable {
    public Ultraviolet ultraviolet;

    public Lifeindex() {
    }

    protected Lifeindex(Parcel in) {
        // The Ultraviolet class loader lets the Parcel find that class when it rebuilds the
        // object, and a null written by writeParcelable reads back as null.
        ultraviolet = in.readParcelable(Ultraviolet.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(ultraviolet, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Lifeindex> CREATOR = new Creator<Lifeindex>() {
        @Override
        public Lifeindex createFromParcel(Parcel in) {
            return new Lifeindex(in);
        }

        @Override
        public Lifeindex[] newArray(int size) {
            return new Lifeindex[size];
        }
    };
}
