package com.dravato.weather.business.airquality.bean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** The AQI forecast of one day: the day (yyyy-MM-dd) and its AQI; the week day is set by the page. */
public class QjDayAqiBean implements Comparable<QjDayAqiBean>, java.io.Serializable {
    private String date;
    private Double airAqi;
    private transient String weekDay;

    public String getDate() {
        return date;
    }

    public Double getAirAqi() {
        return airAqi == null ? 0d : airAqi;
    }

    public String getWeekDay() {
        return weekDay;
    }

    public void setWeekDay(String weekDay) {
        this.weekDay = weekDay;
    }

    /** The day as month/day, empty when the date can't be read. */
    public String getMMDD() {
        try {
            Date day = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(date);
            return new SimpleDateFormat("MM/dd", Locale.CHINA).format(day);
        } catch (Exception e) {
            return "";
        }
    }

    /** Days in date order. */
    @Override
    public int compareTo(QjDayAqiBean other) {
        return String.valueOf(date).compareTo(String.valueOf(other.date));
    }
}
