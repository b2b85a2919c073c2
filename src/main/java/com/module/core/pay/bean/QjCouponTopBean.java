package com.module.core.pay.bean;

import com.comm.common_res.entity.CommItemBean;
import com.service.user.bean.QjPriceBean;

import java.util.List;

/** The coupon pay page's top card: the prices on offer, the countdown and the saving note. */
public class QjCouponTopBean extends CommItemBean {
    public static final int TYPE = 1;
    public List<QjPriceBean> priceList;
    public long countTime;
    public String tips;

    @Override
    public int getViewType() {
        return TYPE;
    }
}
