package com.comm.common_res.entity;

import java.util.ArrayList;
import java.util.List;

/** The day's almanac from the back end: the date, the next holiday and the day's do's and don'ts. */
public class CalendarBean {
    private long startTime;
    private String nextHoliday;
    /** Days until the next holiday; 0 when today is the holiday. */
    private int nextHolidayDay;
    private List<String> suitList = new ArrayList<>();
    private List<String> avoid = new ArrayList<>();

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public String getNextHoliday() {
        return nextHoliday;
    }

    public void setNextHoliday(String nextHoliday) {
        this.nextHoliday = nextHoliday;
    }

    public int getNextHolidayDay() {
        return nextHolidayDay;
    }

    public void setNextHolidayDay(int nextHolidayDay) {
        this.nextHolidayDay = nextHolidayDay;
    }

    public List<String> getSuitList() {
        return suitList == null ? new ArrayList<>() : suitList;
    }

    public void setSuitList(List<String> suitList) {
        this.suitList = suitList;
    }

    public List<String> getAvoid() {
        return avoid == null ? new ArrayList<>() : avoid;
    }

    public void setAvoid(List<String> avoid) {
        this.avoid = avoid;
    }
}
