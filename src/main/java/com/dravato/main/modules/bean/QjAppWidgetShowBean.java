/*
 * Holds a widget's current weather plus a per-day forecast list and turns them into display
 * values: text and icons through WeatherDisplayHelper and WeatherUtils, and weekday names through
 * DateUtils4. Every per-day getter goes through getDayDetailBean, which returns a blank
 * DayDetailBean for a null list or an index past the end. Missing days therefore give a null or
 * empty date, 0 temperatures and a null icon key instead of an exception. The location checks read
 * stored preferences, not this object's fields.
 */
package com.dravato.main.modules.bean;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;

import com.comm.common_res.entity.weather.SunRiseSet;
import com.dravato.main.app.QjMainApp;

import java.util.List;

import unnamed.AreaStore;
import unnamed.PrefsHelper;
import unnamed.StringDecoder;
import unnamed.DateUtils4;
import unnamed.WeatherUtils;
import unnamed.WeatherDisplayHelper;

public class QjAppWidgetShowBean {
    public String skycon;
    public double temperature;
    public double aqi;
    public String description;
    public SunRiseSet astro;
    public List<DayDetailBean> dayDetailBeanList;

    /**
     * 获取第几天实体对象
     */
    private DayDetailBean getDayDetailBean(int day) {
        // Only a null list or an index that is too large falls back. A negative day still reaches
        // list.get and throws, so callers must pass day >= 0.
        if (dayDetailBeanList == null || (day >= dayDetailBeanList.size())) {
            return new DayDetailBean();
        } else {
            return dayDetailBeanList.get(day);
        }
    }

    /**
     * 获取当前选择地区
     */
    public String getCurrentShowLocation() {
        return PrefsHelper.getCurrentAreaName();
    }

    /**
     * 是否拥有地区
     */
    public boolean isHasLocation() {
        // Both a stored address and a stored location must be non-empty; either one alone counts
        // as having no location.
        return !TextUtils.isEmpty(AreaStore.readAddress()) && !TextUtils.isEmpty(AreaStore.readLocation());
    }


    /**
     * 天气描述
     */
    public String getTodayWeather() {
        return WeatherDisplayHelper.getWeatherDescription(skycon);
    }

    /**
     * 空气状态的图标ID
     */
    public int getAirQualityResId() {
       return WeatherDisplayHelper.getAqiLevelIconRes(aqi);
    }

    /**
     * 空气质量描述
     */
    public String getTodayAqi() {
        return WeatherDisplayHelper.getAqiLevelText(aqi);
    }

    /**
     * 空气质量描述
     */
    public String getDescByAqi() {
        return WeatherDisplayHelper.getAqiDescription(aqi);
    }

    /**
     * 指定天的日期
     */
    public String getCurrentDate(int day) {
        DayDetailBean dayDetailBean = getDayDetailBean(day);
        return dayDetailBean.date;
    }

    /**
     * 获取天气图标
     */
    public Bitmap getTodaySkyconBitmap() {
        // The icon uses its night variant whenever astro lacks valid sunrise and sunset times.
        boolean isNight = !WeatherDisplayHelper.hasValidSunTimes(astro);
        BitmapDrawable bitmapDrawable = (BitmapDrawable) WeatherUtils.getSkyconDrawable(QjMainApp.getContext(), skycon, isNight);
        return bitmapDrawable.getBitmap();
    }
    /**
     * 是否拥有天气日期
     */
    public boolean isHasFutureWeatherDate() {
        // At least four entries mean indices 0 to 3 exist. getFiveDate reads index 4, so with
        // exactly four entries it still returns "".
        return dayDetailBeanList != null && (dayDetailBeanList.size() >= 4);
    }

    /**
     * 第二天天气时间
     */
    public String getSecondDate() {
        DayDetailBean dayDetailBean = getDayDetailBean(1);
        // date holds an epoch value as text. An empty or missing date returns "", while
        // non-numeric text would make Long.parseLong throw NumberFormatException.
        if (TextUtils.isEmpty(dayDetailBean.date)) {
            return "";
        }
        return DateUtils4.getWeekdayName(Long.parseLong(dayDetailBean.date));
    }

    /**
     * 第三天天气时间
     */
    public String getThirdDate() {
        // For example, a list of two days has no index 2, so the blank fallback gives "".
        DayDetailBean dayDetailBean = getDayDetailBean(2);
        if (TextUtils.isEmpty(dayDetailBean.date)) {
            return "";
        }
        return DateUtils4.getWeekdayName(Long.parseLong(dayDetailBean.date));
    }


    /**
     * 第四天天气时间
     */
    public String getFourDate() {
        DayDetailBean dayDetailBean = getDayDetailBean(3);
        if (TextUtils.isEmpty(dayDetailBean.date)) {
            return "";
        }
        return DateUtils4.getWeekdayName(Long.parseLong(dayDetailBean.date));
    }

    /**
     * 第五天天气时间
     */
    public String getFiveDate() {
        DayDetailBean dayDetailBean = getDayDetailBean(4);
        if (TextUtils.isEmpty(dayDetailBean.date)) {
            return "";
        }
        return DateUtils4.getWeekdayName(Long.parseLong(dayDetailBean.date));
    }

    /**
     * 未来天气小图标
     */
    public Bitmap getFutureSkySmallBitmap(int day) {
        DayDetailBean dayDetailBean = getDayDetailBean(day);
        // Future days always use the daytime icon key (isNight is false), and a null drawable
        // gives a null Bitmap.
        BitmapDrawable bitmapDrawable = (BitmapDrawable) WeatherUtils.getSkyconDrawable(QjMainApp.getContext(), dayDetailBean.skyConValueOfDay, false);
        if (bitmapDrawable == null) {
            return null;
        }
        return bitmapDrawable.getBitmap();
    }

    /**
     * 未来温度
     */
    public String getFutureTemperatureDu(int day) {
        DayDetailBean dayDetailBean = getDayDetailBean(day);
        // Joins min and max with decoded text between and after them; a missing day yields its 0
        // defaults.
        return dayDetailBean.temperatureMin + StringDecoder.decode(new byte[]{}, new byte[]{}) + dayDetailBean.temperatureMax + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * One forecast day. Fields default to null or 0, which is what the blank fallback returns. The
     * date getters here read only date, skyConValueOfDay, temperatureMin and temperatureMax.
     */
    public static class DayDetailBean {
        public String skyConValue;
        public String skyConDesc;
        public int temperatureMax;
        public int temperatureMin;
        public double temperatureAvg;
        public String skyConValueOfDay;
        public String skyConDescOfDay;
        public String skyConValueOfNight;
        public String skyConDescOfNight;
        public long dateLong;
        public String date;
    }
}
