/*
 * Holds the today item for one city: real-time weather, warnings, an embedded hourly item, an
 * hourly rain trend and a two-day daily list. The three checks guard reads of those lists by their
 * size and index.
 */
package com.dravato.weather.main.bean.item;

import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.entity.D45WeatherX;
import com.dravato.weather.entitys.QjHourRainTrendBean;
import com.dravato.weather.entitys.QjRealTimeWeatherBean;
import com.dravato.weather.entitys.push.QjWarnWeatherPushEntity;

import java.util.ArrayList;
import java.util.List;

public class QjVideoTodayItemBean extends CommItemBean {
    public String cityName;
    public String areaCode;
    public QjRealTimeWeatherBean realTime;
    public ArrayList<QjWarnWeatherPushEntity> warnList;
    public QjHours72ItemBean tsHours72ItemBean;
    public QjHourRainTrendBean hourRainTrendBean;
    public boolean invalidate; //是否需要刷新

    public List<D45WeatherX> day2List;

    @Override
    public int getViewType() {
        return 66;
    }

    /*今天的数据*/
    public boolean hasTodayData(){
        // Checks the size before get(0), so an empty list returns false instead of throwing
        // IndexOutOfBoundsException; a null first element also gives false.
        if(day2List != null && day2List.size() > 0 && day2List.get(0) != null){
            return true;
        }

        return false;
    }

    /*明天的数据*/
    public boolean hasTomorrowData(){
        // Needs at least two entries. With a one-entry list, hasTodayData is true while this check
        // is false.
        if(day2List != null && day2List.size() > 1 && day2List.get(1) != null){
            return true;
        }

        return false;
    }

    /*预警数据*/
    public boolean hasWarnData(){
        if(warnList != null && warnList.size() > 0){
            return true;
        }
        return false;
    }

}
