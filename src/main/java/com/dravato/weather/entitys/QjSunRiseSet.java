/*
 * Holds sunrise and sunset as strings of epoch milliseconds and formats each as a time through
 * DateFormatter.helper. It is parcelled as two strings, sunrise first. writeToParcel, the Parcel
 * constructor and readFromParcel all keep that order. It can also be built empty or from two
 * strings, as QjRealTimeWeatherBean.getAstro does.
 */
package com.dravato.weather.entitys;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.io.Serializable;
import java.util.Date;

import unnamed.DateFormatter;
import unnamed.NumberUtils;

public class QjSunRiseSet implements Parcelable, Serializable
{
    
    public String sunriseDate;
    
    public String sunsetDate;
    
    public static final Parcelable.Creator<QjSunRiseSet> CREATOR = new Parcelable.Creator<QjSunRiseSet>()
    {
        
        @Override
        public QjSunRiseSet createFromParcel(Parcel source)
        {
            return new QjSunRiseSet(source);
        }
        
        @Override
        public QjSunRiseSet[] newArray(int size)
        {
            return new QjSunRiseSet[size];
        }
    };
    
    /**
     * Leaves both strings null, which getSunrise and getSunset treat as the current time.
     */
    public QjSunRiseSet()
    {
        
    }
    
    public String getSunrise()
    {
        // A null or empty value falls back to the present moment instead of failing.
        if (TextUtils.isEmpty(sunriseDate))
        {
            return DateFormatter.helper.formatTime(new Date());
        }
        else
        {
            // The stored string is turned into milliseconds by parseLongSafe before formatting.
            return DateFormatter.helper.formatTime(new Date(NumberUtils.parseLongSafe(sunriseDate)));
        }
    }
    
    public String getSunset()
    {
        if (TextUtils.isEmpty(sunsetDate))
        {
            return DateFormatter.helper.formatTime(new Date());
        }
        else
        {
            return DateFormatter.helper.formatTime(new Date(NumberUtils.parseLongSafe(sunsetDate)));
        }
    }
    
    /**
     * Refills an existing instance, reading in the same order writeToParcel writes.
     */
    public void readFromParcel(Parcel source)
    {
        sunriseDate = source.readString();
        sunsetDate = source.readString();
    }
    
    @Override
    public int describeContents()
    {
        return 0;
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(sunriseDate);
        dest.writeString(sunsetDate);
    }
    
    public QjSunRiseSet(Parcel source)
    {
        sunriseDate = source.readString();
        sunsetDate = source.readString();
    }
    
    public QjSunRiseSet(String sunrise, String sunset)
    {
        sunriseDate = sunrise;
        sunsetDate = sunset;
    }
}
