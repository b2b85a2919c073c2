/*
 * Carries what a city's day speech is built from: the current sky, temperature and wind, today's
 * and tomorrow's sky and temperatures, a next time and sky, the AQI and the alert texts. Only the
 * area code is fixed by the constructor, and every other field holds null, 0 or false until it is
 * set. Getters return the stored values and setters store them as given, so nothing here derives
 * one field from another or checks it.
 */
package com.jalriria.ossservice.data;

import java.util.List;

/** The day's speech of a city: now, today, tomorrow, the rain to come and the alerts in force. */
public class OsSpeechDayModel {
    /**
     * Final and set only in the constructor, so one model speaks for one area.
     */
    private final String areaCode;
    private boolean locationCity;
    /**
     * Stored and returned as the same list object, so changes a caller makes to it show through
     * the model.
     */
    private List<String> alertList;
    private String aqi;
    private String currentSkycon;
    /**
     * An int defaults to 0, so an unset temperature reads the same as a real 0 degrees.
     */
    private int currentTemper;
    private String windDirection;
    private String windLevel;
    private String skycon;
    private String daySkycon;
    private String nightSkycon;
    private int maxTemper;
    private int minTemper;
    /**
     * Set on its own: nothing here ties it to maxTemper and minTemper, so keeping the three in
     * step is up to the caller.
     */
    private int diffTemper;
    private boolean toRainEnd;
    private boolean today;
    /**
     * nextTime and nextSkycon are plain strings, and their format is whatever the caller stores.
     */
    private String nextTime;
    private String nextSkycon;
    /**
     * These Tmr fields match skycon through diffTemper above one for one, and they are likewise
     * set independently.
     */
    private String skyconTmr;
    private String daySkyconTmr;
    private String nightSkyconTmr;
    private int maxTmrTemper;
    private int minTmrTemper;
    private int diffTmrTemper;

    /**
     * desc and name are set like the rest and start null.
     */
    private String desc;
    private String name;

    public OsSpeechDayModel(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getAreaCode() { return areaCode; }
    public String getDesc() { return desc; }
    public void setDesc(String desc) { this.desc = desc; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    /**
     * A boolean getter with a get prefix, so Kotlin callers see it as the property locationCity.
     */
    public boolean getLocationCity() { return locationCity; }
    public void setLocationCity(boolean locationCity) { this.locationCity = locationCity; }
    public List<String> getAlertList() { return alertList; }
    public void setAlertList(List<String> alertList) { this.alertList = alertList; }
    public String getAqi() { return aqi; }
    public void setAqi(String aqi) { this.aqi = aqi; }
    public String getCurrentSkycon() { return currentSkycon; }
    public void setCurrentSkycon(String currentSkycon) { this.currentSkycon = currentSkycon; }
    public int getCurrentTemper() { return currentTemper; }
    public void setCurrentTemper(int currentTemper) { this.currentTemper = currentTemper; }
    public String getWindDirection() { return windDirection; }
    public void setWindDirection(String windDirection) { this.windDirection = windDirection; }
    public String getWindLevel() { return windLevel; }
    public void setWindLevel(String windLevel) { this.windLevel = windLevel; }
    public String getSkycon() { return skycon; }
    public void setSkycon(String skycon) { this.skycon = skycon; }
    public String getDaySkycon() { return daySkycon; }
    public void setDaySkycon(String daySkycon) { this.daySkycon = daySkycon; }
    public String getNightSkycon() { return nightSkycon; }
    public void setNightSkycon(String nightSkycon) { this.nightSkycon = nightSkycon; }
    public int getMaxTemper() { return maxTemper; }
    public void setMaxTemper(int maxTemper) { this.maxTemper = maxTemper; }
    public int getMinTemper() { return minTemper; }
    public void setMinTemper(int minTemper) { this.minTemper = minTemper; }
    public int getDiffTemper() { return diffTemper; }
    public void setDiffTemper(int diffTemper) { this.diffTemper = diffTemper; }
    public boolean getToRainEnd() { return toRainEnd; }
    public void setToRainEnd(boolean toRainEnd) { this.toRainEnd = toRainEnd; }
    public boolean getToday() { return today; }
    public void setToday(boolean today) { this.today = today; }
    public String getNextTime() { return nextTime; }
    public void setNextTime(String nextTime) { this.nextTime = nextTime; }
    public String getNextSkycon() { return nextSkycon; }
    public void setNextSkycon(String nextSkycon) { this.nextSkycon = nextSkycon; }
    public String getSkyconTmr() { return skyconTmr; }
    public void setSkyconTmr(String skyconTmr) { this.skyconTmr = skyconTmr; }
    public String getDaySkyconTmr() { return daySkyconTmr; }
    public void setDaySkyconTmr(String daySkyconTmr) { this.daySkyconTmr = daySkyconTmr; }
    public String getNightSkyconTmr() { return nightSkyconTmr; }
    public void setNightSkyconTmr(String nightSkyconTmr) { this.nightSkyconTmr = nightSkyconTmr; }
    public int getMaxTmrTemper() { return maxTmrTemper; }
    public void setMaxTmrTemper(int maxTmrTemper) { this.maxTmrTemper = maxTmrTemper; }
    public int getMinTmrTemper() { return minTmrTemper; }
    public void setMinTmrTemper(int minTmrTemper) { this.minTmrTemper = minTmrTemper; }
    public int getDiffTmrTemper() { return diffTmrTemper; }
    public void setDiffTmrTemper(int diffTmrTemper) { this.diffTmrTemper = diffTmrTemper; }
}
