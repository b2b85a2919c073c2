/*
 * Holds 15-day and 45-day rain and temperature trends, the 45-day daily list and the city name.
 * Its three checks read only the 15-day trends to tell which summaries have data.
 */
package com.dravato.weather.main.bean.item;

import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.entity.D45RainTrend;
import com.comm.common_res.entity.D45WeatherX;

import java.util.List;

public class QjVideo45DayItemBean extends CommItemBean {

    public D45RainTrend day15RainTrend;
    /**
     白天热力环境		heat_days	高温天数	Int	N
     夜间冷热环境		cool_days	寒冷天数	Int	N
     */
    public D45RainTrend day15TempTrend;

    public List<D45WeatherX> day45List;
    public String cityName;

    public D45RainTrend day45RainTrend;

    public D45RainTrend day45TempTrend;

    @Override
    public int getViewType() {
        return 68;
    }

    /*有雨天条数*/
    public boolean hasRainDays(){
        // Needs the trend, its day list and at least one entry; a null list yields false rather
        // than a NullPointerException.
        return day15RainTrend != null && day15RainTrend.getDayInfos() != null && day15RainTrend.getDayInfos().size() > 0;

    }

    /*高温将持至条数*/
    public boolean hasTempUp(){
        // False when the trend is null or its heat-day count is zero or negative.
        return day15TempTrend != null && day15TempTrend.getHeatDays() > 0;

    }

    /*较寒冷将持至条数*/
    public boolean hasTempDown(){
        // Same test as hasTempUp, applied to the cool-day count.
        return day15TempTrend != null && day15TempTrend.getCoolDays() > 0;

    }

}
