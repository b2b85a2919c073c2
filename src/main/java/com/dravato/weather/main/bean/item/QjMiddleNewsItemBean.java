/*
 * Holds a news list item with a list of WeatherInfoBean news entries and an integer interval.
 */
package com.dravato.weather.main.bean.item;

import com.comm.common_res.entity.CommItemBean;

import java.util.List;

import unnamed.WeatherInfoBean;

public class QjMiddleNewsItemBean extends CommItemBean {
    public int intervalTime;
    public List<WeatherInfoBean.NewsEntity> newsList;

    @Override
    public int getViewType() {
        return 12;
    }

}
