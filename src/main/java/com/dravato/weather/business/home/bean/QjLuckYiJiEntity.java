/*
 * Parcelable record of a date string and a luck string with getters and setters. writeToParcel and
 * the Parcel constructor carry both strings in the same order, and CREATOR rebuilds instances from
 * a Parcel.
 */
package com.dravato.weather.business.home.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class QjLuckYiJiEntity implements Parcelable{

  private String date;
  private String luck;


  public QjLuckYiJiEntity() {
    super();
  }

  public String getDate() {
    return date;
  }

  public String getLuck() {
    return luck;
  }

  public void setDate(String date) {
    this.date = date;
  }

  public void setLuck(String luck) {
    this.luck = luck;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Date then luck must match the Parcel constructor's reads. A new field has to be added at the
    // same position in both methods.
    dest.writeString(this.date);
    dest.writeString(this.luck);
  }

  public QjLuckYiJiEntity(Parcel in) {
    this.date = in.readString();
    this.luck = in.readString();
  }

  public static final Parcelable.Creator<QjLuckYiJiEntity> CREATOR = new Parcelable.Creator<QjLuckYiJiEntity>() {
    @Override
    public QjLuckYiJiEntity createFromParcel(Parcel source) {
      return new QjLuckYiJiEntity(source);
    }

    @Override
    public QjLuckYiJiEntity[] newArray(int size) {
      return new QjLuckYiJiEntity[size];
    }
  };
}
