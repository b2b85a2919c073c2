package com.service.user.bean;

/** A signed-in user as the back end sends it. */
public class QjUserBean {
    public String id;
    public String token;
    public String nickName;
    public String avatar;
    public String openId;
    public String phone;
    public boolean isNewUser;
    public boolean visitor;

    public boolean isVisitor() {
        return visitor;
    }
}
