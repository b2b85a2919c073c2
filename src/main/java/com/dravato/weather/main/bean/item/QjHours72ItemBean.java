/*
 * Holds the hourly forecast item for one area code: the 24-hour and 72-hour hour lists, the hourly
 * focus bean and a two-day daily list, with view type 3.
 */
package com.dravato.weather.main.bean.item;

import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.entity.D45WeatherX;
import com.dravato.weather.main.bean.QjHourFocusBean;
import com.dravato.weather.main.bean.QjHours72Bean;

import java.util.ArrayList;

public class QjHours72ItemBean extends CommItemBean {

    public String areaCode;
    public ArrayList<QjHours72Bean.HoursEntity> hour24Data;
    public ArrayList<QjHours72Bean.HoursEntity> hour72Data;
    public QjHourFocusBean hourFocus;
    public ArrayList<D45WeatherX> day2List;


    @Override
    public int getViewType() {
        return 3;
    }
}
