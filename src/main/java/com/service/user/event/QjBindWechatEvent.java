package com.service.user.event;

/** Posted when binding WeChat to the account ends; flag tells whether it succeeded. */
public class QjBindWechatEvent {
    public String id;
    public String token;
    public String fromSource;
    public boolean flag;

    public QjBindWechatEvent(String id, String token, String fromSource, boolean flag) {
        this.id = id;
        this.token = token;
        this.fromSource = fromSource;
        this.flag = flag;
    }
}
