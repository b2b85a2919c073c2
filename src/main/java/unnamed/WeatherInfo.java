/*
 * Mutable holder of a place's weather details: area name and code, province, lunar date, weather
 * code, update, sunrise and sunset times, air quality, and six integer readings. Values are set
 * through setters and read either directly or through getters.
 */
package unnamed;

/**
 * 城市信息
 */
public class WeatherInfo {

    /**
     * String fields start as empty strings and ints at 0, so a field that was never set reads as
     * empty or zero rather than null; a setter can still store null.
     */
    public String areaName = "";    //区划名称
    public String areaCode = "";   //区县代码
    public String province = "";   //省
    public String lunarDate = "";  //农历日期
    public int weatherCode = 0;    //天气代码
    public String updateTime = ""; //更新时间
    public String sunrise = "";    //日出时间
    public String sunset = "";   //日落时间
    public String airQuality = ""; // 空气质量

    public int uvIndex = 0;      //紫外线指数
    public int humidity = 0;     //湿度
    public int visibility = 0;   //能见度
    public int windLevel = 0;    //风级
    public int windSpeed = 0;    //风速
    public int pressure = 0;     //气压

    /**
     * Only five fields have getters; the rest are public and read directly.
     */
    public String getLunarDate() {
        return lunarDate;
    }

    public int getHumidity() {
        return humidity;
    }

    public int getWindLevel() {
        return windLevel;
    }

    public int getWindSpeed() {
        return windSpeed;
    }

    public int getPressure() {
        return pressure;
    }

    /**
     * Setters store values unchecked; no range or format is enforced on any field.
     */
    public void setWeatherCode(int weatherCode) {
        this.weatherCode = weatherCode;
    }

    public void setHumidity(int humidity) {
        this.humidity = humidity;
    }

    public void setVisibility(int visibility) {
        this.visibility = visibility;
    }

    public void setWindLevel(int windLevel) {
        this.windLevel = windLevel;
    }

    public void setWindSpeed(int windSpeed) {
        this.windSpeed = windSpeed;
    }

    public void setPressure(int pressure) {
        this.pressure = pressure;
    }

    public void setLunarDate(String lunarDate) {
        this.lunarDate = lunarDate;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setSunrise(String sunrise) {
        this.sunrise = sunrise;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setSunset(String sunset) {
        this.sunset = sunset;
    }

    public void setAirQuality(String airQuality) {
        this.airQuality = airQuality;
    }

    public void setUvIndex(int uvIndex) {
        this.uvIndex = uvIndex;
    }
}
