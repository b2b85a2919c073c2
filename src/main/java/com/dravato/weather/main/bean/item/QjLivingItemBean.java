/*
 * Holds a list item made of QjLivingEntity entries, a list of ready-built Views, an ad position
 * string and a flag for rounding its bottom corners.
 */
package com.dravato.weather.main.bean.item;

import android.view.View;

import com.comm.common_res.entity.CommItemBean;
import com.dravato.weather.main.banner.QjLivingEntity;

import java.util.List;

public class QjLivingItemBean extends CommItemBean{
    private static final long serialVersionUID = -5511794811445596590L;

    public List<QjLivingEntity> livingList;

    public List<View> operateList;

    public String adPosition;

    public boolean isNeedBottomRadius;

    @Override
    public int getViewType() {
        return 5;
    }
}
