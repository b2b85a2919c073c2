package com.dravato.weather.business.airquality.bean;

import com.comm.common_res.entity.CommItemBean;

/** One item of the air quality page's list; each kind says its view type. */
public class QjCommonAirQualityBean extends CommItemBean {
    /** Whether the city has an air quality value to show. */
    public boolean mHaveQualityValue;
}
