/*
 * Holds one feedback submission with the device details that go with it, and can travel between
 * components as a Parcelable. The fields are set one by one through setters, and only content can
 * be read back. The Parcel constructor and writeToParcel use one shared field order.
 */
package com.dravato.main.modules.feedback.bean;

import android.os.Parcel;
import android.os.Parcelable;

/** One feedback as the form sends it to the back end (as JSON). */
public class QjFeedBackBean implements Parcelable {
    /**
     * Stays 0 unless setParentId is called.
     */
    private int parentId;
    private String content;
    private String phoneNumber;
    private String imgUrl;
    private String machineVersion;
    private String machineType;
    private String resolvingPower;
    private String manufacture;
    private String positionInfo;
    private String networkType;

    public QjFeedBackBean() {
    }

    /**
     * Must read in exactly the order writeToParcel writes: the int parentId first, then the nine
     * strings from content to networkType. A change on one side alone shifts every later value.
     */
    protected QjFeedBackBean(Parcel in) {
        parentId = in.readInt();
        content = in.readString();
        phoneNumber = in.readString();
        imgUrl = in.readString();
        machineVersion = in.readString();
        machineType = in.readString();
        resolvingPower = in.readString();
        manufacture = in.readString();
        positionInfo = in.readString();
        networkType = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A field added here must also be read at the same position in the Parcel constructor.
        dest.writeInt(parentId);
        dest.writeString(content);
        dest.writeString(phoneNumber);
        dest.writeString(imgUrl);
        dest.writeString(machineVersion);
        dest.writeString(machineType);
        dest.writeString(resolvingPower);
        dest.writeString(manufacture);
        dest.writeString(positionInfo);
        dest.writeString(networkType);
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    /**
     * Parcel looks up this public static field, named CREATOR, to rebuild instances.
     */
    public static final Creator<QjFeedBackBean> CREATOR = new Creator<QjFeedBackBean>() {
        @Override
        public QjFeedBackBean createFromParcel(Parcel in) {
            return new QjFeedBackBean(in);
        }

        @Override
        public QjFeedBackBean[] newArray(int size) {
            // Returns an array of nulls of the given size, for Parcel to fill.
            return new QjFeedBackBean[size];
        }
    };

    public String getContent() {
        return content;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setMachineVersion(String machineVersion) {
        this.machineVersion = machineVersion;
    }

    public void setMachineType(String machineType) {
        this.machineType = machineType;
    }

    public void setResolvingPower(String resolvingPower) {
        this.resolvingPower = resolvingPower;
    }

    public void setManufacture(String manufacture) {
        this.manufacture = manufacture;
    }

    public void setPositionInfo(String positionInfo) {
        this.positionInfo = positionInfo;
    }

    public void setNetworkType(String networkType) {
        this.networkType = networkType;
    }
}
