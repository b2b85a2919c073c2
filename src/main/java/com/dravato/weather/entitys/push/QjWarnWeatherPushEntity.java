/*
 * Weather warning record deserialized by Gson, with a few JSON keys renamed through
 * @SerializedName. It is Serializable, which lets QjWeatherCombinationBean carry lists of it in
 * its parcel through writeList. The warning level picks one of four colour slice URLs in
 * getIconUrlByLevel, and getAlertIconUrl applies that choice to this record's own level. toString
 * builds a text dump of the descriptive fields.
 */
package com.dravato.weather.entitys.push;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import unnamed.StringDecoder;

/**
 * 天气预警信息
 */
public class QjWarnWeatherPushEntity implements Serializable{

	/**
	 * Filled from the JSON key "areCode", spelled exactly as shown; a JSON field named "areaCode"
	 * would not reach it.
	 */
	@SerializedName("areCode") 	public String areaCode;//区域代码
	public String countyName;//区县名称
	public String subtitle;
	public String title;
	public String subDesc;
	public String type;
	public String level;
	public String status;
	public String description;//预警详细描述
	@SerializedName("pub_date") 	public String publishDate;//发布时间
	public String source;//发布机构
	public String id;//每条预警信息对应的唯一ID
	public boolean overdue;//是否过期 true 表示过期，false 表示未过期
	private String iconUrl;//图标的url
	private String homeIconSlicesUrl;
	private String blueSliceUrl;//蓝色图标的url
	private String yellowSliceUrl;//黄色图标的url
	private String orangeSliceUrl;//橙色图标的url
	private String redSliceUrl;//红色图标的url

	/**
	 * Builds the text by appending a decoded label before each field value and a quote after it,
	 * then closing with '}'. Null fields print as "null" through string concatenation. overdue and
	 * the URL fields are not included.
	 */
	@Override
	public String toString(){
		return StringDecoder.decode( new byte[]{},new byte[]{} )+areaCode+'\''
				+StringDecoder.decode( new byte[]{},new byte[]{} )+countyName+'\''
				+StringDecoder.decode( new byte[]{},new byte[]{} )+title+'\''
				+StringDecoder.decode( new byte[]{},new byte[]{} )+subtitle+'\''
				+StringDecoder.decode( new byte[]{},new byte[]{} )+subDesc+'\''
				+StringDecoder.decode( new byte[]{},new byte[]{} )+description+'\''
				+StringDecoder.decode( new byte[]{},new byte[]{} )+type+'\''
				+StringDecoder.decode( new byte[]{},new byte[]{} )+status+'\''
				+StringDecoder.decode( new byte[]{},new byte[]{} )+level+'\''
				+StringDecoder.decode( new byte[]{},new byte[]{} )+publishDate+'\''
				+StringDecoder.decode( new byte[]{},new byte[]{} )+source+'\''
				+StringDecoder.decode( new byte[]{},new byte[]{} )+id+'\''
				+'}';
	}

	/**
	 * Uses this record's current level, so the result follows setLevel.
	 */
	public String getAlertIconUrl(){
        return getIconUrlByLevel( this.level );
	}

	public String getAreaCode(){
		return areaCode;
	}

	public String getBlueSliceUrl(){
		return blueSliceUrl;
	}

	public String getCountyName(){
		return countyName;
	}

	public String getDescription(){
		return description;
	}

	public String getIconSlicesUrl(){
		return this.homeIconSlicesUrl;
	}

	public String getIconSlicesUrlV1(){
		return this.homeIconSlicesUrlV1;
	}

	public String getIconSlicesUrlV2(){
		return this.homeIconSlicesUrlV2;
	}

	public String getIconUrl(){
		return iconUrl;
	}

	/**
	 * Compares level with three decoded constants in turn, and the first match picks the blue,
	 * yellow or orange slice URL. TextUtils.equals tolerates a null level. Any level that matches
	 * none of the three falls through to redSliceUrl.
	 */
	public String getIconUrlByLevel(String level){
		// The empty start value is replaced on every branch, so the result is whatever the chosen
		// slice field holds, possibly null.
		String iconUrl = "";
        if( TextUtils.equals( level,StringDecoder.decode( new byte[]{},new byte[]{} ) ) ){
			iconUrl = blueSliceUrl;
        }else if( TextUtils.equals( level,StringDecoder.decode( new byte[]{},new byte[]{} ) ) ){
			iconUrl = yellowSliceUrl;
        }else if( TextUtils.equals( level,StringDecoder.decode( new byte[]{},new byte[]{} ) ) ){
			iconUrl = orangeSliceUrl;
		}else{
			iconUrl = redSliceUrl;
		}
		return iconUrl;
	}

	public String getId(){
		return id;
	}

	public String getLevel(){
		return level;
	}

	public String getOrangeSliceUrl(){
		return orangeSliceUrl;
	}

	public String getPublishDate(){
		return publishDate;
	}

	public String getRedSliceUrl(){
		return redSliceUrl;
	}

	public String getSource(){
		return source;
	}

	public String getStatus(){
		return status;
	}

	public String getSubDesc(){
		return subDesc;
	}

	public String getSubtitle(){
		return subtitle;
	}

	public String getTitle(){
		return title;
	}

	public String getType(){
		return type;
	}

	public String getYellowSliceUrl(){
		return yellowSliceUrl;
	}

	public boolean isOverdue(){
		return overdue;
	}

	public void setAreaCode(String areaCode){
		this.areaCode = areaCode;
	}

	public void setBlueSliceUrl(String blueSliceUrl){
		this.blueSliceUrl = blueSliceUrl;
	}

	public void setCountyName(String countyName){
		this.countyName = countyName;
	}

	public void setDescription(String description){
		this.description = description;
	}

    /**
     * No method in this class assigns it, so only Gson reflection on the matching JSON key fills
     * it.
     */
    private String homeIconSlicesUrlV2;

    private String homeIconSlicesUrlV1;

	/**
	 * 设置 homeIconSlicesUrlV1
	 * @param homeIconSlicesUrlV1
	 */
	public void setIconSlicesUrl(String homeIconSlicesUrlV1){
		this.homeIconSlicesUrlV1 = homeIconSlicesUrlV1;
	}
	public void setIconUrl(String iconUrl){
		this.iconUrl = iconUrl;
	}

	public void setId(String id){
		this.id = id;
	}

	public void setLevel(String level){
		this.level = level;
	}

	public void setOrangeSliceUrl(String orangeSliceUrl){
		this.orangeSliceUrl = orangeSliceUrl;
	}

	public void setOverdue(boolean overdue){
		this.overdue = overdue;
	}

	public void setPublishDate(String publishDate){
		this.publishDate = publishDate;
	}

	public void setRedSliceUrl(String redSliceUrl){
		this.redSliceUrl = redSliceUrl;
	}

	public void setSource(String source){
		this.source = source;
	}

	public void setStatus(String status){
		this.status = status;
	}

	public void setSubDesc(String subDesc){
		this.subDesc = subDesc;
	}

	public void setSubtitle(String subtitle){
		this.subtitle = subtitle;
	}

	public void setTitle(String title){
		this.title = title;
	}

	public void setType(String type){
		this.type = type;
	}

	public void setYellowSliceUrl(String yellowSliceUrl){
		this.yellowSliceUrl = yellowSliceUrl;
	}
}
