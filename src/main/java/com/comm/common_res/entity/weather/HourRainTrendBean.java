package com.comm.common_res.entity.weather;

import java.io.Serializable;

/** Whether it rains in the coming hours: since or until when, and the sky it brings. */
public class HourRainTrendBean implements Serializable {
    public boolean isRaining;
    /** When the rain starts (ms), 0 if none comes. */
    public long rainTime;
    /** When the rain stops (ms), 0 if unknown. */
    public long rainStopTime;
    public String skycon;
}
