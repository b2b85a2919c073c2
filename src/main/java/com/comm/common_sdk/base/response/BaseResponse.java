package com.comm.common_sdk.base.response;

import java.io.Serializable;

/** Envelope of every server answer: a code (0 is success), a message and the data. */
public class BaseResponse<T> implements Serializable {
    private int code = -1;
    private String msg;
    private T data;

    public boolean isSuccess() {
        return code == 0;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
