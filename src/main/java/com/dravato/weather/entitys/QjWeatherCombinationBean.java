/*
 * Holds the combined weather payload: air-quality station data, daily and real-time AQI, the day
 * forecast, hourly entries, health advice and warning alerts. Gson fills it from JSON using the
 * @SerializedName keys. It is sent between Android components as a Parcelable: the Parcel
 * constructor must read fields in exactly the order writeToParcel writes them.
 * AqiPositionParentBean is only Serializable, so it travels inside the parcel through Java
 * serialization rather than through a CREATOR. The four nested Parcelable beans share one layout:
 * four strings written in the fixed order areaCode, latitude, content, longitude.
 */
package com.dravato.weather.entitys;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.dravato.weather.business.airquality.bean.QjAqiPositionBean;
import com.dravato.weather.business.airquality.bean.QjDayAqiBean;
import com.dravato.weather.business.airquality.bean.QjRealAqiBean;
import com.dravato.weather.entitys.push.QjWarnWeatherPushEntity;
import com.dravato.weather.main.bean.QjDays16Bean;
import com.dravato.weather.main.bean.QjHours72Bean;

import java.io.Serializable;
import java.util.List;

/**
 * 综合天气总接口bean
 */
public class QjWeatherCombinationBean implements Parcelable{
    /**
     * Android rebuilds parcelled objects through this public static CREATOR; createFromParcel
     * hands the Parcel to the Parcel constructor, and newArray gives a typed array of the
     * requested size.
     */
    public static final Creator<QjWeatherCombinationBean> CREATOR = new Creator<QjWeatherCombinationBean>(){

        @Override
        public QjWeatherCombinationBean createFromParcel(Parcel source){
            return new QjWeatherCombinationBean( source );
        }

        @Override
        public QjWeatherCombinationBean[] newArray(int size){
            return new QjWeatherCombinationBean[size];
        }
    };

    /**
     * Read from JSON key "aqi_station" and returned by getAqiPosition. Because the type is
     * Serializable rather than Parcelable, it is written with writeSerializable.
     */
    @SerializedName(value = "aqi_station")
    private AqiPositionParentBean aqiStation;
    /**
     * Sent with writeList and read back with readArrayList, so each element is tagged with its
     * runtime type. The QjDayAqiBean class loader lets those types be resolved on read.
     */
    @SerializedName(value = "day_aqi")
    private List<QjDayAqiBean> dayAqiBeanList;//day_aqi
    @SerializedName(value = "real_aqi")
    private QjRealAqiBean realAqiBean;
    /**
     * Public and without a getter, so callers read it directly. It is filled from the JSON key
     * "d45_home_page".
     */
    @SerializedName(value = "d45_home_page")
    public QjDays16Bean sixteenDay;//16天天气预报
    /**
     * Filled from JSON key "h24_weather". Unlike the other lists it is parcelled as a typed list
     * through HoursEntity.CREATOR, so no per-element type tag is written.
     */
    @SerializedName(value = "h24_weather")
    private List<QjHours72Bean.HoursEntity> seventyTwoHours;//72小时天气预报
    @SerializedName(value = "health_living")
    private List<QjHealthAdviceBean> healthAdvice;
    private List<QjWarnWeatherPushEntity> alert;

    /**
     * Each read mirrors one write in writeToParcel, in the same position. Swapping or adding a
     * field on only one side shifts every later read onto the wrong bytes. A list written as null
     * comes back as null from readArrayList and createTypedArrayList, so callers must handle null
     * lists.
     */
    public QjWeatherCombinationBean(Parcel in){
        this.aqiStation = (AqiPositionParentBean) in.readSerializable();
        this.dayAqiBeanList = in.readArrayList( QjDayAqiBean.class.getClassLoader() );
        this.realAqiBean = in.readParcelable( QjRealAqiBean.class.getClassLoader() );
        this.sixteenDay = in.readParcelable( QjDays16Bean.class.getClassLoader() );
        // Must pair with writeTypedList below; reading this slot with readArrayList would misread
        // the untagged elements.
        this.seventyTwoHours = in.createTypedArrayList( QjHours72Bean.HoursEntity.CREATOR );
        this.healthAdvice = in.readArrayList( QjHealthAdviceBean.class.getClassLoader() );
        this.alert = in.readArrayList( QjWarnWeatherPushEntity.class.getClassLoader() );
    }

    public List<QjWarnWeatherPushEntity> getAlert(){
        return alert;
    }

    public AqiPositionParentBean getAqiPosition(){
        return aqiStation;
    }

    public List<QjDayAqiBean> getDayAqiBeanList(){
        return dayAqiBeanList;
    }

    public List<QjHealthAdviceBean> getHealthAdvice(){
        return healthAdvice;
    }

    public QjRealAqiBean getRealAqiBean(){
        return realAqiBean;
    }

    public List<QjHours72Bean.HoursEntity> getSeventyTwoHours(){
        return seventyTwoHours;
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    @Override
    public int describeContents(){
        return 0;
    }

    /**
     * Write order here is the contract the Parcel constructor reads against: serializable station,
     * day AQI list, real-time AQI, day forecast, hourly typed list, health advice, alerts.
     */
    @Override
    public void writeToParcel(Parcel dest,int flags){
        // Java serialization includes the nested station list, so that list's element type must
        // also be serializable or this write fails.
        dest.writeSerializable( this.aqiStation );
        dest.writeList( this.dayAqiBeanList );
        // flags are passed through unchanged to the nested Parcelables.
        dest.writeParcelable( this.realAqiBean,flags );
        dest.writeParcelable( this.sixteenDay,flags );
        dest.writeTypedList( this.seventyTwoHours );
        dest.writeList( this.healthAdvice );
        dest.writeList( this.alert );
    }

    /**
     * Four-string Parcelable; none of the outer class's fields uses this type.
     */
    public static class SeventyTwoHoursBean implements Parcelable{
        public static final Creator<SeventyTwoHoursBean> CREATOR = new Creator<SeventyTwoHoursBean>(){

            @Override
            public SeventyTwoHoursBean createFromParcel(Parcel source){
                return new SeventyTwoHoursBean( source );
            }

            @Override
            public SeventyTwoHoursBean[] newArray(int size){
                return new SeventyTwoHoursBean[size];
            }
        };
        private String areaCode;
        private String latitude;
        private String content;
        private String longitude;

        /**
         * No-arg constructor lets instances be built empty and filled through the setters.
         */
        public SeventyTwoHoursBean(){
        }

        /**
         * Reads the strings in the same order writeToParcel writes them; changing one side alone
         * swaps values, for example latitude landing in content.
         */
        public SeventyTwoHoursBean(Parcel in){
            this.areaCode = in.readString();
            this.latitude = in.readString();
            this.content = in.readString();
            this.longitude = in.readString();
        }

        public String getAreaCode(){
            return areaCode;
        }

        public String getContent(){
            return content;
        }

        public String getLatitude(){
            return latitude;
        }

        public String getLongitude(){
            return longitude;
        }

        public void setAreaCode(String areaCode){
            this.areaCode = areaCode;
        }

        public void setContent(String content){
            this.content = content;
        }

        public void setLatitude(String latitude){
            this.latitude = latitude;
        }

        public void setLongitude(String longitude){
            this.longitude = longitude;
        }

        @Override
        public int describeContents(){
            return 0;
        }

        /**
         * Write order areaCode, latitude, content, longitude must match the Parcel constructor.
         */
        @Override
        public void writeToParcel(Parcel dest,int flags){
            dest.writeString( this.areaCode );
            dest.writeString( this.latitude );
            dest.writeString( this.content );
            dest.writeString( this.longitude );
        }
    }

    /**
     * Same four-string layout and parcel order as SeventyTwoHoursBean.
     */
    public static class SixteenDayBean implements Parcelable{
        public static final Creator<SixteenDayBean> CREATOR = new Creator<SixteenDayBean>(){

            @Override
            public SixteenDayBean createFromParcel(Parcel source){
                return new SixteenDayBean( source );
            }

            @Override
            public SixteenDayBean[] newArray(int size){
                return new SixteenDayBean[size];
            }
        };
        private String areaCode;
        private String latitude;
        private String content;
        private String longitude;

        public SixteenDayBean(){
        }

        /**
         * Mirrors writeToParcel order exactly.
         */
        public SixteenDayBean(Parcel in){
            this.areaCode = in.readString();
            this.latitude = in.readString();
            this.content = in.readString();
            this.longitude = in.readString();
        }

        public String getAreaCode(){
            return areaCode;
        }

        public String getContent(){
            return content;
        }

        public String getLatitude(){
            return latitude;
        }

        public String getLongitude(){
            return longitude;
        }

        public void setAreaCode(String areaCode){
            this.areaCode = areaCode;
        }

        public void setContent(String content){
            this.content = content;
        }

        public void setLatitude(String latitude){
            this.latitude = latitude;
        }

        public void setLongitude(String longitude){
            this.longitude = longitude;
        }

        @Override
        public int describeContents(){
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest,int flags){
            dest.writeString( this.areaCode );
            dest.writeString( this.latitude );
            dest.writeString( this.content );
            dest.writeString( this.longitude );
        }
    }

    /**
     * Same four-string layout and parcel order as SeventyTwoHoursBean.
     */
    public static class RealTimeBean implements Parcelable{
        public static final Creator<RealTimeBean> CREATOR = new Creator<RealTimeBean>(){

            @Override
            public RealTimeBean createFromParcel(Parcel source){
                return new RealTimeBean( source );
            }

            @Override
            public RealTimeBean[] newArray(int size){
                return new RealTimeBean[size];
            }
        };
        private String areaCode;
        private String latitude;
        private String content;
        private String longitude;

        public RealTimeBean(){
        }

        /**
         * Mirrors writeToParcel order exactly.
         */
        public RealTimeBean(Parcel in){
            this.areaCode = in.readString();
            this.latitude = in.readString();
            this.content = in.readString();
            this.longitude = in.readString();
        }

        public String getAreaCode(){
            return areaCode;
        }

        public String getContent(){
            return content;
        }

        public String getLatitude(){
            return latitude;
        }

        public String getLongitude(){
            return longitude;
        }

        public void setAreaCode(String areaCode){
            this.areaCode = areaCode;
        }

        public void setContent(String content){
            this.content = content;
        }

        public void setLatitude(String latitude){
            this.latitude = latitude;
        }

        public void setLongitude(String longitude){
            this.longitude = longitude;
        }

        @Override
        public int describeContents(){
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest,int flags){
            dest.writeString( this.areaCode );
            dest.writeString( this.latitude );
            dest.writeString( this.content );
            dest.writeString( this.longitude );
        }
    }

    /**
     * Same four-string layout and parcel order as SeventyTwoHoursBean.
     */
    public static class AlertInfoBean implements Parcelable{
        public static final Creator<AlertInfoBean> CREATOR = new Creator<AlertInfoBean>(){

            @Override
            public AlertInfoBean createFromParcel(Parcel source){
                return new AlertInfoBean( source );
            }

            @Override
            public AlertInfoBean[] newArray(int size){
                return new AlertInfoBean[size];
            }
        };
        private String areaCode;
        private String latitude;
        private String content;
        private String longitude;

        public AlertInfoBean(){
        }

        /**
         * Mirrors writeToParcel order exactly.
         */
        public AlertInfoBean(Parcel in){
            this.areaCode = in.readString();
            this.latitude = in.readString();
            this.content = in.readString();
            this.longitude = in.readString();
        }

        public String getAreaCode(){
            return areaCode;
        }

        public String getContent(){
            return content;
        }

        public String getLatitude(){
            return latitude;
        }

        public String getLongitude(){
            return longitude;
        }

        public void setAreaCode(String areaCode){
            this.areaCode = areaCode;
        }

        public void setContent(String content){
            this.content = content;
        }

        public void setLatitude(String latitude){
            this.latitude = latitude;
        }

        public void setLongitude(String longitude){
            this.longitude = longitude;
        }

        @Override
        public int describeContents(){
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest,int flags){
            dest.writeString( this.areaCode );
            dest.writeString( this.latitude );
            dest.writeString( this.content );
            dest.writeString( this.longitude );
        }
    }

    /**
     * Serializable, not Parcelable, so the outer class moves it with
     * writeSerializable/readSerializable. It holds a coordinate pair as strings plus the list of
     * station entries.
     */
    public static class AqiPositionParentBean implements Serializable{
        private String lat;
        private List<QjAqiPositionBean> list;
        private String lon;

        public String getLat(){
            return lat;
        }

        public List<QjAqiPositionBean> getList(){
            return list;
        }

        public String getLon(){
            return lon;
        }

        public void setLat(String lat){
            this.lat = lat;
        }

        public void setList(List<QjAqiPositionBean> list){
            this.list = list;
        }

        public void setLon(String lon){
            this.lon = lon;
        }
    }
}
