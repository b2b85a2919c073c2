/*
 * Carries what the home screen's top item shows for one city: real-time conditions, a weather
 * description, water data, typhoon JSON, warnings, hourly focus, 24-hour data and a two-day daily
 * list. Every field is public and set from outside, and hasAlert reads two of them to return a
 * single flag.
 */
package com.dravato.weather.main.bean.item;

import android.text.TextUtils;

import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.entity.D45WeatherX;
import com.comm.common_res.entity.WeatherDescBean;
import com.comm.common_res.entity.weather.WaterEntity;
import com.dravato.weather.entitys.QjRealTimeWeatherBean;
import com.dravato.weather.entitys.push.QjWarnWeatherPushEntity;
import com.dravato.weather.main.bean.QjHourFocusBean;
import com.dravato.weather.main.bean.QjHours72Bean;

import java.util.ArrayList;

import unnamed.GlobalConfig;

public class QjHomeItemBean extends CommItemBean {
    public String cityName;
    public String areaCode;
    public boolean isNetData;
    public WeatherDescBean weatherDesc;
    public QjRealTimeWeatherBean realTime;
    public WaterEntity waterEntity;
    public String typhoonJson;
    /**
     * 预警天气数据
     */
    public ArrayList<QjWarnWeatherPushEntity> warnList;
    public QjHourFocusBean hourFocus;
    public ArrayList<QjHours72Bean.HoursEntity> hour24Data;

    public ArrayList<D45WeatherX> day2List;

    public boolean invalidate; //是否需要刷新


    /**
     * True when a typhoon payload is present and the GlobalConfig isOpenTEnabled switch is on, or
     * when at least one warning exists. TextUtils.isEmpty treats both null and "" as absent, so an
     * empty typhoonJson with one warning still gives true.
     */
    public boolean hasAlert() {
        if(!TextUtils.isEmpty(typhoonJson) && GlobalConfig.isOpenTEnabled()){
            return true;
        }
        if (warnList!=null&&warnList.size()>0){
            return true;
        }
        return false;
    }

    @Override
    public int getViewType() {
        return 1;
    }
}
