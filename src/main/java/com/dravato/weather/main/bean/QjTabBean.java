/*
 * Describes one tab by name, channel id, news type and statistic type, and can be sent between
 * components as a Parcelable. The Parcel constructor reads the four fields in the order
 * writeToParcel writes them (name, channelId, newsType, statisticType), so adding a field means
 * changing both in step.
 */
package com.dravato.weather.main.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class QjTabBean implements Parcelable {
    public String name;
    public int channelId;
    public String newsType;
    public String statisticType;


    public static final Creator<QjTabBean> CREATOR = new Creator<QjTabBean>() {
        public QjTabBean createFromParcel(Parcel source) {
            return new QjTabBean(source);
        }

        public QjTabBean[] newArray(int size) {
            return new QjTabBean[size];
        }
    };

    public QjTabBean() {

    }

    public QjTabBean(Parcel in) {
        this.name = in.readString();
        this.channelId = in.readInt();
        this.newsType = in.readString();
        this.statisticType = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeInt(this.channelId);
        dest.writeString(this.newsType);
        dest.writeString(this.statisticType);
    }

    @Override
    public int describeContents() {
        return 0;
    }


}
