/*
 * Adds no fields and only marks a list item with view type 7.
 */
package com.dravato.weather.main.bean.item;

import com.comm.common_res.entity.CommItemBean;

public class QjNewsItemBean extends CommItemBean {



    @Override
    public int getViewType() {
        return 7;
    }
}
