/*
 * List-row data for an ad slot, identified by view type 8.
 */
package com.dravato.weather.business.weatherdetail.bean;

import com.comm.common_res.entity.CommItemBean;

public class QjDetail15AdItemBean extends CommItemBean {
    /**
     * Defaults to showing the ad.
     */
    public boolean isShowAd = true;
    public String adPosition;

    @Override
    public int getViewType() {
        return 8;
    }
}
