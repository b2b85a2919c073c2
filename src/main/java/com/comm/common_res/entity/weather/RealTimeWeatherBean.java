/*
 * Holds one city's current weather conditions, filled from JSON by Gson and passed between Android
 * components as a Parcelable or through Java serialization. Raw readings such as temperature,
 * humidity, pressure, visibility and wind speed are kept as doubles. The get…Desc and format
 * methods turn them into display strings through FloatFormatter, PriceFormatter, WeatherUtils and
 * StringDecoder constants, with fallbacks for absent or out-of-range values. Two instances are
 * equal only when they share a non-empty areaCode. The Parcel constructor and writeToParcel must
 * keep the same field order, because Parcel data carries no field names.
 */
package com.comm.common_res.entity.weather;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import com.comm.common_res.entity.Ultraviolet;

import unnamed.FloatFormatter;
import unnamed.PriceFormatter;
import unnamed.StringDecoder;
import unnamed.WeatherUtils;

public class RealTimeWeatherBean implements Serializable, Parcelable {

    /**
     * Fixed so that Java-serialized instances stay readable as fields change; changing it makes
     * earlier serialized forms unreadable.
     */
    private static final long serialVersionUID = 1425L;

    /**
     * Rebuilds an instance by reading values in exactly the order writeToParcel wrote them, so any
     * added, removed or reordered read shifts every later value. Booleans come back from single
     * bytes, where nonzero means true. Nested Parcelables are read with their own class loaders.
     */
    public RealTimeWeatherBean(Parcel in) {
        weatherImage = in.readInt();
        cityName = in.readString();
        areaCode = in.readString();
        weatherBgColor = in.readInt();
        weatherBg = in.readInt();
        humidityDesc = in.readString();
        ultravioletDesc = in.readString();
        windSpeedDesc = in.readString();
        windDirectionDesc = in.readString();
        apiDesc = in.readString();
        weatherDesc = in.readString();
        aqiDesc = in.readString();
        aqi = in.readDouble();
        aqiDetail = in.readString();
        air_quality = in.readParcelable(AirQuality.class.getClassLoader());
        life_index = in.readParcelable(Lifeindex.class.getClassLoader());
        temperature = in.readDouble();
        skycon = in.readString();
        humidity = in.readDouble();
        status = in.readString();
        windDirection = in.readString();
        windSpeed = in.readDouble();
        apparentTemperature = in.readDouble();
        ultraviolet = in.readParcelable(UltravioletEntity.class.getClassLoader());
        pressure = in.readDouble();
        visibility = in.readDouble();
        releaseTime = in.readString();
        remindContent = in.readString();
        tempMax = in.readInt();
        tempMin = in.readInt();
        publishTime = in.readString();
        publishTimeMillis = in.readLong();
        isNight = in.readByte() != 0;
        isLoactionCity = in.readByte() != 0;
        realAqiBean = in.readParcelable(RealAqiBean.class.getClassLoader());
    }

    /**
     * Android's Parcelable contract looks up this static field by name to recreate single
     * instances and typed arrays.
     */
    public static final Creator<RealTimeWeatherBean> CREATOR = new Creator<RealTimeWeatherBean>() {
        @Override
        public RealTimeWeatherBean createFromParcel(Parcel in) {
            return new RealTimeWeatherBean(in);
        }

        @Override
        public RealTimeWeatherBean[] newArray(int size) {
            return new RealTimeWeatherBean[size];
        }
    };

    private int weatherImage;// 天气大背景图
    public String cityName;
    public String areaCode;//地区编码
    private int weatherBgColor;
    private int weatherBg;
    public String humidityDesc;
    public String ultravioletDesc;
    public String windSpeedDesc;
    public String windDirectionDesc;
    public String apiDesc;
    public String weatherDesc;
    public String aqiDesc;
    public double aqi;//空气质量
    public String aqiDetail;
    private AirQuality air_quality;
    private Lifeindex life_index;
    /**
     * Gson reads and writes this field under the JSON key temp rather than its field name.
     */
    @SerializedName("temp")
    private double temperature;
    public String skycon;
    private double humidity;

    private String status;
    public String windDirection;
    public double windSpeed;


    /**
     * Gson maps this field to the JSON key apparentTemp.
     */
    @SerializedName("apparentTemp")
    private double apparentTemperature;

    private UltravioletEntity ultraviolet;
    private double pressure;
    private double visibility;
    private String releaseTime;
    private String remindContent;
    /**
     * Both start at 0 and travel through the parcel as ints, unlike the double readings.
     */
    public int tempMax = 0;
    public int tempMin = 0;
    public String publishTime = StringDecoder.decode(new byte[]{}, new byte[]{});// 发布时间
    /**
     * Defaults to the moment the object is built; the Parcel constructor overwrites it with the
     * sender's value, because field initializers run before the constructor body.
     */
    public long publishTimeMillis = System.currentTimeMillis();

    public boolean isNight = false;

    private String sunrise;//日出时间
    private String sunset;//日落时间

    /**
     * Not part of the parcel sequence, so it is null in an instance rebuilt from a Parcel; sunrise
     * and sunset are likewise not written.
     */
    private WaterEntity mWaterEntity;

    // 空气质量指数
    private RealAqiBean realAqiBean;

    // 是否是定位城市
    private boolean isLoactionCity;

    /**
     * Equality rests only on areaCode. An instance whose areaCode is null or empty equals nothing,
     * not even itself. Two instances with the same non-empty code are equal whatever their
     * readings.
     */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RealTimeWeatherBean)) {
            return false;
        }
        RealTimeWeatherBean weatherBean = (RealTimeWeatherBean)o;
        return !TextUtils.isEmpty(areaCode) && areaCode.equals(weatherBean.areaCode);
    }

    /**
     * Formats the raw aqi double through FloatFormatter; getAirQualityValue returns the same
     * number unformatted.
     */
    public String getAirQualityFormatValue() {
        return FloatFormatter.format(aqi);
    }

    /**
     * Returns the proposal of the nested air quality object, or an empty string when none was set.
     */
    public String getAirQualityTips() {
        if (air_quality != null) {
            return air_quality.proposal;
        }
        return "";
    }

    public double getAirQualityValue() {
        return aqi;
    }

    public AirQuality getAir_quality() {
        return air_quality;
    }

    public String getApiDesc() {
        return aqiDesc;
    }

    public double getApparentTemperature() {
        return apparentTemperature;
    }

    /**
     * Formats apparentTemperature with FloatFormatter and appends a StringDecoder constant as its
     * suffix.
     */
    public String getApparentTemperatureDesc() {
        return FloatFormatter.format(apparentTemperature) + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public String getAqiDetail() {
        return aqiDetail;
    }

    /**
     * Builds a fresh SunRiseSet from the current sunrise and sunset strings on each call, so a
     * later setter call does not change an object that was already returned.
     */
    public SunRiseSet getAstro() {
        return new SunRiseSet(sunrise, sunset);
    }

    public double getHumidity() {
        return humidity;
    }

    /**
     * Rounds to the nearest whole number before appending a StringDecoder suffix; for example,
     * 67.5 becomes 68 and 67.4 becomes 67.
     */
    public String getHumidityDesc() {
        return (int) Math.round(humidity) + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public boolean getIsLoactionCity() {
        return isLoactionCity;
    }

    public Lifeindex getLife_index() {
        return life_index;
    }

    public double getPressure() {
        return pressure;
    }

    /**
     * A pressure of zero or below yields a StringDecoder placeholder. Otherwise the value is
     * truncated, not rounded, so 1013.8 becomes 1013 before the suffix is appended.
     */
    public String getPressureDesc() {
        if (pressure <= 0) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return ((int)pressure) + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Uses the same guard and truncation as getPressureDesc but adds no suffix, so 1013.8 gives
     * 1013.
     */
    public String getPressureNoDesc() {
        if (pressure <= 0) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return ((int)pressure) + "";
    }

    /**
     * Has no guard, so 0 gives 0, and -5.7 truncates toward zero to -5.
     */
    public String getPressureValue() {
        return String.valueOf((int)pressure);
    }

    /**
     * Drops the first four characters of releaseTime when it is longer than four, so a
     * ten-character value returns its last six. A value of four or fewer characters comes back
     * whole, and null or empty gives an empty string. The publishTime field is not read.
     */
    public String getPublishTime() {
        if (!TextUtils.isEmpty(releaseTime)){
            if (releaseTime.length() > 4){
                return releaseTime.substring(4);
            }
            return releaseTime;
        }
        return "";
    }

    public RealAqiBean getRealAqiBean() {
        return realAqiBean;
    }

    public String getReleaseTime() {
        return releaseTime;
    }

    public String getRemindContent() {
        return remindContent;
    }

    public String getStatus() {
        return status;
    }

    public String getSunrise() {
        return sunrise;
    }

    public String getSunset() {
        return sunset;
    }

    public double getTemperature() {
        return temperature;
    }

    public UltravioletEntity getUltraviolet() {
        return ultraviolet;
    }

    /**
     * Reads the description from life_index's Ultraviolet, not from the ultraviolet field or
     * ultravioletDesc. A missing life_index and a missing Ultraviolet each yield a StringDecoder
     * placeholder.
     */
    public String getUltravioletDesc() {
        if (life_index == null) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        Ultraviolet ultraviolet = life_index.ultraviolet;
        if (ultraviolet == null) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            return ultraviolet.getDesc();
        }
    }

    public double getVisibility() {
        return visibility;
    }

    /**
     * Chooses the unit by size. A value of 1000 or more is divided by 1000 and formatted as
     * kilometers, so 2500 goes to formatKilometers(2.5). Anything below, including 0 and
     * negatives, is formatted as meters, so 800 goes to formatMeters(800). Each branch appends its
     * own StringDecoder suffix.
     */
    public String getVisibleDistance() {
        if (visibility >= 1000) {
            return PriceFormatter.formatKilometers((visibility / 1000)) + StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return PriceFormatter.formatMeters(visibility) + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public WaterEntity getWaterEntity() {
        return mWaterEntity;
    }

    public int getWeatherBg() {
        return weatherBg;
    }

    public int getWeatherBgColor() {
        return weatherBgColor;
    }

    /**
     * Derives the label from skycon through WeatherUtils on every call. The weatherDesc field set
     * by setWeatherDesc is not consulted here and is only carried through the parcel.
     */
    public String getWeatherDesc() {
        return WeatherUtils.getWeatherLabel(skycon);
    }

    public int getWeatherImage() {
        return weatherImage;
    }

    /**
     * Falls back to a StringDecoder placeholder when windDirection is null or empty; the
     * windDirectionDesc field is not read.
     */
    public String getWindDirectionDesc() {
        if (TextUtils.isEmpty(windDirection)) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return windDirection;
    }

    /**
     * Only negative speeds get the placeholder; 0 is still formatted through FloatFormatter and
     * gets the suffix.
     */
    public String getWindSpeedDesc() {
        if (windSpeed < 0) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return FloatFormatter.format(windSpeed) + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public void setAir_quality(AirQuality air_quality) {
        this.air_quality = air_quality;
    }

    public void setApparentTemperature(double apparentTemperature) {
        this.apparentTemperature = apparentTemperature;
    }

    public void setAqiDetail(String aqiDetail) {
        this.aqiDetail = aqiDetail;
    }

    public void setHumidity(double humidity) {
        this.humidity = humidity;
    }

    /**
     * Stores into humidityDesc, the display string; the numeric humidity is changed only by
     * setHumidity.
     */
    public void setHumidityDesc(String humidity) {
        this.humidityDesc = humidity;
    }

    public void setIsLoactionCity(boolean isLoactionCity) {
        this.isLoactionCity = isLoactionCity;
    }

    public void setLife_index(Lifeindex life_index) {
        this.life_index = life_index;
    }

    public void setPressure(double pressure) {
        this.pressure = pressure;
    }

    public void setRealAqiBean(RealAqiBean realAqiBean) {
        this.realAqiBean = realAqiBean;
    }

    public void setReleaseTime(String releaseTime) {
        this.releaseTime = releaseTime;
    }

    public void setRemindContent(String remindContent) {
        this.remindContent = remindContent;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSunrise(String sunrise) {
        this.sunrise = sunrise;
    }

    public void setSunset(String sunset) {
        this.sunset = sunset;
    }

    public void setTemperature(double temperature) {
        this.temperature = temperature;
    }

    public void setUltraviolet(UltravioletEntity ultraviolet) {
        this.ultraviolet = ultraviolet;
    }

    public void setUltravioletDesc(String ultravioletDesc) {
        this.ultravioletDesc = ultravioletDesc;
    }

    public void setVisibility(double visibility) {
        this.visibility = visibility;
    }

    public void setWaterEntity(WaterEntity mWaterEntity) {
        this.mWaterEntity = mWaterEntity;
    }

    public void setWeatherBg(int weatherBg) {
        this.weatherBg = weatherBg;
    }

    public void setWeatherBgColor(int weatherBgColor) {
        this.weatherBgColor = weatherBgColor;
    }

    public void setWeatherDesc(String weatherDesc) {
        this.weatherDesc = weatherDesc;
    }

    public void setWeatherImage(int weatherImage) {
        this.weatherImage = weatherImage;
    }

    /**
     * Stores into windDirectionDesc; getWindDirectionDesc reads windDirection instead.
     */
    public void setWindDirectionDesc(String windDirection) {
        this.windDirectionDesc = windDirection;
    }

    /**
     * Stores into windSpeedDesc; getWindSpeedDesc formats the numeric windSpeed instead.
     */
    public void setWindSpeedDesc(String windSpeed) {
        this.windSpeedDesc = windSpeed;
    }

    /**
     * Zero because the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in the exact order the Parcel constructor reads them, so keep both lists in
     * step when adding a field. Booleans go out as one byte each, 1 or 0. Nested objects go
     * through writeParcelable with the same flags.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(weatherImage);
        dest.writeString(cityName);
        dest.writeString(areaCode);
        dest.writeInt(weatherBgColor);
        dest.writeInt(weatherBg);
        dest.writeString(humidityDesc);
        dest.writeString(ultravioletDesc);
        dest.writeString(windSpeedDesc);
        dest.writeString(windDirectionDesc);
        dest.writeString(apiDesc);
        dest.writeString(weatherDesc);
        dest.writeString(aqiDesc);
        dest.writeDouble(aqi);
        dest.writeString(aqiDetail);
        dest.writeParcelable(air_quality, flags);
        dest.writeParcelable(life_index, flags);
        dest.writeDouble(temperature);
        dest.writeString(skycon);
        dest.writeDouble(humidity);
        dest.writeString(status);
        dest.writeString(windDirection);
        dest.writeDouble(windSpeed);
        dest.writeDouble(apparentTemperature);
        dest.writeParcelable(ultraviolet, flags);
        dest.writeDouble(pressure);
        dest.writeDouble(visibility);
        dest.writeString(releaseTime);
        dest.writeString(remindContent);
        dest.writeInt(tempMax);
        dest.writeInt(tempMin);
        dest.writeString(publishTime);
        dest.writeLong(publishTimeMillis);
        dest.writeByte((byte) (isNight ? 1 : 0));
        dest.writeByte((byte) (isLoactionCity ? 1 : 0));
        dest.writeParcelable(realAqiBean, flags);
    }
}
