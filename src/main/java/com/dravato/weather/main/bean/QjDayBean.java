/*
 * Wraps one D45WeatherX day record as a CommItemBean list item whose getViewType always reports 0.
 */
package com.dravato.weather.main.bean;

import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.entity.D45WeatherX;

public class QjDayBean extends CommItemBean {

    public QjDayBean(D45WeatherX weatherX) {
        this.weatherX = weatherX;
    }

    public D45WeatherX weatherX;

    @Override
    public int getViewType() {
        return 0;
    }
}
