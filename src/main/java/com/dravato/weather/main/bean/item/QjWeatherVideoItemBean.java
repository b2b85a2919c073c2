/*
 * Keeps an area code and a single weather video bean behind private fields with plain accessors,
 * and derives isChina from the area code, with view type 4.
 */
package com.dravato.weather.main.bean.item;

import android.text.TextUtils;

import com.comm.common_res.entity.CommItemBean;
import com.dravato.weather.business.video.bean.QjWeatherVideoBean;

import unnamed.StringDecoder;

public class QjWeatherVideoItemBean extends CommItemBean {

    private String areaCode;
    private QjWeatherVideoBean weatherForecastResponseEntity;

    @Override
    public int getViewType() {
        return 4;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public QjWeatherVideoBean getWeatherForecastResponseEntity() {
        return weatherForecastResponseEntity;
    }

    public void setWeatherForecastResponseEntity(QjWeatherVideoBean weatherForecastResponseEntity) {
        this.weatherForecastResponseEntity = weatherForecastResponseEntity;
    }

    /**
     * A null or empty area code counts as true. Any other code is true only if it lacks the prefix
     * decoded on each call; a code that starts with that prefix gives false.
     */
    public boolean isChina() {
        if(TextUtils.isEmpty(areaCode)) return true;
        String rule = StringDecoder.decode(new byte[]{}, new byte[]{});
        return !areaCode.startsWith(rule);
    }
}
