package com.comm.common_res.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** The radar pictures of the coming precipitation, one a time step. */
public class MinutelyShowerImages implements Serializable {
    public List<String> images = new ArrayList<>();
    public List<Long> times = new ArrayList<>();
}
