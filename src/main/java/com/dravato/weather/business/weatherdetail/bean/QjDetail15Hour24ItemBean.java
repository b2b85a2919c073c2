/*
 * Holds the hourly entries for a 24-hour list row, together with flags for today and for video
 * display and an ad source, under view type 4.
 */
package com.dravato.weather.business.weatherdetail.bean;

import com.comm.common_res.entity.CommItemBean;
import com.dravato.weather.main.bean.QjHours72Bean;

import java.util.ArrayList;

public class QjDetail15Hour24ItemBean extends CommItemBean {
    public ArrayList<QjHours72Bean.HoursEntity> hourEntity;
    public boolean isToday = false;
    public boolean isVideoItem = false;
    public String adSource;

    @Override
    public int getViewType() {
        return 4;
    }
}
