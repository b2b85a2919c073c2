/*
 * Carries one snapshot of current weather for a city and turns its raw numbers into display text.
 * It covers air quality, temperature, humidity, wind, pressure, visibility, sunrise and sunset.
 * Instances move between components through the Parcel constructor and writeToParcel, and support
 * Java serialization under a fixed serialVersionUID. Several getters return a decoded placeholder
 * for a zero, negative or empty value, and otherwise round or truncate the number and append a
 * decoded suffix. equals looks only at areaCode.
 */
package com.dravato.weather.entitys;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import unnamed.FloatFormatter;
import unnamed.NumberUtils;
import unnamed.StringDecoder;
import unnamed.StringUtils;
import unnamed.WeatherUtils;

public class QjRealTimeWeatherBean implements Serializable, Parcelable
{
    
    /**
     * Fixed so serialized instances stay readable across compatible field changes; changing it
     * makes earlier streams fail to deserialize.
     */
    private static final long serialVersionUID = 1425L;
    
    /**
     * 当前城市名字
     */
    public String cityName;
    
    /**
     * 当前城市地区编码
     */
    public String areaCode;
    
    /**
     * 当前城市空气质量
     */
    public String aqiDesc;
    
    /**
     * 当前城市空气质量值
     */
    public double aqi;
    
    /**
     * 空气质量描述信息
     */
    public String aqiDetail;
    
    /**
     * 当前城市温度
     */
    @SerializedName("temp")
    private double temperature;
    
    /**
     * 当地的天气情况
     */
    public String skycon;
    
    /**
     * 湿度
     */
    private double humidity;
    
    /**
     * 风的方向
     */
    public String windDirection;
    
    /**
     * 风速
     */
    public double windSpeed;
    
    /**
     * 体感温度
     */
    @SerializedName("apparentTemp")
    private double apparentTemperature;
    
    /**
     * 气压
     */
    private double pressure;
    
    /**
     * 能见度
     */
    private double visibility;
    
    /**
     * 日出日落时间
     */
    private String sunrise;
    /**
     * Kept as a string and handed with sunrise to QjSunRiseSet by getAstro.
     */
    private String sunset;
    
    /**
     * Raw release text; getPublishTime shows it with its first four characters removed.
     */
    private String releaseTime;
    
    /**
     * Defaults to decoded text, and publishTimeMillis to the construction time; the Parcel
     * constructor overwrites both with the parcelled values, since field initializers run before
     * the constructor body.
     */
    public String publishTime = StringDecoder.decode(new byte[] {}, new byte[] {});
    
    public long publishTimeMillis = System.currentTimeMillis();
    
    public boolean isNight = false;
    
    /**
     * 是否是定位城市
     */
    private boolean isLoactionCity;
    
    /**
     * The three target strings are parcelled and have getters but are left out of toString.
     */
    public String windTarget;
    
    public String humidityTarget;
    
    public String pressureTarget;
    /**
     * Required by Parcelable to rebuild instances; createFromParcel delegates to the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<QjRealTimeWeatherBean> CREATOR = new Parcelable.Creator<QjRealTimeWeatherBean>()
    {
        
        @Override
        public QjRealTimeWeatherBean createFromParcel(Parcel source)
        {
            return new QjRealTimeWeatherBean(source);
        }
        
        @Override
        public QjRealTimeWeatherBean[] newArray(int size)
        {
            return new QjRealTimeWeatherBean[size];
        }
    };
    
    /**
     * Reads fields in exactly the order writeToParcel writes them; any mismatch shifts every later
     * field. Booleans come back from single bytes, nonzero meaning true.
     */
    public QjRealTimeWeatherBean(Parcel source)
    {
        cityName = source.readString();
        areaCode = source.readString();
        aqiDesc = source.readString();
        aqi = source.readDouble();
        aqiDetail = source.readString();
        temperature = source.readDouble();
        skycon = source.readString();
        humidity = source.readDouble();
        windDirection = source.readString();
        windSpeed = source.readDouble();
        apparentTemperature = source.readDouble();
        pressure = source.readDouble();
        visibility = source.readDouble();
        sunrise = source.readString();
        sunset = source.readString();
        releaseTime = source.readString();
        publishTime = source.readString();
        publishTimeMillis = source.readLong();
        isNight = source.readByte() != 0;
        isLoactionCity = source.readByte() != 0;
        windTarget = source.readString();
        humidityTarget = source.readString();
        pressureTarget = source.readString();
        
    }
    
    @Override
    public int describeContents()
    {
        // No special objects such as file descriptors are parcelled, so no content flags are
        // reported.
        return 0;
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // This order is the parcel layout the Parcel constructor mirrors; a new field must be
        // added at the same position in both.
        dest.writeString(cityName);
        dest.writeString(areaCode);
        dest.writeString(aqiDesc);
        dest.writeDouble(aqi);
        dest.writeString(aqiDetail);
        dest.writeDouble(temperature);
        dest.writeString(skycon);
        dest.writeDouble(humidity);
        dest.writeString(windDirection);
        dest.writeDouble(windSpeed);
        dest.writeDouble(apparentTemperature);
        dest.writeDouble(pressure);
        dest.writeDouble(visibility);
        dest.writeString(sunrise);
        dest.writeString(sunset);
        dest.writeString(releaseTime);
        dest.writeString(publishTime);
        dest.writeLong(publishTimeMillis);
        // Booleans are written as one byte, 1 or 0.
        dest.writeByte((byte) (isNight ? 1 : 0));
        dest.writeByte((byte) (isLoactionCity ? 1 : 0));
        dest.writeString(windTarget);
        dest.writeString(humidityTarget);
        dest.writeString(pressureTarget);
    }
    
    @Override
    public boolean equals(Object o)
    {
        QjRealTimeWeatherBean fCWeatherEntity = (QjRealTimeWeatherBean) o;
        // Two beans match when this areaCode is non-empty and equal to the other's; every other
        // field is ignored, so two snapshots of one area compare equal.
        if (!StringUtils.isEmpty(areaCode) && areaCode.equals(fCWeatherEntity.areaCode))
        {
            return true;
        }
        return false;
    }
    
    public String getAirQualityFormatValue()
    {
        return FloatFormatter.formatFloat(aqi);
    }
    
    /**
     * 空气质量值，小于1时向上取整
     * 
     * @return
     */
    public int getAirQualityValue()
    {
        // For example 0.3 gives 1 and 0 stays 0, while at 1 and above the cast truncates, 57.9
        // giving 57.
        if (aqi < 1f)
        {
            return (int) Math.ceil(aqi);
        }
        return (int) aqi;
    }
    
    public String getApiDesc()
    {
        return aqiDesc;
    }
    
    /**
     * 拿到体感温度
     * 
     * @return
     */
    public double getApparentTemperature()
    {
        return apparentTemperature;
    }
    
    public String getApparentTemperatureDesc()
    {
        // No placeholder branch here, so any value, negative included, is formatted with the
        // suffix.
        return FloatFormatter.formatFloat(apparentTemperature) + StringDecoder.decode(new byte[] {}, new byte[] {});
    }
    
    public String getAqiDetail()
    {
        return aqiDetail;
    }
    
    /**
     * 日出日落时间
     * 
     * @return
     */
    public QjSunRiseSet getAstro()
    {
        // Builds a new QjSunRiseSet on each call from the stored strings, which that class parses
        // as epoch milliseconds.
        return new QjSunRiseSet(sunrise, sunset);
    }
    
    /**
     * 当前城市湿度
     * 
     * @return
     */
    public double getHumidity()
    {
        return humidity;
    }
    
    public String getHumidityDesc()
    {
        // Math.round goes half up, so 64.5 gives 65 and 64.4 gives 64.
        int value = (int) Math.round(humidity);
        return value + StringDecoder.decode(new byte[] {}, new byte[] {});
    }
    
    public String getHumidityTarget()
    {
        return humidityTarget;
    }
    
    public boolean getIsLoactionCity()
    {
        return isLoactionCity;
    }
    
    public double getPressure()
    {
        return pressure;
    }
    
    public String getPressureDesc()
    {
        // Zero or negative pressure gives a placeholder; otherwise the value is truncated, 1013.7
        // becoming 1013 before the suffix.
        if (pressure <= 0)
        {
            return StringDecoder.decode(new byte[] {}, new byte[] {});
        }
        else
        {
            return (int) pressure + StringDecoder.decode(new byte[] {}, new byte[] {});
        }
    }
    
    /**
     * 只拿到value，没有单位
     * 
     * @return
     */
    public String getPressureNoDesc()
    {
        if (pressure <= 0)
        {
            return StringDecoder.decode(new byte[] {}, new byte[] {});
        }
        else
        {
            // Concatenating with an empty string turns the truncated value into text with no
            // suffix.
            return (int) pressure + "";
        }
    }
    
    public String getPressureTarget()
    {
        return pressureTarget;
    }
    
    /**
     * 当前城市气压
     * 
     * @return
     */
    public String getPressureValue()
    {
        // Unlike the Desc variants there is no placeholder here, so a pressure of 0 gives "0".
        return String.valueOf((int) pressure);
    }
    
    public String getPublishTime()
    {
        if (!TextUtils.isEmpty(releaseTime))
        {
            // Text longer than four characters loses its first four, so "abcd1234" gives "1234";
            // four or fewer is returned whole, and null or empty gives "".
            if (releaseTime.length() > 4)
            {
                return releaseTime.substring(4);
            }
            else
            {
                return releaseTime;
            }
        }
        else
        {
            return "";
        }
    }
    
    /**
     * 发布时间
     * 
     * @return
     */
    public String getReleaseTime()
    {
        return releaseTime;
    }
    
    /**
     * 当地日出时间
     * 
     * @return 返回日出时间
     */
    public String getSunrise()
    {
        return sunrise;
    }
    
    /**
     * 当地日落时间
     * 
     * @return 返回日落时间
     */
    public String getSunset()
    {
        return sunset;
    }
    
    /**
     * 当前城市温度
     * 
     * @return
     */
    public double getTemperature()
    {
        return temperature;
    }
    
    /**
     * 获取能见距离
     * 
     * @return 能见距离
     */
    public double getVisibility()
    {
        return visibility;
    }
    
    public String getVisibleDistance()
    {
        // From 1000 upward the value is divided by 1000 before formatting, 2500 becoming 2.5;
        // smaller values go through formatDecimal unscaled, and each branch appends its own
        // suffix.
        if (visibility >= 1000)
        {
            return NumberUtils.formatDouble(visibility / 1000d) + StringDecoder.decode(new byte[] {}, new byte[] {});
        }
        else
        {
            return NumberUtils.formatDecimal(visibility) + StringDecoder.decode(new byte[] {}, new byte[] {});
        }
    }
    
    /**
     * 当前城市天气
     * 
     * @return
     */
    public String getWeatherDesc()
    {
        // Maps the skycon code to a label through WeatherUtils.
        return WeatherUtils.getWeatherLabel(skycon);
    }
    
    /**
     * 返回风的方向
     * 
     * @return
     */
    public String getWindDirectionDesc()
    {
        // A null or empty direction is replaced with a placeholder.
        if (TextUtils.isEmpty(windDirection))
        {
            return StringDecoder.decode(new byte[] {}, new byte[] {});
        }
        return windDirection;
    }
    
    /**
     * 返回风速
     * 
     * @return
     */
    public String getWindSpeedDesc()
    {
        // Only negative speeds get the placeholder; 0 is formatted like any other value.
        if (windSpeed < 0)
        {
            return StringDecoder.decode(new byte[] {}, new byte[] {});
        }
        else
        {
            return FloatFormatter.formatFloat(windSpeed) + StringDecoder.decode(new byte[] {}, new byte[] {});
        }
    }
    
    public String getWindTarget()
    {
        return windTarget;
    }
    
    public void setApparentTemperature(double apparentTemperature)
    {
        this.apparentTemperature = apparentTemperature;
    }
    
    public void setAqiDetail(String aqiDetail)
    {
        this.aqiDetail = aqiDetail;
    }
    
    public void setHumidity(double humidity)
    {
        this.humidity = humidity;
    }
    
    public void setIsLoactionCity(boolean isLoactionCity)
    {
        this.isLoactionCity = isLoactionCity;
    }
    
    public void setPressure(double pressure)
    {
        this.pressure = pressure;
    }
    
    public void setReleaseTime(String releaseTime)
    {
        this.releaseTime = releaseTime;
    }
    
    public void setSunrise(String sunrise)
    {
        this.sunrise = sunrise;
    }
    
    public void setSunset(String sunset)
    {
        this.sunset = sunset;
    }
    
    public void setTemperature(double temperature)
    {
        this.temperature = temperature;
    }
    
    public void setVisibility(double visibility)
    {
        this.visibility = visibility;
    }
    
    @Override
    public String toString()
    {
        
        // Joins decoded labels with field values, wraps the string fields in single quotes and
        // ends with a closing brace.
        return StringDecoder.decode(new byte[] {}, new byte[] {}) + cityName + "'"
                + StringDecoder.decode(new byte[] {}, new byte[] {}) + areaCode + "'"
                + StringDecoder.decode(new byte[] {}, new byte[] {}) + aqiDesc + "'"
                + StringDecoder.decode(new byte[] {}, new byte[] {}) + aqi
                + StringDecoder.decode(new byte[] {}, new byte[] {}) + aqiDetail + "'"
                + StringDecoder.decode(new byte[] {}, new byte[] {}) + temperature
                + StringDecoder.decode(new byte[] {}, new byte[] {}) + skycon + "'"
                + StringDecoder.decode(new byte[] {}, new byte[] {}) + humidity
                + StringDecoder.decode(new byte[] {}, new byte[] {}) + windDirection + "'"
                + StringDecoder.decode(new byte[] {}, new byte[] {}) + windSpeed
                + StringDecoder.decode(new byte[] {}, new byte[] {}) + apparentTemperature
                + StringDecoder.decode(new byte[] {}, new byte[] {}) + sunrise + "'"
                + StringDecoder.decode(new byte[] {}, new byte[] {}) + sunset + "'"
                + StringDecoder.decode(new byte[] {}, new byte[] {}) + pressure
                + StringDecoder.decode(new byte[] {}, new byte[] {}) + visibility
                + StringDecoder.decode(new byte[] {}, new byte[] {}) + releaseTime + "'"
                + StringDecoder.decode(new byte[] {}, new byte[] {}) + publishTime + "'"
                + StringDecoder.decode(new byte[] {}, new byte[] {}) + publishTimeMillis
                + StringDecoder.decode(new byte[] {}, new byte[] {}) + isNight
                + StringDecoder.decode(new byte[] {}, new byte[] {}) + isLoactionCity + "}";
    }
}
