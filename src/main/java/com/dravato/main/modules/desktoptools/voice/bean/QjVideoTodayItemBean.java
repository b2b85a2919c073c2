/*
 * Item data for one view type that groups a place's two-day forecast, real-time weather, warnings
 * and hourly rain trend; the has* checks let callers test which parts are present before reading
 * them.
 */
package com.dravato.main.modules.desktoptools.voice.bean;

import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.entity.D45WeatherX;
import com.comm.common_res.entity.weather.HourRainTrendBean;
import com.comm.common_res.entity.weather.RealTimeWeatherBean;
import com.comm.common_res.entity.weather.WarnWeatherPushEntity;

import java.util.ArrayList;
import java.util.List;

public class QjVideoTodayItemBean extends CommItemBean {

    public List<D45WeatherX> day2List;
    public RealTimeWeatherBean realTime;
    public ArrayList<WarnWeatherPushEntity> warnList;
    public String areaCode;
    public String cityName;
    public boolean invalidate;

    /**
     * False both for a null list and for an empty one, so an empty list counts as having no
     * warnings.
     */
    public boolean hasWarnData() {
        return null != warnList && warnList.size() > 0;
    }

    /**
     * day2List holds data for today.
     */
    public boolean hasTodayData() {

        // Requires the first element itself to be non-null, not merely a non-empty list.
        return null != day2List && day2List.size() > 0 && null != day2List.get(0);
    }

    /**
     * day2List holds data for tomorrow.
     */
    public boolean hasTomorrowData() {

        // Needs at least two elements and a non-null second one; a true result does not imply
        // hasTodayData, since index 0 may still be null.
        return null != day2List && day2List.size() > 1 && null != day2List.get(1);
    }
    public HourRainTrendBean hourRainTrendBean ;

    @Override
    public int getViewType() {
        // Fixed for every instance, so all items of this class share one view type.
        return 66;
    }
}
