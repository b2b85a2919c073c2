package com.module.core.pay.bean;

import com.comm.common_res.entity.CommItemBean;

/** The coupon pay page's card telling that the purchase removes the ads. */
public class QjCouponNoadBean extends CommItemBean {
    public static final int TYPE = 2;

    @Override
    public int getViewType() {
        return TYPE;
    }
}
