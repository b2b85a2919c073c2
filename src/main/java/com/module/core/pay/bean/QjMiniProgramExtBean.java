package com.module.core.pay.bean;

/** What the pay mini program hands back to the app: whether the payment went through and the page to open then. */
public class QjMiniProgramExtBean {
    public boolean isPaySuccess;
    public String returnUrl;
}
