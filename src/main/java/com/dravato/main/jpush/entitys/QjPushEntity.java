/*
 * Carries one push notification's display and click data (style, title, text, icon, target path,
 * download link and flag, picture) and lets it travel through Android Parcels. Parcel values are
 * read back by position, so writeToParcel and the Parcel constructor must keep the same field
 * order. CREATOR calls that constructor when Android rebuilds the object.
 */
package com.dravato.main.jpush.entitys;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.StringDecoder;

public class QjPushEntity implements Parcelable {
    public String style = "";//推送样式
    public static final String STYLE_1 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String STYLE_2 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String STYLE_3 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public String title = "";//推送标题
    public String desc = "";//推送内容
    public String icon_url = "";//icon
    public String open_url = "";//点击的activity路径
    public String download_url = "";//下载地址
    /**
     * Parcelled as a single byte, 1 for true and 0 for false. Reading treats any non-zero byte as
     * true.
     */
    public boolean is_download = false;//点击时是否需要在线下载链接
    public String pic_url = "";//配图

    public static final Parcelable.Creator<QjPushEntity> CREATOR = new Parcelable.Creator<QjPushEntity>() {

        @Override
        public QjPushEntity createFromParcel(Parcel source) {
            return new QjPushEntity(source);
        }

        @Override
        public QjPushEntity[] newArray(int size) {
            return new QjPushEntity[size];
        }
    };

    public QjPushEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.desc);
        dest.writeString(this.icon_url);
        dest.writeString(this.open_url);
        dest.writeString(this.download_url);
        dest.writeByte((byte) (is_download ? 1 : 0));
        // style is written after the flag, not first. A new field must go at the same spot in both
        // the writer and the Parcel constructor.
        dest.writeString(this.style);
        dest.writeString(this.pic_url);
    }

    public QjPushEntity(Parcel in) {
        this.title = in.readString();
        this.desc = in.readString();
        this.icon_url = in.readString();
        this.open_url = in.readString();
        this.download_url = in.readString();
        this.is_download = in.readByte() != 0;
        this.style = in.readString();
        this.pic_url = in.readString();
    }
}
