/*
 * Holds the ultraviolet strength of now and moves it by Java serialization or as a Parcel. CREATOR
 * rebuilds it from the fields that writeToParcel wrote.
 */
package com.comm.common_res.entity.weather;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/** The ultraviolet strength of now: its level and description. */
public class UltravioletEntity implements Serializable, Parcelable {
    /**
     * This is a number, unlike level and desc, so it stays 0 when nothing sets it.
     */
    public int index;
    public String level;
    public String desc;

    public UltravioletEntity() {
    }

    /**
     * Reads index, level and desc in writeToParcel's order; a read out of step would take another
     * field's bytes.
     */
    protected UltravioletEntity(Parcel in) {
        index = in.readInt();
        level = in.readString();
        desc = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(index);
        dest.writeString(level);
        dest.writeString(desc);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UltravioletEntity> CREATOR = new Creator<UltravioletEntity>() {
        @Override
        public UltravioletEntity createFromParcel(Parcel in) {
            return new UltravioletEntity(in);
        }

        @Override
        public UltravioletEntity[] newArray(int size) {
            return new UltravioletEntity[size];
        }
    };
}
