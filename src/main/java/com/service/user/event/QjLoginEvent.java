/*
 * Carries a sign-in result on the event bus; every field is public and mutable.
 */
package com.service.user.event;

/** Posted when a sign-in ends; flag tells whether it succeeded. */
public class QjLoginEvent {
    public boolean flag;
    public String id;
    public String token;
    public String fromSource;
    public boolean isNewUser;

    public QjLoginEvent() {
    }

    public QjLoginEvent(String id, String token, String fromSource, boolean flag) {
        this.id = id;
        this.token = token;
        this.fromSource = fromSource;
        this.flag = flag;
    }

    /**
     * Delegates to the four-argument constructor, then sets isNewUser, which otherwise stays
     * false.
     */
    public QjLoginEvent(String id, String token, String fromSource, boolean flag, boolean isNewUser) {
        this(id, token, fromSource, flag);
        this.isNewUser = isNewUser;
    }

    /**
     * Sets only flag, so id, token and fromSource stay null.
     */
    public QjLoginEvent(boolean flag) {
        this.flag = flag;
    }
}
