/*
 * Holds one area's monthly spoken-forecast values as a mutable bean. The area code is fixed by the
 * constructor, and every other field stays null, false or 0 until its setter runs. No setter
 * checks or converts its value. OssServerDelegateImpl.downloadMonthSpeech reads only the area code
 * and sends it as the areaCode query parameter.
 */
package com.jalriria.ossservice.data;

import java.util.List;

/** The month's speech of a city: rainy days, when it turns hot and cold, and the largest change. */
public class OsSpeechMonthModel {
    /**
     * The only final field, so an instance belongs to one area for its whole life; a null code is
     * accepted and reaches the download URL as the text null.
     */
    private final String areaCode;
    private String desc;
    private String name;
    private boolean locationCity;
    /**
     * Held as text, not as a count; nothing here parses it.
     */
    private String dayNum;
    private List<OsDayEntity> dayList;
    private String heatUpTime;
    private String heatUpMonth;
    private String heatUpDay;
    private String heatDownTime;
    private String heatDownMonth;
    private String heatDownDay;
    private String diffMonth;
    private String diffDay;
    private int maxTemper;
    private int minTemper;
    private int diffTemper;

    public OsSpeechMonthModel(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getAreaCode() { return areaCode; }
    public String getDesc() { return desc; }
    public void setDesc(String desc) { this.desc = desc; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public boolean getLocationCity() { return locationCity; }
    public void setLocationCity(boolean locationCity) { this.locationCity = locationCity; }
    public String getDayNum() { return dayNum; }
    public void setDayNum(String dayNum) { this.dayNum = dayNum; }
    public List<OsDayEntity> getDayList() { return dayList; }
    /**
     * Stores the caller's list itself, so later changes to that list show through getDayList.
     */
    public void setDayList(List<OsDayEntity> dayList) { this.dayList = dayList; }
    public String getHeatUpTime() { return heatUpTime; }
    public void setHeatUpTime(String heatUpTime) { this.heatUpTime = heatUpTime; }
    public String getHeatUpMonth() { return heatUpMonth; }
    public void setHeatUpMonth(String heatUpMonth) { this.heatUpMonth = heatUpMonth; }
    public String getHeatUpDay() { return heatUpDay; }
    public void setHeatUpDay(String heatUpDay) { this.heatUpDay = heatUpDay; }
    public String getHeatDownTime() { return heatDownTime; }
    public void setHeatDownTime(String heatDownTime) { this.heatDownTime = heatDownTime; }
    public String getHeatDownMonth() { return heatDownMonth; }
    public void setHeatDownMonth(String heatDownMonth) { this.heatDownMonth = heatDownMonth; }
    public String getHeatDownDay() { return heatDownDay; }
    public void setHeatDownDay(String heatDownDay) { this.heatDownDay = heatDownDay; }
    public String getDiffMonth() { return diffMonth; }
    public void setDiffMonth(String diffMonth) { this.diffMonth = diffMonth; }
    public String getDiffDay() { return diffDay; }
    public void setDiffDay(String diffDay) { this.diffDay = diffDay; }
    public int getMaxTemper() { return maxTemper; }
    public void setMaxTemper(int maxTemper) { this.maxTemper = maxTemper; }
    public int getMinTemper() { return minTemper; }
    public void setMinTemper(int minTemper) { this.minTemper = minTemper; }
    public int getDiffTemper() { return diffTemper; }
    /**
     * Stored as given and not worked out from maxTemper and minTemper, so the three values can
     * disagree.
     */
    public void setDiffTemper(int diffTemper) { this.diffTemper = diffTemper; }
}
