package com.comm.common_res.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** Frames of a weather map animation (minute rain, temperature, wind, humidity): one image a time step. */
public class MinutelyShowerImages implements Serializable, Parcelable {
    public List<ImagesBean> images = new ArrayList<>();

    public static final Creator<MinutelyShowerImages> CREATOR = new Creator<MinutelyShowerImages>() {
        @Override
        @SuppressWarnings("unchecked")
        public MinutelyShowerImages createFromParcel(Parcel in) {
            MinutelyShowerImages result = new MinutelyShowerImages();
            result.images = (List<ImagesBean>) in.readSerializable();
            return result;
        }

        @Override
        public MinutelyShowerImages[] newArray(int size) {
            return new MinutelyShowerImages[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(new ArrayList<>(images));
    }

    /** One frame: its picture, the time it shows and the map corners it covers. */
    public static class ImagesBean implements Serializable {
        public String url;
        public String date;
        public double lat1;
        public double lat2;
        public double lng1;
        public double lng2;
    }
}
