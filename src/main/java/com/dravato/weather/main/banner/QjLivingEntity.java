/*
 * Carries one life-index item as a CommItemBean that can be passed through a Parcel. The Parcel
 * constructor, reached through CREATOR, reads the fields in exactly the order writeToParcel writes
 * them, and getDescContent joins name and brief into one display string.
 */
package com.dravato.weather.main.banner;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.comm.common_res.entity.CommItemBean;

import unnamed.StringDecoder;

/**
 * 描述 ：生活指数
 */
public class QjLivingEntity extends CommItemBean implements Parcelable {

    private static final long serialVersionUID = -7141728990738903820L;

    public String brief;
    public String note;
    public String code;
    public String livingTypeName;
    public String backgroundImg;
    public String iconUrl;
    public String name;
    public Integer orderNum;
    public String details;
    public String livingType;


    /**
     * Reads the fields in the same sequence writeToParcel writes them, and reordering either side
     * shifts every later value. orderNum is preceded by a marker byte where 0 means null, so an
     * orderNum of 3 arrives as byte 1 and then int 3.
     */
    public QjLivingEntity(Parcel in) {
        brief = in.readString();
        note = in.readString();
        code = in.readString();
        livingTypeName = in.readString();
        backgroundImg = in.readString();
        iconUrl = in.readString();
        name = in.readString();
        if (in.readByte() == 0) {
            orderNum = null;
        } else {
            orderNum = in.readInt();
        }
        details = in.readString();
        livingType = in.readString();
    }

    public static final Creator<QjLivingEntity> CREATOR = new Creator<QjLivingEntity>() {
        @Override
        public QjLivingEntity createFromParcel(Parcel in) {
            return new QjLivingEntity(in);
        }

        @Override
        public QjLivingEntity[] newArray(int size) {
            return new QjLivingEntity[size];
        }
    };


    /**
     * Returns the empty string when name and brief are both null or empty, and only the non-empty
     * one when just one of them is set. Otherwise it returns name, then a decoded string, then
     * brief.
     */
    public String getDescContent() {
        if (TextUtils.isEmpty(name) && TextUtils.isEmpty(brief)) {
            return "";
        } else if (TextUtils.isEmpty(name)) {
            return brief;
        } else if (TextUtils.isEmpty(brief)) {
            return name;
        } else {
            return name + StringDecoder.decode(new byte[]{}, new byte[]{}) + brief;
        }
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(brief);
        dest.writeString(note);
        dest.writeString(code);
        dest.writeString(livingTypeName);
        dest.writeString(backgroundImg);
        dest.writeString(iconUrl);
        dest.writeString(name);
        // The marker byte lets a null Integer survive the round trip, because writeInt needs a
        // primitive value.
        if (orderNum == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(orderNum);
        }
        dest.writeString(details);
        dest.writeString(livingType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public int getViewType() {
        return 5;
    }
}
