/*
 * Carries an AQI value with its description, a today flag, an area code and an ad source for one
 * list row of view type 3.
 */
package com.dravato.weather.business.weatherdetail.bean;

import com.comm.common_res.entity.CommItemBean;

public class QjDetail15AqiItemBean extends CommItemBean {
    public boolean isToday = false;
    public double value;
    public String desc;
    public String areaCode = "";
    public String adSource;

    @Override
    public int getViewType() {
        return 3;
    }
}
