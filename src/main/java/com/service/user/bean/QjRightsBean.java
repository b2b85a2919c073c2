package com.service.user.bean;

/** The user's rights as the back end sends them, one entry a kind. */
public class QjRightsBean {
    public RightDTO maps;
    public RightDTO nonAd;
    public RightDTO vipGold;
    public RightDTO vipWhite;
    public RightDTO vipDiamond;

    public static class RightDTO {
        public String rightType;
        public boolean status;
        public long expireDate;
    }
}
