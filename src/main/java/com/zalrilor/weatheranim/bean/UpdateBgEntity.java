package com.zalrilor.weatheranim.bean;

/** What the weather background shows: a city's sky condition, day or night. */
public class UpdateBgEntity {
    public boolean isCache;
    public int animStatus;
    public String areaCode;
    public String skycon;
    public boolean isNight;
}
