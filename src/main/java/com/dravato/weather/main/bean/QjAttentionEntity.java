package com.dravato.weather.main.bean;

/** Today's weather of one followed city, as the followed cities' answer lists it. */
public class QjAttentionEntity {
    public String areaCode;
    public String date;
    public String skyConValue;
    public String sunrise;
    public String sunset;
    public double temperMin;
    public double temperMax;

    public String getDate() { return date; }

    public double getTemperMin() { return temperMin; }

    public double getTemperMax() { return temperMax; }

    public String getSkyConValue() { return skyConValue; }

    public String getSunrise() { return sunrise; }

    public String getSunset() { return sunset; }
}
