package com.service.user.event;

/** The outcome of a payment, posted to the pages that wait for it. */
public class QjPayEvent {
    public boolean flag;
    public String fromSource;
    public String orderId;
    public String payType;
    public int payRequestCode;

    public QjPayEvent() {
    }

    public QjPayEvent(boolean flag, int payRequestCode) {
        this.flag = flag;
        this.payRequestCode = payRequestCode;
    }

    public QjPayEvent(boolean flag, String orderId, String payType) {
        this.flag = flag;
        this.orderId = orderId;
        this.payType = payType;
    }
}
