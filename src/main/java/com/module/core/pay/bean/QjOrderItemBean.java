package com.module.core.pay.bean;

/** One row of the order list. */
public class QjOrderItemBean {
    public QjOrderBean orderBean;
}
