package com.comm.common_res.entity.weather;

import com.comm.common_res.entity.D45WeatherX;

import java.io.Serializable;
import java.util.ArrayList;

/** The daily forecast of the coming days (today first). */
public class Days16Bean implements Serializable {
    public ArrayList<D45WeatherX> days = new ArrayList<>();

    public ArrayList<D45WeatherX> getDays() {
        return days;
    }
}
