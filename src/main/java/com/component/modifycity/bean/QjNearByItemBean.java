/*
 * Holds the nearby entries for one list row, stored and returned as a single list; the row's type
 * is fixed and does not depend on that data.
 */
package com.component.modifycity.bean;

import com.comm.common_res.entity.CommItemBean;
import com.service.surrounding.bean.QjSurroundingEntity;

import java.util.List;

/** The nearby cities row of the search-weather page (view type 3). */
public class QjNearByItemBean extends CommItemBean {
    private List<QjSurroundingEntity> data;

    public List<QjSurroundingEntity> getData() {
        return data;
    }

    public void setData(List<QjSurroundingEntity> data) {
        this.data = data;
    }

    @Override
    public int getViewType() {
        return 3;
    }
}
