package com.comm.common_res.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** Frames of a weather map animation (minute rain, temperature, wind, humidity): one image a time step. */
public class MinutelyShowerImages implements Serializable {
    public List<ImagesBean> images = new ArrayList<>();

    /** One frame: its picture, the time it shows and the map corners it covers. */
    public static class ImagesBean implements Serializable {
        public String url;
        public String date;
        public double lat1;
        public double lat2;
        public double lng1;
        public double lng2;
    }
}
