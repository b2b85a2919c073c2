/*
 * Carries one followed city's stored columns plus a few values that are not serialized, and
 * derives state from them. isDefault and isPosition are ints where 1 means true; isDefaultCity,
 * isPositionCity and compareTo read them. isNight compares the current minute of the day with
 * sunrise and sunset minutes taken from the stored millisecond strings, falling back to fixed
 * hours when a string is missing or not a number. Java serialization skips the transient fields,
 * so a copy written out and read back has them null or false.
 */
package com.service.dbcitys.entity;

import java.io.Serializable;

/** A city the user follows: one row of the attention-city table (AttentionCityEntityDao), plus the located address kept in memory. */
public class AttentionCityEntity implements Serializable, Comparable<AttentionCityEntity> {

    /** The label a user gives a followed city (stored as labelType by its id). */
    public enum LabelType {
        /**
         * Each id is the int kept in labelType. The explicit id, not the ordinal, keeps stored
         * values the same if the constants are ever reordered.
         */
        NOT_FILLED(0), HOME(1), COMPANY(2), FAMILY(3), TRIP(4);

        public final int id;

        LabelType(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }
    }

    /**
     * Boxed, so it can be null, as it is after the no-argument constructor.
     */
    private Long id;
    private String areaCode;
    private String cityName;
    private int cityType;
    private String parentAreaCode;
    private String skyCondition;
    private String skyDay;
    private String skyNight;
    private int labelType;
    private String desc;
    private String lowestTemperature;
    private String highestTemperature;
    private String weatherDate;
    private String attentionTime;
    /**
     * A value of 1 marks the default city. isDefaultCity tests for exactly 1, and compareTo puts
     * larger values first.
     */
    private int isDefault;
    /**
     * A value of 1 marks the located city; as with isDefault, larger values sort first.
     */
    private int isPosition;
    private int insertFrom;
    private int defaultCityFrom;
    /**
     * isNight reads this as epoch milliseconds in text. Anything that does not parse as a long
     * falls back to 6:00, or 18:00 for the sunset.
     */
    private String sunRiseTime;
    private String sunSetTime;

    /** Not stored: filled from the location for the located city. */
    private transient String district;
    private transient String city;
    private transient String detailAddress;
    private transient boolean reset;
    private transient String weatherInfoYYYYMMDD;

    public AttentionCityEntity() {
    }

    /**
     * Sets only the stored columns; the transient fields keep their defaults of null and false.
     */
    public AttentionCityEntity(Long id, String areaCode, String cityName, int cityType, String parentAreaCode, String skyCondition, String skyDay, String skyNight, int labelType, String desc, String lowestTemperature, String highestTemperature, String weatherDate, String attentionTime, int isDefault, int isPosition, int insertFrom, int defaultCityFrom, String sunRiseTime, String sunSetTime) {
        this.id = id;
        this.areaCode = areaCode;
        this.cityName = cityName;
        this.cityType = cityType;
        this.parentAreaCode = parentAreaCode;
        this.skyCondition = skyCondition;
        this.skyDay = skyDay;
        this.skyNight = skyNight;
        this.labelType = labelType;
        this.desc = desc;
        this.lowestTemperature = lowestTemperature;
        this.highestTemperature = highestTemperature;
        this.weatherDate = weatherDate;
        this.attentionTime = attentionTime;
        this.isDefault = isDefault;
        this.isPosition = isPosition;
        this.insertFrom = insertFrom;
        this.defaultCityFrom = defaultCityFrom;
        this.sunRiseTime = sunRiseTime;
        this.sunSetTime = sunSetTime;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public int getCityType() {
        return cityType;
    }

    public void setCityType(int cityType) {
        this.cityType = cityType;
    }

    public String getParentAreaCode() {
        return parentAreaCode;
    }

    public void setParentAreaCode(String parentAreaCode) {
        this.parentAreaCode = parentAreaCode;
    }

    public String getSkyCondition() {
        return skyCondition;
    }

    public void setSkyCondition(String skyCondition) {
        this.skyCondition = skyCondition;
    }

    public String getSkyDay() {
        return skyDay;
    }

    public void setSkyDay(String skyDay) {
        this.skyDay = skyDay;
    }

    public String getSkyNight() {
        return skyNight;
    }

    public void setSkyNight(String skyNight) {
        this.skyNight = skyNight;
    }

    public int getLabelType() {
        return labelType;
    }

    public void setLabelType(int labelType) {
        this.labelType = labelType;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getLowestTemperature() {
        return lowestTemperature;
    }

    public void setLowestTemperature(String lowestTemperature) {
        this.lowestTemperature = lowestTemperature;
    }

    public String getHighestTemperature() {
        return highestTemperature;
    }

    public void setHighestTemperature(String highestTemperature) {
        this.highestTemperature = highestTemperature;
    }

    public String getWeatherDate() {
        return weatherDate;
    }

    public void setWeatherDate(String weatherDate) {
        this.weatherDate = weatherDate;
    }

    public String getAttentionTime() {
        return attentionTime;
    }

    public void setAttentionTime(String attentionTime) {
        this.attentionTime = attentionTime;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public int getIsPosition() {
        return isPosition;
    }

    public void setIsPosition(int isPosition) {
        this.isPosition = isPosition;
    }

    public int getInsertFrom() {
        return insertFrom;
    }

    public void setInsertFrom(int insertFrom) {
        this.insertFrom = insertFrom;
    }

    public int getDefaultCityFrom() {
        return defaultCityFrom;
    }

    public void setDefaultCityFrom(int defaultCityFrom) {
        this.defaultCityFrom = defaultCityFrom;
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

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public boolean isReset() {
        return reset;
    }

    public void setReset(boolean reset) {
        this.reset = reset;
    }

    public String getWeatherInfoYYYYMMDD() {
        return weatherInfoYYYYMMDD;
    }

    public void setWeatherInfoYYYYMMDD(String weatherInfoYYYYMMDD) {
        this.weatherInfoYYYYMMDD = weatherInfoYYYYMMDD;
    }

    /**
     * Only the value 1 counts; any other int, including 2, gives false.
     */
    public boolean isPositionCity() {
        return isPosition == 1;
    }

    /** Whether it is night there now: before the sunrise or after the sunset kept (in milliseconds), else 6:00 to 18:00. */
    public boolean isNight() {
        // Minutes come from the device's time zone, and only hour and minute are used, so the date
        // part of the stored times is ignored: a sunrise stored for yesterday at 5:40 still gives
        // 340.
        int now = minuteOfDay(System.currentTimeMillis());
        int rise = minuteOfDay(parseMillis(sunRiseTime, 6));
        int set = minuteOfDay(parseMillis(sunSetTime, 18));
        // Sunrise counts as day and sunset counts as night: with the fallbacks, 5:59 (359 < 360)
        // and 18:00 (1080 ≥ 1080) are night, while 6:00 is day.
        return now < rise || now >= set;
    }

    /**
     * Returns the parsed long. For null or non-numeric text it returns today at fallbackHour:00,
     * with seconds and milliseconds left as they are now, which minuteOfDay ignores. Any numeric
     * text is taken as epoch milliseconds.
     */
    private static long parseMillis(String millis, int fallbackHour) {
        try {
            return Long.parseLong(millis);
        } catch (NumberFormatException | NullPointerException e) {
            java.util.Calendar calendar = java.util.Calendar.getInstance();
            calendar.set(java.util.Calendar.HOUR_OF_DAY, fallbackHour);
            calendar.set(java.util.Calendar.MINUTE, 0);
            return calendar.getTimeInMillis();
        }
    }

    /**
     * Hour (0–23) times 60 plus the minute, in the device's default time zone: 18:30 gives 1110.
     */
    private static int minuteOfDay(long millis) {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return calendar.get(java.util.Calendar.HOUR_OF_DAY) * 60 + calendar.get(java.util.Calendar.MINUTE);
    }

    public boolean isDefaultCity() {
        return isDefault == 1;
    }

    @Override
    public String toString() {
        // Lists only the keys and flags, not the weather or the transient fields.
        return "AttentionCityEntity{" + areaCode + ", " + cityName + ", default=" + isDefault + ", position=" + isPosition + "}";
    }

    /** The default city first, then the located one, then by the time each was followed. */
    @Override
    public int compareTo(AttentionCityEntity other) {
        // Subtracting this from other puts the larger flag first: a default city (1) against a
        // non-default one (0) gives 0 − 1 = −1, so the default city comes first.
        if (isDefault != other.isDefault) {
            return other.isDefault - isDefault;
        }
        // Reached only when both isDefault values are equal; among those cities the located one
        // leads.
        if (isPosition != other.isPosition) {
            return other.isPosition - isPosition;
        }
        // A null time compares as an empty string, so a city with no time sorts before any city
        // with one. Times compare as text, which follows time order only when all share one
        // fixed-width format.
        String a = attentionTime == null ? "" : attentionTime;
        String b = other.attentionTime == null ? "" : other.attentionTime;
        return a.compareTo(b);
    }
}
