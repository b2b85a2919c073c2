package com.comm.common_res.entity;

/** A list row that shows an ad: its ad position, and whether the ad is to be loaded again. */
public interface ADInterface {
    String getAdPosition();

    boolean getRefresh();

    void setRefresh(boolean refresh);
}
