package com.comm.common_sdk.base.response;

/** The envelope of every back-end answer: a code (0 for success), a message and the data. */
public class BaseResponse<T> implements java.io.Serializable {
    public static final int SUCCESS_CODE = 0;
    /** The code of an answer that refuses a coupon that is used up or expired. */
    public static final int COUPON_INVALID_CODE = 1003;

    private int code = -1;
    private String msg;
    private T data;
    /** The server's time of the answer (milliseconds), where the back end sends it. */
    private long timestamp;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getMessage() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public boolean isSuccess() {
        return code == SUCCESS_CODE;
    }

    public boolean isCouponInvalid() {
        return code == COUPON_INVALID_CODE;
    }
}
