package com.module.core.pay.bean;

import com.comm.common_res.entity.CommItemBean;

/** The coupon pay page's card of the rights the purchase brings. */
public class QjCouponRightsBean extends CommItemBean {
    public static final int TYPE = 3;
    public String commodityDetail;

    @Override
    public int getViewType() {
        return TYPE;
    }
}
