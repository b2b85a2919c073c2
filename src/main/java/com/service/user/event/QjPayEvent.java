package com.service.user.event;

/** The outcome of a payment, posted to the pages that wait for it. */
public class QjPayEvent {
    public boolean success;
    public String orderId;
    public String payType;
    public int payRequestCode;

    public QjPayEvent() {
    }

    public QjPayEvent(boolean success, String orderId, String payType) {
        this.success = success;
        this.orderId = orderId;
        this.payType = payType;
    }
}
