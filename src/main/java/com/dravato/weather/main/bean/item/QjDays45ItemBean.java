/*
 * Holds one long-range forecast list item, filled through public fields: a 45-day daily list with
 * rain and temperature trends, a three-day list, a 16-day bean, temperature extremes and a rain
 * info number, with view type 2.
 */
package com.dravato.weather.main.bean.item;

import com.dravato.weather.main.bean.QjDays16Bean;

import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.entity.D45RainTrend;
import com.comm.common_res.entity.D45WeatherX;

import java.util.ArrayList;

public class QjDays45ItemBean extends CommItemBean {
    public ArrayList<D45WeatherX> day45List;

    public String areaCode = null;
    public D45RainTrend day45RainTrend;
    public D45RainTrend day45TempTrend;
    public String cityName = null;
    public String tempMax, tempMin;
    public int rainInfo;

    public ArrayList<D45WeatherX> day3List;
    public QjDays16Bean days16Bean;

    @Override
    public int getViewType() {
        return 2;
    }
}
