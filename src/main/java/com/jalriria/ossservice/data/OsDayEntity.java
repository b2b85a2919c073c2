/*
 * Holds one day's date parts and sky codes for an area, all as strings. The area code is fixed by
 * the constructor, and every other field starts null until its setter stores a value as given.
 */
package com.jalriria.ossservice.data;

/** One day of a spoken forecast: its date and the sky by day and night. */
public class OsDayEntity {
    private String areaCode;
    private String month;
    private String day;
    private String skycon;
    private String daySkycon;
    private String nightSkycon;

    /**
     * The area code has no setter, so the entity stays tied to one area.
     */
    public OsDayEntity(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getAreaCode() { return areaCode; }
    public String getMonth() { return month; }
    public void setMonth(String month) { this.month = month; }
    public String getDay() { return day; }
    public void setDay(String day) { this.day = day; }
    public String getSkycon() { return skycon; }
    public void setSkycon(String skycon) { this.skycon = skycon; }
    public String getDaySkycon() { return daySkycon; }
    public void setDaySkycon(String daySkycon) { this.daySkycon = daySkycon; }
    public String getNightSkycon() { return nightSkycon; }
    public void setNightSkycon(String nightSkycon) { this.nightSkycon = nightSkycon; }
}
