package com.module.weathernews.bean;

import java.io.Serializable;
import java.util.List;

/** A list item whose showing is reported to the monitor addresses it carries. */
public class QjResultBean implements Serializable {
    private List<String> viewMonitorUrls;

    public List<String> getViewMonitorUrls() {
        return viewMonitorUrls;
    }

    public void setViewMonitorUrls(List<String> viewMonitorUrls) {
        this.viewMonitorUrls = viewMonitorUrls;
    }
}
