/*
 * Carries one day's temperatures, sun times and daytime sky value for a city, plus whether that
 * day is today. The date is kept in epoch milliseconds.
 */
package com.service.editcity.bean;

import java.util.Date;

/** Today's weather of a city, handed to the city drawer to refresh that city's row. */
public class EditUpDateEntity {
    /**
     * Both isToday and getToday return this one field.
     */
    private boolean today;
    private long date;
    private int maxTemp;
    private int minTemp;
    /**
     * Kept as text and not parsed here; the format is whatever the caller sets.
     */
    private String sunRiseTime;
    private String sunSetTime;
    private String skyDayValue;

    public boolean isToday() {
        return today;
    }

    public boolean getToday() {
        return today;
    }

    public void setToday(boolean today) {
        this.today = today;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    /** The day this weather is for. */
    public Date getCurDate() {
        // Builds a fresh Date on each call, so changing the returned Date leaves this entity as it
        // was. A date of 0 gives the epoch start, not a missing date.
        return new Date(date);
    }

    public int getMaxTemp() {
        return maxTemp;
    }

    public void setMaxTemp(int maxTemp) {
        this.maxTemp = maxTemp;
    }

    public int getMinTemp() {
        return minTemp;
    }

    public void setMinTemp(int minTemp) {
        this.minTemp = minTemp;
    }

    public String getSunRiseTime() {
        return sunRiseTime;
    }

    public void setSunRiseTime(String sunRiseTime) {
        this.sunRiseTime = sunRiseTime;
    }

    public String getSunSetTime() {
        return sunSetTime;
    }

    public void setSunSetTime(String sunSetTime) {
        this.sunSetTime = sunSetTime;
    }

    public String getSkyDayValue() {
        return skyDayValue;
    }

    public void setSkyDayValue(String skyDayValue) {
        this.skyDayValue = skyDayValue;
    }
}
