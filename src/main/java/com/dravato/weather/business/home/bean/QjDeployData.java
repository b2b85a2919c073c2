/*
 * Parcelable holder for a title, icon URL and target URL, which Gson can fill from JSON.
 * writeToParcel and the Parcel constructor move the three strings in the same order, and CREATOR
 * rebuilds instances from a Parcel.
 */
package com.dravato.weather.business.home.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class QjDeployData implements Parcelable{

    /**
     * Gson uses the JSON key name for title, and targetUrl maps to url. iconUrl keeps its field
     * name as its key.
     */
    @SerializedName("name")
    private String title;

    private String iconUrl;

    @SerializedName("url")
    private String targetUrl;

    public QjDeployData() {
        super();
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order title, iconUrl, targetUrl must match the read order in QjDeployData(Parcel),
        // or values land in the wrong fields.
        dest.writeString(this.title);
        dest.writeString(this.iconUrl);
        dest.writeString(this.targetUrl);
    }

    public QjDeployData(Parcel in) {
        this.title = in.readString();
        this.iconUrl = in.readString();
        this.targetUrl = in.readString();
    }

    public static final Parcelable.Creator<QjDeployData> CREATOR = new Parcelable.Creator<QjDeployData>() {
        @Override
        public QjDeployData createFromParcel(Parcel source) {
            return new QjDeployData(source);
        }

        @Override
        public QjDeployData[] newArray(int size) {
            return new QjDeployData[size];
        }
    };
}
