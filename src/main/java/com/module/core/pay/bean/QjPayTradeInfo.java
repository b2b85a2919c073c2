/*
 * Gson model for the JSON of an Alipay app trade-pay response. It holds the nested response
 * object, the signature and the signature type. @SerializedName maps each field to its JSON key,
 * so the Java names can differ from the keys. The nested class keeps every response value as a
 * string, and both classes add only a toString.
 */
package com.module.core.pay.bean;

import com.google.gson.annotations.SerializedName;

import unnamed.StringDecoder;

/**
 * Description:支付宝信息
 */
public class QjPayTradeInfo {


    /**
     * Gson leaves any field whose key is absent from the JSON at null.
     */
    @SerializedName("alipay_trade_app_pay_response")
    public AlipayTradeAppPayResponseDTO alipayTradeAppPayResponse;
    @SerializedName("sign")
    public String sign;
    @SerializedName("sign_type")
    public String signType;

    @Override
    public String toString() {
        // Each string value is followed by a quote character and the text ends with '}', with the
        // other pieces coming from decoded strings. A null response prints as "null".
        return StringDecoder.decode(new byte[]{},
                new byte[]{})
                + alipayTradeAppPayResponse +
                StringDecoder.decode(new byte[]{}, new byte[]{})
                + sign + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{})
                + signType + '\'' +
                '}';
    }

    /**
     * Static, so it can be created without an enclosing QjPayTradeInfo instance.
     */
    public static class AlipayTradeAppPayResponseDTO {
        @SerializedName("code")
        public String code;
        @SerializedName("msg")
        public String msg;
        @SerializedName("app_id")
        public String appId;
        @SerializedName("auth_app_id")
        public String authAppId;
        @SerializedName("charset")
        public String charset;
        @SerializedName("timestamp")
        public String timestamp;
        /**
         * Merchant-side order number, kept apart from the trade_no value in tradeNo.
         */
        @SerializedName("out_trade_no")
        public String outTradeNo;
        /**
         * Kept as a string, so deserialization does no numeric parsing or rounding.
         */
        @SerializedName("total_amount")
        public String totalAmount;
        @SerializedName("trade_no")
        public String tradeNo;
        @SerializedName("seller_id")
        public String sellerId;

        @Override
        public String toString() {
            // Built the same way as the outer toString: every field is followed by a quote and the
            // text ends with '}'.
            return StringDecoder.decode(new byte[]{},
                    new byte[]{})
                    + code + '\'' +
                    StringDecoder.decode(new byte[]{}, new byte[]{})
                    + msg + '\'' +
                    StringDecoder.decode(new byte[]{}, new byte[]{})
                    + appId + '\'' +
                    StringDecoder.decode(new byte[]{},
                            new byte[]{})
                    + authAppId + '\'' +
                    StringDecoder.decode(new byte[]{}, new byte[]{})
                    + charset + '\'' +
                    StringDecoder.decode(new byte[]{}, new byte[]{})
                    + timestamp + '\'' +
                    StringDecoder.decode(new byte[]{},
                            new byte[]{})
                    + outTradeNo + '\'' +
                    StringDecoder.decode(new byte[]{},
                            new byte[]{})
                    + totalAmount + '\'' +
                    StringDecoder.decode(new byte[]{}, new byte[]{})
                    + tradeNo + '\'' +
                    StringDecoder.decode(new byte[]{},
                            new byte[]{})
                    + sellerId + '\'' +
                    '}';
        }
    }
}
