package com.module.core.user.event;

/** Posted when WeChat's sign-in answers: the code it gave, its message, and whether to go on signing in. */
public class QjAuthEvent {
    public String code;
    public String msg;
    public boolean flag;

    public QjAuthEvent(String code, String msg, boolean flag) {
        this.code = code;
        this.msg = msg;
        this.flag = flag;
    }
}
