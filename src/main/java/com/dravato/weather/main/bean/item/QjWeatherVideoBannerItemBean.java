/*
 * Keeps an area code and a list of weather video beans behind private fields with plain accessors,
 * plus an isChina check derived from the area code.
 */
package com.dravato.weather.main.bean.item;

import android.text.TextUtils;

import com.comm.common_res.entity.CommItemBean;
import com.dravato.weather.business.video.bean.QjWeatherVideoBean;

import java.util.List;

import unnamed.StringDecoder;

public class QjWeatherVideoBannerItemBean extends CommItemBean {

    private String areaCode;
    private List<QjWeatherVideoBean> weatherVideoLists;

    @Override
    public int getViewType() {
        return 41;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public List<QjWeatherVideoBean> getWeatherVideoLists() {
        return weatherVideoLists;
    }

    public void setWeatherVideoLists(List<QjWeatherVideoBean> weatherVideoLists) {
        this.weatherVideoLists = weatherVideoLists;
    }

    /**
     * Returns true for a null or empty area code. Otherwise it decodes a prefix string on each
     * call and returns true only when the area code does not start with that prefix.
     */
    public boolean isChina() {
        if(TextUtils.isEmpty(areaCode)) return true;
        String rule = StringDecoder.decode(new byte[]{}, new byte[]{});
        return !areaCode.startsWith(rule);
    }
}
