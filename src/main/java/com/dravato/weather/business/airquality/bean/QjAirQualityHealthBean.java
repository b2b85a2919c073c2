/*
 * Air-quality list item carrying a list of health-advice beans, reporting view type 10.
 */
package com.dravato.weather.business.airquality.bean;

import com.dravato.weather.entitys.QjHealthAdviceBean;

import java.util.List;

public class QjAirQualityHealthBean extends QjCommonAirQualityBean {

    public List<QjHealthAdviceBean> healthAdviceBeanList;

    @Override
    public int getViewType() {
        return 10;
    }
}
