package com.comm.common_res.entity;

import java.io.Serializable;

/**
 * One item of the home page's multi-type list: its view type, and for ad items the ad position
 * (and the two positions a double ad takes).
 */
public class CommItemBean implements Serializable {
    /** The item needs to be bound (again): a new item has not been bound yet. */
    public boolean refresh = true;

    public int getViewType() {
        return 0;
    }

    public String getAdPosition() {
        return "";
    }

    public String getAdPosDouble1() {
        return "";
    }

    public String getAdPosDouble2() {
        return "";
    }
}
