/*
 * Holds a list item built from ConfigEntity attribute-map entries and prebuilt Views, with a flag
 * for rounding its top corners.
 */
package com.dravato.weather.main.bean.item;

import android.view.View;

import com.comm.common_res.entity.CommItemBean;
import com.comm.common_sdk.config.bean.ConfigEntity;

import java.util.List;

public class QjLivingOperateItemBean extends CommItemBean {

    public List<ConfigEntity.AttributeMapBean> livingOperateList;

    public boolean isNeedTopRadius;

    public List<View> adlivingViewList;


    @Override
    public int getViewType() {
        return 6;
    }
}
