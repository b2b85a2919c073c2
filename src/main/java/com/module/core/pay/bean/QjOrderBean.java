/*
 * Holds one order as read from the back end, exposed through getters only. The order state is kept
 * as a code string that matches an OrderFlag's code, and checkPayTypeIsH5 compares the pay type
 * code with PAY_TYPE_H5.
 */
package com.module.core.pay.bean;

import android.text.TextUtils;

/** One order of the user's order list. */
public class QjOrderBean {
    /**
     * Pay type code meaning the order was paid through a web page; checked by checkPayTypeIsH5.
     */
    public static final String PAY_TYPE_H5 = "3";

    /** The state of an order: its code on the back end and the words shown for it. */
    public enum OrderFlag {
        /**
         * Each code is the string the back end sends in orderFlag; the text is the label shown,
         * from awaiting payment through paid, awaiting shipping, shipped and completed to closed.
         */
        FLAG0("0", "待支付"), FLAG1("1", "已支付"), FLAG2("2", "待发货"), FLAG3("3", "已发货"), FLAG4("4", "已完成"), FLAG5("5", "已关闭");

        public final String code;
        public final String text;

        OrderFlag(String code, String text) {
            this.code = code;
            this.text = text;
        }
    }

    private String orderNo;
    /**
     * Holds the raw code, such as "1"; mapping it to an OrderFlag means matching it against each
     * constant's code.
     */
    private String orderFlag;
    private String orderType;
    private String payType;
    private String payTypeString;
    private String payPrice;
    private String payTime;
    private String address;
    private String mobile;
    private String couponNo;
    private String giftName;
    private String bussType;
    /**
     * A primitive, so it reads 0 when the back end leaves it out.
     */
    private float redPacket;
    private String commodityName;
    private String commodityCoverUrl;
    private String commodityInfoId;
    private String commodityPriceId;

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderFlag() {
        return orderFlag;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getPayType() {
        return payType;
    }

    public String getPayTypeString() {
        return payTypeString;
    }

    /**
     * Null-safe: a null payType gives false, and only the exact string "3" gives true.
     */
    public boolean checkPayTypeIsH5() {
        return TextUtils.equals(PAY_TYPE_H5, payType);
    }

    public String getPayPrice() {
        return payPrice;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getAddress() {
        return address;
    }

    public String getMobile() {
        return mobile;
    }

    public String getCouponNo() {
        return couponNo;
    }

    public String getGiftName() {
        return giftName;
    }

    public String getBussType() {
        return bussType;
    }

    public float getRedPacket() {
        return redPacket;
    }

    public String getCommodityName() {
        return commodityName;
    }

    public String getCommodityCoverUrl() {
        return commodityCoverUrl;
    }

    public String getCommodityInfoId() {
        return commodityInfoId;
    }

    public String getCommodityPriceId() {
        return commodityPriceId;
    }
}
