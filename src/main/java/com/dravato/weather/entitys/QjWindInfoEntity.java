/*
 * Wind data for one date: a wind level taken from the JSON key "rank" and a direction from
 * "direction". It is parcelled as three strings in the fixed order date, level, direction.
 */
package com.dravato.weather.entitys;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 风力信息 entity
 */
public class QjWindInfoEntity implements Parcelable{
	public static final Creator<QjWindInfoEntity> CREATOR = new Creator<QjWindInfoEntity>(){

		@Override
		public QjWindInfoEntity createFromParcel(Parcel in){
			return new QjWindInfoEntity( in );
		}

		@Override
		public QjWindInfoEntity[] newArray(int size){
			return new QjWindInfoEntity[size];
		}
	};
	private String date;
	/**
	 * Gson maps the JSON key "rank" onto this field; the Parcel form keeps it in the second slot.
	 */
	@SerializedName("rank")
	private String windLevel;
	@SerializedName("direction")
	private String windDirection;
	public QjWindInfoEntity(){
	}

	/**
	 * Reads date, level, direction in the order writeToParcel writes them; reordering either side
	 * swaps values between fields.
	 */
	public QjWindInfoEntity(Parcel in){
		this.date = in.readString();
		this.windLevel = in.readString();
		this.windDirection = in.readString();
	}

	public String getDate(){
		return date;
	}

	public String getWindDirection(){
		return windDirection;
	}

	public String getWindLevel(){
		return windLevel;
	}

	public void setDate(String date){
		this.date = date;
	}

	public void setWindDirection(String windDirection){
		this.windDirection = windDirection;
	}

	public void setWindLevel(String windLevel){
		this.windLevel = windLevel;
	}

	@Override
	public int describeContents(){
		return 0;
	}

	/**
	 * The order date, windLevel, windDirection is the contract the Parcel constructor reads
	 * against.
	 */
	@Override
	public void writeToParcel(Parcel dest,int flags){
		dest.writeString( this.date );
		dest.writeString( this.windLevel );
		dest.writeString( this.windDirection );
	}

}
