package com.service.user.event;

/** Posted when a sign-in ends; flag tells whether it succeeded. */
public class QjLoginEvent {
    public boolean flag;

    public QjLoginEvent() {
    }

    public QjLoginEvent(boolean flag) {
        this.flag = flag;
    }
}
