package com.service.user.bean;

/** The back end's answer to binding WeChat: the user, or code 1001 when that WeChat is bound to another account. */
public class QjBindWechatBean {
    public static final int CODE_HAS_BOUND = 1001;

    public int code;
    public QjUserBean userBean;

    public boolean wechatHasBound() {
        return code == CODE_HAS_BOUND;
    }
}
