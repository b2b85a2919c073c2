/*
 * Aggregates one weather response. Gson fills the public fields from the JSON keys named in
 * @SerializedName. Two string fields hold encoded payloads; getMinutesImagesInfo and
 * getMinutesRainInfo decode them with StringCodec and parse them with GsonHelper on every call,
 * with no caching. The outer class and the nested beans implement Parcelable so they can be passed
 * between Android components. Each writeToParcel has a Parcel constructor that reads values in
 * exactly the same order. Only five WeatherBean fields travel through a Parcel; the others come
 * back null.
 */
package com.comm.common_res.entity.weather;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.comm.common_res.entity.MinutelyShowerImages;
import com.dravato.weather.main.banner.QjLivingEntity;
import com.dravato.weather.main.bean.QjHours72Bean;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import unnamed.GsonHelper;
import unnamed.StringCodec;

/**
 * 天气实体类
 */
public class WeatherBean implements Parcelable {

    /**
     * Encoded text, not JSON; read it through getMinutesImagesInfo, which decodes it before
     * parsing.
     */
    @SerializedName("minutes_img")
    public  String minutesImage;

    /**
     * Encoded minute-rain payload; getMinutesRainInfo decodes it and parses it into a WaterEntity.
     */
    @SerializedName("minutes_rain")
    public  String minutesRain;

    /**
     * Mapped from the key "h24_weather". Its HoursEntity elements go through a Parcel with
     * writeList and readList.
     */
    @SerializedName("h24_weather")
    public  List<QjHours72Bean.HoursEntity> seventyTwoHours;

    /**
     * Mapped from "d45_home_page". It is written with writeSerializable, so Days16Bean must be
     * Serializable for this to compile.
     */
    @SerializedName("d45_home_page")
    public  Days16Bean sixteenDay;

    /**
     * Has no annotation, so Gson uses the field name "realTime" as its key.
     */
    public  RealTimeWeatherBean realTime;

    @SerializedName("living_list")
    public  List<QjLivingEntity> living;

    /**
     * Key is "threeHundredSixtyHours"; its value is held in the nested SeventyTwoHoursBean and
     * carried with writeParcelable.
     */
    public SeventyTwoHoursBean threeHundredSixtyHours;

    /**
     * Not part of the Parcel layout, so an instance rebuilt by CREATOR leaves this null.
     */
    @SerializedName("hour_rain_trend")
    public HourRainTrendBean hourRainTrend = null;

    /**
     * Mapped from "alert". It is not written to a Parcel, so it is null after unparcelling.
     */
    @SerializedName("alert")
    public ArrayList<WarnWeatherPushEntity> alertInfo;


    public WeatherBean() {

    }

    /**
     * 获取分钟天气对应的图片的数据
     */
    public MinutelyShowerImages getMinutesImagesInfo() {
        // A null or empty minutesImage returns null at once, without decoding.
        if (!TextUtils.isEmpty(minutesImage)) {
            //解码
            String imageStr = StringCodec.decode(minutesImage);
            // Decoding happens before the try, so a StringCodec failure reaches the caller. Any
            // parse exception is printed and becomes a null return, so callers must check for
            // null.
            try {
                return (MinutelyShowerImages) GsonHelper.fromJson(imageStr,  MinutelyShowerImages.class);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }

    /**
     * 获取分钟级降水数据
     */
    public WaterEntity getMinutesRainInfo() {
        // Same pattern as getMinutesImagesInfo: an empty string gives null, and a parse failure
        // gives null after printing the stack trace.
        if (!TextUtils.isEmpty(minutesRain)) {
            //解码
            String rainInfoStr = StringCodec.decode(minutesRain);
            try {
                // The decoded text must be JSON that matches WaterEntity's field names and its
                // "homeRain" key.
                return (WaterEntity) GsonHelper.fromJson(rainInfoStr, WaterEntity.class);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }

    @Override
    public int describeContents() {
        // Zero tells Android the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in this order: hour list, sixteenDay, realTime, living,
        // threeHundredSixtyHours. The Parcel constructor and readFromParcel read the same order;
        // reordering one side misreads every later value.
        dest.writeList(seventyTwoHours);
        dest.writeSerializable(sixteenDay);
        // writeParcelable records a null marker for a null realTime, and readParcelable returns
        // null for it.
        dest.writeParcelable(realTime, flags);
        dest.writeList(living);
        dest.writeParcelable(threeHundredSixtyHours, flags);
    }

    /**
     * Refills an existing instance with the same steps as the Parcel constructor; both must stay
     * in step with writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.seventyTwoHours = new ArrayList<QjHours72Bean.HoursEntity>();
        // readList appends into the list it is given, hence the fresh ArrayList first. A list
        // written as null comes back empty rather than null. The class loader lets Parcel rebuild
        // the HoursEntity elements.
        source.readList(this.seventyTwoHours, QjHours72Bean.HoursEntity.class.getClassLoader());
        this.sixteenDay = (Days16Bean) source.readSerializable();
        this.realTime = (RealTimeWeatherBean) source.readParcelable(RealTimeWeatherBean.class.getClassLoader());
        this.living = new ArrayList<QjLivingEntity>();
        source.readList(this.living, QjLivingEntity.class.getClassLoader());
        this.threeHundredSixtyHours = (SeventyTwoHoursBean) source.readParcelable(SeventyTwoHoursBean.class.getClassLoader());
    }

    /**
     * Android finds CREATOR by reflection when unparcelling; it delegates to the Parcel
     * constructor and sizes arrays for typed-array reads.
     */
    public static final Parcelable.Creator<WeatherBean> CREATOR = new Parcelable.Creator<WeatherBean>() {
        @Override
        public WeatherBean createFromParcel(Parcel source) {
            return new WeatherBean(source);
        }

        @Override
        public WeatherBean[] newArray(int size) {
            return new WeatherBean[size];
        }
    };

    /**
     * Reads in writeToParcel's order; minutesImage, minutesRain, hourRainTrend and alertInfo keep
     * their defaults.
     */
    public WeatherBean(Parcel source) {
        this.seventyTwoHours = new ArrayList<QjHours72Bean.HoursEntity>();
        source.readList(this.seventyTwoHours, QjHours72Bean.HoursEntity.class.getClassLoader());
        this.sixteenDay = (Days16Bean) source.readSerializable();
        this.realTime = (RealTimeWeatherBean) source.readParcelable(RealTimeWeatherBean.class.getClassLoader());
        this.living = new ArrayList<QjLivingEntity>();
        source.readList(this.living, QjLivingEntity.class.getClassLoader());
        this.threeHundredSixtyHours = (SeventyTwoHoursBean) source.readParcelable(SeventyTwoHoursBean.class.getClassLoader());
    }

    /**
     * Current-conditions bean whose setters return this, so calls chain, for example new
     * RealTimeBean(parcel).setTemp(20).setAqi(35).
     */
    public static class RealTimeBean implements Parcelable {

        private double temp;//温度
        private String skycon; //天气对应代码
        private float aqi;//	污染指数
        private String aqiDesc; //污染指数描述
        private String windDirection; //风向
        private String windSpeed; //风力
        private float humidity; //湿度
        /**
         * Boxed so a missing pressure reading can be null; writeToParcel encodes that case with a
         * flag byte.
         */
        private Double pressure; //气压
        private double apparentTemp; //体感温度

        public double getApparentTemp() {
            return apparentTemp;
        }

        public RealTimeBean setApparentTemp(double apparentTemp) {
            this.apparentTemp = apparentTemp;
            return this;
        }

        public Double getPressure() {
            return pressure;
        }

        public RealTimeBean setPressure(Double pressure) {
            this.pressure = pressure;
            return this;
        }

        public double getTemp() {
            return temp;
        }

        public RealTimeBean setTemp(double temp) {
            this.temp = temp;
            return this;
        }

        public String getSkycon() {
            return skycon;
        }

        public RealTimeBean setSkycon(String skycon) {
            this.skycon = skycon;
            return this;
        }

        public float getAqi() {
            return aqi;
        }

        public RealTimeBean setAqi(float aqi) {
            this.aqi = aqi;
            return this;
        }

        public String getAqiDesc() {
            return aqiDesc;
        }

        public RealTimeBean setAqiDesc(String aqiDesc) {
            this.aqiDesc = aqiDesc;
            return this;
        }

        public String getWindDirection() {
            return windDirection;
        }

        public RealTimeBean setWindDirection(String windDirection) {
            this.windDirection = windDirection;
            return this;
        }

        public String getWindSpeed() {
            return windSpeed;
        }

        public RealTimeBean setWindSpeed(String windSpeed) {
            this.windSpeed = windSpeed;
            return this;
        }

        public float getHumidity() {
            return humidity;
        }

        public RealTimeBean setHumidity(float humidity) {
            this.humidity = humidity;
            return this;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order differs from declaration order: aqiDesc, temp, apparentTemp, aqi,
            // skycon, humidity, pressure flag and value, windDirection, windSpeed. The Parcel
            // constructor reads exactly this sequence.
            dest.writeString(this.aqiDesc);
            dest.writeDouble(this.temp);
            dest.writeDouble(this.apparentTemp);
            dest.writeFloat(this.aqi);
            dest.writeString(this.skycon);
            dest.writeFloat(this.humidity);
            // Parcel has no nullable double, so a presence byte comes first. A null pressure
            // writes only 0; a pressure of 1013.2 writes 1 and then 1013.2.
            if (this.pressure == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeDouble(this.pressure);
            }
            dest.writeString(this.windDirection);
            dest.writeString(this.windSpeed);
        }

        public RealTimeBean(Parcel in) {
            this.aqiDesc = in.readString();
            this.temp = in.readDouble();
            this.apparentTemp = in.readDouble();
            this.aqi = in.readFloat();
            this.skycon = in.readString();
            this.humidity = in.readFloat();
            // A 0 byte means no double follows, so the next read is windDirection. Reading a
            // double unconditionally would shift every later field.
            if (in.readByte() == 0) {
                this.pressure = null;
            } else {
                this.pressure = in.readDouble();
            }
            this.windDirection = in.readString();
            this.windSpeed = in.readString();
        }

        public static final Parcelable.Creator<RealTimeBean> CREATOR = new Parcelable.Creator<RealTimeBean>() {
            @Override
            public RealTimeBean createFromParcel(Parcel source) {
                return new RealTimeBean(source);
            }

            @Override
            public RealTimeBean[] newArray(int size) {
                return new RealTimeBean[size];
            }
        };
    }

    /**
     * Five strings, written and read in declaration order: areaCode, content, countyName, living,
     * serverTime.
     */
    public static class SixteenDayBean implements Parcelable {
        public String areaCode;
        public String content;
        public String countyName;
        public String living;
        public String serverTime;

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(areaCode);
            dest.writeString(content);
            dest.writeString(countyName);
            dest.writeString(living);
            dest.writeString(serverTime);
        }

        public SixteenDayBean() {

        }

        public SixteenDayBean(Parcel in) {
            areaCode = in.readString();
            content = in.readString();
            countyName = in.readString();
            living = in.readString();
            serverTime = in.readString();
        }

        public static final Creator<SixteenDayBean> CREATOR = new Creator<SixteenDayBean>() {
            @Override
            public SixteenDayBean createFromParcel(Parcel source) {
                return new SixteenDayBean(source);
            }

            @Override
            public SixteenDayBean[] newArray(int size) {
                return new SixteenDayBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }
    }

    /**
     * Type of WeatherBean.threeHundredSixtyHours; it parcels areaCode and then content.
     */
    public static class SeventyTwoHoursBean implements Parcelable {
        public String areaCode;
        public String content;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.areaCode);
            dest.writeString(this.content);
        }

        public SeventyTwoHoursBean() {
        }

        public SeventyTwoHoursBean(Parcel in) {
            this.areaCode = in.readString();
            this.content = in.readString();
        }

        public static final Parcelable.Creator<SeventyTwoHoursBean> CREATOR = new Parcelable.Creator<SeventyTwoHoursBean>() {
            @Override
            public SeventyTwoHoursBean createFromParcel(Parcel source) {
                return new SeventyTwoHoursBean(source);
            }

            @Override
            public SeventyTwoHoursBean[] newArray(int size) {
                return new SeventyTwoHoursBean[size];
            }
        };
    }

    public static class LivingBean implements Parcelable {

        public String areaCode;
        public String content;
        public String latitude;
        public String longitude;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Latitude and longitude are written before content, unlike declaration order; the
            // Parcel constructor reads the same sequence.
            dest.writeString(this.areaCode);
            dest.writeString(this.latitude);
            dest.writeString(this.longitude);
            dest.writeString(this.content);
        }

        public LivingBean() {
        }

        public LivingBean(Parcel in) {
            this.areaCode = in.readString();
            this.latitude = in.readString();
            this.longitude = in.readString();
            this.content = in.readString();
        }

        public static final Parcelable.Creator<LivingBean> CREATOR = new Parcelable.Creator<LivingBean>() {
            @Override
            public LivingBean createFromParcel(Parcel source) {
                return new LivingBean(source);
            }

            @Override
            public LivingBean[] newArray(int size) {
                return new LivingBean[size];
            }
        };
    }

    /**
     * Parcels its single content string; a null string round-trips as null.
     */
    public static class AlertInfo implements Parcelable {

        public String content;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.content);
        }

        public AlertInfo() {
        }

        public AlertInfo(Parcel in) {
            this.content = in.readString();
        }

        public static final Creator<AlertInfo> CREATOR = new Creator<AlertInfo>() {
            @Override
            public AlertInfo createFromParcel(Parcel source) {
                return new AlertInfo(source);
            }

            @Override
            public AlertInfo[] newArray(int size) {
                return new AlertInfo[size];
            }
        };
    }

    public static class AqiPositionBean {
    }
}
