package com.comm.common_res.entity;

/** A countdown split into two-digit parts for display. */
public class EndTimeBean {
    public String hour;
    public String minutes;
    public String second;
    public String millisecond;
}
