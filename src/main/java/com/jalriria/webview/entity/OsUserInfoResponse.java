package com.jalriria.webview.entity;

/** The answer to a page's user-info call. */
public class OsUserInfoResponse extends OsBaseH5Response {
    private OsUserInfoBean userInfo;

    public OsUserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(OsUserInfoBean userInfo) {
        this.userInfo = userInfo;
    }
}
