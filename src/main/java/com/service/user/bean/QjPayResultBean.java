package com.service.user.bean;

import com.comm.common_sdk.base.response.BaseResponse;

/** The order the back end makes for a purchase: the pay channel's order string (msg) and what went wrong, if anything. */
public class QjPayResultBean {
    public int code;
    public String msg;
    public boolean alipay;
    public boolean invalidPhone;
    /** Whether the order exchanged the red packet money (a phone-bill exchange). */
    public boolean exchange;

    public boolean isAlipay() {
        return alipay;
    }

    public boolean isExchange() {
        return exchange;
    }

    public boolean isInvalidPhone() {
        return invalidPhone;
    }

    public boolean isCouponInvalid() {
        return code == BaseResponse.COUPON_INVALID_CODE;
    }
}
