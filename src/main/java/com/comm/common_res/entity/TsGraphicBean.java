package com.comm.common_res.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** The weather map answer: the map corners and the frames of wind, temperature (t2m) and humidity (rh2m). */
public class TsGraphicBean implements Serializable {
    public double lat1;
    public double lat2;
    public double lng1;
    public double lng2;
    public List<Frame> windList = new ArrayList<>();
    public List<Frame> t2mList = new ArrayList<>();
    public List<Frame> rh2mList = new ArrayList<>();

    /** One frame: its time and picture. */
    public static class Frame implements Serializable {
        public long time;
        public String url;
    }
}
