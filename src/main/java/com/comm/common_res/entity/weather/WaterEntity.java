/*
 * Holds minute-level rain data that Gson builds from JSON; WeatherBean.getMinutesRainInfo decodes
 * a string and parses it into this class. The payload carries precipitation and probability
 * series, a location, an update timestamp, a status and a data source. Gson fills each field by
 * reflection under its own name, except isShowHomeRain, which maps to the "homeRain" key. Plain
 * getters and setters expose the fields without copying the arrays. Serializable lets instances
 * travel through Java serialization, and toString builds a readable dump of every field.
 */
package com.comm.common_res.entity.weather;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Arrays;

import unnamed.StringDecoder;

/**
 * 水滴 json entity
 */
public class WaterEntity implements Serializable {

    /**
     * Pinned to 1L, so Java serialization uses this value instead of computing one from the class
     * layout.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Filled from the JSON key of the same name; its length is whatever the payload sends, and it
     * stays null when the key is absent.
     */
    private double[] precipitation;//降水量
    private double[] precipitation_2h;//2小时降水量
    private double[] probability;//每小时降雨概率
    private double[] probability_4h;//每4小时降雨概率
    /**
     * Boxed elements, unlike the primitive arrays above, so individual entries can be null.
     */
    private Double[] location;//经纬度
    private long serverTime;//数据更新时间戳
    private String description;//天气描述
    private String status;//数据请求返回状态
    private String weatherType; //天气类型
    private String datasource;//数据来源
    /**
     * Public with no accessor, yet not transient, so Gson and Java serialization still include it
     * and toString prints it.
     */
    public boolean isFirst = false;

    /**
     * Gson reads and writes this flag under the "homeRain" key rather than the field name.
     */
    @SerializedName(value = "homeRain")
    private boolean isShowHomeRain;//首页是否显示降雨

    /**
     * Has no annotation, so its JSON key is the field name "isShow"; setShow and isShow() are its
     * accessors.
     */
    private boolean isShow;//显示 分时降水 或者分钟降水


    public String getDatasource() {
        return datasource;
    }

    public String getDescription() {
        return description;
    }

    public Double[] getLocation() {
        return location;
    }

    public double[] getPrecipitation() {
        return precipitation;
    }

    public double[] getPrecipitation_2h() {
        return precipitation_2h;
    }

    public double[] getProbability() {
        return probability;
    }

    public double[] getProbability_4h() {
        return probability_4h;
    }

    public long getServerTime() {
        return serverTime;
    }

    public String getStatus() {
        return status;
    }

    public String getWeatherType() {
        return weatherType;
    }

    public boolean isShow() {
        return isShow;
    }

    public boolean isShowHomeRain() {
        return isShowHomeRain;
    }

    public void setDatasource(String datasource) {
        this.datasource = datasource;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setLocation(Double[] location) {
        this.location = location;
    }

    public void setPrecipitation(double[] precipitation) {
        this.precipitation = precipitation;
    }

    public void setPrecipitation_2h(double[] precipitation_2h) {
        this.precipitation_2h = precipitation_2h;
    }

    public void setProbability(double[] probability) {
        this.probability = probability;
    }

    public void setProbability_4h(double[] probability_4h) {
        this.probability_4h = probability_4h;
    }

    public void setServerTime(long serverTime) {
        this.serverTime = serverTime;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public void setShowHomeRain(boolean showHomeRain) {
        isShowHomeRain = showHomeRain;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setWeatherType(String weatherType) {
        this.weatherType = weatherType;
    }

    /**
     * Alternates label segments from StringDecoder.decode with field values. Arrays go through
     * Arrays.toString, so a null array prints as "null" instead of throwing. The string fields are
     * followed by a closing quote, and the final "}" comes after isShowHomeRain.
     */
    @Override
    public String toString() {
        return StringDecoder.decode(new byte[]{}, new byte[]{})
                + Arrays.toString(probability_4h) + StringDecoder.decode(new byte[]{}, new byte[]{})
                + Arrays.toString(precipitation) + StringDecoder.decode(new byte[]{}, new byte[]{})
                + Arrays.toString(precipitation_2h) + StringDecoder.decode(new byte[]{}, new byte[]{}) + Arrays.toString(probability)
                + StringDecoder.decode(new byte[]{},
                new byte[]{}) + datasource + "'" + StringDecoder.decode(new byte[]{}, new byte[]{})
                + description + "'" + StringDecoder.decode(new byte[]{},
                new byte[]{}) + Arrays.toString(location) + StringDecoder.decode(new byte[]{},
                new byte[]{}) + serverTime + StringDecoder.decode(new byte[]{}, new byte[]{}) + status + "'"
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + isFirst + StringDecoder.decode(new byte[]{},
                new byte[]{}) + weatherType + "'" + StringDecoder.decode(new byte[]{}, new byte[]{}) + isShow
                + StringDecoder.decode(new byte[]{},
                new byte[]{}) + isShowHomeRain + "}";
    }
}
