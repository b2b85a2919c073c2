/*
 * Wraps one hourly QjHours72Bean.HoursEntity as a CommItemBean list item with a selection flag
 * that starts false and changes only through setSelect; getViewType always returns 0.
 */
package com.dravato.weather.main.bean;

import com.comm.common_res.entity.CommItemBean;

public class QjHourBean extends CommItemBean {
    private QjHours72Bean.HoursEntity hoursEntity;
    private boolean isSelect = false;

    public QjHours72Bean.HoursEntity getHoursEntity() {
        return hoursEntity;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setHoursEntity(QjHours72Bean.HoursEntity hoursEntity) {
        this.hoursEntity = hoursEntity;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    @Override
    public int getViewType() {
        return 0;
    }

}
