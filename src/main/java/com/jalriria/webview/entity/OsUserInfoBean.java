package com.jalriria.webview.entity;

/** The signed-in user as a page gets it. */
public class OsUserInfoBean {
    private String userId;

    public String getUserId() {
        return userId;
    }
}
